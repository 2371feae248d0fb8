/*
 * Decodes frames from a body-fat scale in two formats and posts the results on EventBus's default
 * bus. Both entry points drop a frame equal to the last one seen. That frame is kept in the static
 * mByteData, shared by every instance and by both formats. Plain frames are routed by byte 1, and
 * each one posts at most one event. Swan frames must be 8 bytes with a matching checksum. They
 * build one result over several frames: 0xca starts it in detailData, 0xcb frames fill fields, and
 * a terminating frame posts it. The posted object stays in detailData until the next 0xca frame.
 */
package com.obmevia.sdk.service.bleservice.bodyfat.data;

import com.obmevia.sdk.service.bleservice.bodyfat.event.MeasureOverDetailDataEvent;
import com.obmevia.sdk.service.bleservice.bodyfat.event.MeasuringWeightDataEvent;
import com.obmevia.sdk.service.bleservice.bodyfat.event.ShutDownEvent;
import com.obmevia.sdk.utils.ByteUtil;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 体脂秤数据解析器，同时支持普通协议和 Swan 协议
 */
public class BodyFatDataParser {
    private static Logger mLog = LoggerFactory.getLogger(BodyFatDataParser.class);
    /**
     * Plain frames carry their type code in byte 1.
     */
    private final int DATA_TYPE_POSITION = 1;

    /**
     * When false, the toString logging of parsed results is skipped.
     */
    private boolean DEBUG = false;

    /**
     * Stores a clone, so later changes to the caller's array cannot affect the duplicate check.
     */
    public static byte[] mByteData;//上一次收到的数据，用于判断是否为新数据

    public BodyFatDataParser() {
        mLog.debug(DEBUG + "   false");
    }

    /**
     * Stays null until the first 0xca frame, and 0xcb frames are ignored while it is null.
     */
    MeasureOverDetailData detailData;

    /**
     * Arrays.equals compares contents, so two identical readings in a row post only one event.
     */
    public void onNewDataReceived(byte[] data) {
        if (mByteData == null || !Arrays.equals(mByteData, data)) {
            mByteData = data.clone();

            parserData(data);
        }
    }

    public void onSwanNewDataReceived(byte[] data) {
        if (mByteData == null || !Arrays.equals(mByteData, data)) {
            mByteData = data.clone();

            parserSwanData(data);
        }
    }

    /**
     * Byte 1 is read unsigned so it can match 0xd8 and 0xdd. Unknown types are ignored.
     */
    private void parserData(byte[] data) {
        int dataType = (data[DATA_TYPE_POSITION] & 0xff);
        switch (dataType) {
            case ShutDownData.dataType:
                parserShutDownData(data);
                break;
            case MeasuringWeightData.dataType:
                parserWeightData(data);
                break;
            case MeasureOverDetailData.dataType:
                parserOvertData(data);
                break;
        }
    }

    private void parserSwanData(byte[] bytes) {
        if (checkData(bytes)) {
            switch (bytes[6] & 0xff) {
                case 0xce:
                    // The weight is big-endian in bytes 2–3 and is posted raw, with no scaling.
                    int weight = ((bytes[2] & 0xff) << 8) + ((bytes[3] & 0xff));
                    MeasuringWeightData measuringWeightData = new MeasuringWeightData();
                    measuringWeightData.weight = weight;
                    measuringWeightData.weightType = 0;

                    if (DEBUG) {
                        mLog.debug(measuringWeightData.toString());
                    }
                    EventBus.getDefault().post(new MeasuringWeightDataEvent(measuringWeightData));
                    break;

                case 0xcb:
                    if (detailData == null) {
                        break;
                    }
                    // Under byte 2 = 0xfd, byte 3 = 0x01 carries the impedance in bytes 4–5, and
                    // byte 3 = 0xff posts the collected result.
                    if (bytes[2] == (byte) 0xfd) {
                        if (bytes[3] == 0x01) {
                            int impedance = ((bytes[4] & 0xff) << 8) + (bytes[5] & 0xff);
                            if (detailData != null) {
                                detailData.impedance = impedance;
                            } else {
                                return;
                            }
                            if (DEBUG) {
                                mLog.debug(detailData.toString());
                            }
                        } else if (bytes[3] == (byte) 0xff) {
                            detailData.weightType = 0;
                            EventBus.getDefault().post(new MeasureOverDetailDataEvent(detailData));
                        }
                    } else if (bytes[2] == (byte) 0xfe) {
                        // Byte 3 selects the metric. Because it is a signed byte, the 0xfc case
                        // needs the (byte) cast to match. Each value is decoded by getSwanData as
                        // raw/10, and uvi, bmr and age are multiplied back by 10. For bmr, raw
                        // 1500 gives 150.0 and then 1500.0.
                        switch (bytes[3]) {
                            case 0x01:
                                double bmi = getSwanData(4, 5, bytes);
                                mLog.debug("bmi = " + bmi);
                                detailData.bmi = bmi;
                                break;

                            case 0x02:
                                double bfr = getSwanData(4, 5, bytes);
                                mLog.debug("bfr = " + bfr);
                                detailData.bfr = bfr;
                                break;

                            case 0x03:
                                double sfr = getSwanData(4, 5, bytes);
                                mLog.debug("sfr = " + sfr);
                                detailData.sfr = sfr;
                                break;

                            case 0x04:
                                double uvi = getSwanData(4, 5, bytes) * 10;
                                mLog.debug("uvi = " + uvi);
                                detailData.uvi = uvi;
                                break;

                            case 0x05:
                                double rom = getSwanData(4, 5, bytes);
                                mLog.debug("rom = " + rom);
                                detailData.rom = rom;
                                break;

                            case 0x06:
                                double bmr = getSwanData(4, 5, bytes) * 10;
                                mLog.debug("bmr = " + bmr);
                                detailData.bmr = bmr;
                                break;

                            case 0x07:
                                double bm = getSwanData(4, 5, bytes);
                                mLog.debug("bm = " + bm);
                                detailData.bm = bm;
                                break;

                            case 0x08:
                                double vwc = getSwanData(4, 5, bytes);
                                mLog.debug("vwc = " + vwc);
                                detailData.vwc = vwc;
                                break;

                            case 0x09:
                                int age = (int) (getSwanData(4, 5, bytes) * 10);
                                mLog.debug("age = " + age);
                                detailData.bodyAge = age;
                                break;

                            //get data send over
                            case (byte) 0xfc:
                                mLog.debug("bodyFat data send over");
                                detailData.weightType = 0;
                                EventBus.getDefault().post(new MeasureOverDetailDataEvent(detailData));
                                break;

                            default:
                                break;
                        }
                    }
                    break;

                // Starts a new result and drops any partial one. The no-arg constructor marks it
                // fromSwan.
                case 0xca:
                    int weight2 = ((bytes[2] & 0xff) << 8) + ((bytes[3] & 0xff));
                    detailData = new MeasureOverDetailData();
                    detailData.weight = weight2;
                    break;
            }
        }
    }

    /**
     * 将 h、l 两个位置的字节按大端组合后除以 10
     */
    public static double getSwanData(int h, int l, byte[] bytes) {
        // Example: bytes 0x01 0x2C give 300, which returns 30.0.
        return (((bytes[h] & 0xff) << 8) + (bytes[l] & 0xff)) / 10.0;
    }

    /**
     * Weight and weightType come from bytes 2–3, as decoded by MeasuringWeightData.
     */
    private void parserWeightData(byte[] data) {
        MeasuringWeightData weightData = new MeasuringWeightData(data);

        if (DEBUG) {
            mLog.debug(weightData.toString());
        }
        EventBus.getDefault().post(new MeasuringWeightDataEvent(weightData));
    }

    private void parserOvertData(byte[] data) {
        MeasureOverDetailData overDetailData = new MeasureOverDetailData(data);

        if (DEBUG) {
            mLog.debug(overDetailData.toString());
        }
        EventBus.getDefault().post(new MeasureOverDetailDataEvent(overDetailData));
    }

    /**
     * The event posts only if the low nibble of each of bytes 2, 3 and 4 is 0xf, whatever their
     * high nibbles.
     */
    private void parserShutDownData(byte[] data) {
        if ((data[2] & 0xf) == ShutDownData.dataType && (data[3] & 0xf) == ShutDownData.dataType && (data[4] & 0xf) == ShutDownData.dataType) {
            EventBus.getDefault().post(new ShutDownEvent());
        }
    }

    /**
     * Accepts a frame only if it has at least 3 bytes, header 0x02 and one of the three known type
     * codes. Null input returns false.
     */
    private boolean isValid(byte[] data) {
        if (data != null && data.length >= 3) {
            int header = data[0] & 0xff;
            if (header != 0x02) {
                mLog.error("Invalid Data:" + ByteUtil.byte2String(data));
                return false;
            }

            int dataType = data[DATA_TYPE_POSITION] & 0xff;
            if (dataType != MeasuringWeightData.dataType && dataType != MeasureOverDetailData.dataType && dataType != ShutDownData.dataType) {
                mLog.error("Invalid Data:" + ByteUtil.byte2String(data));
                return false;
            }

            return true;
        }
        return false;
    }

    private static boolean checkData(byte[] bytes) {
        // The && short-circuits, so the length is checked before getByteSum reads bytes up to
        // index 7.
        return bytes.length == 8
                && getByteSum(bytes) == bytes[7];
    }

    /**
     * Same sum as the command builder. Both sides of the comparison in checkData are signed bytes,
     * so a sum of 0xC7 matches a byte 7 of 0xC7.
     */
    private static byte getByteSum(byte[] data) {
        byte ret = (byte) 0xff;

        if (data[0] == (byte) 0xac && (data[1] == 0x02 || data[1] == 0x03)) {
            int total = 0;
            for (int i = 2; i < 7; i++) {
                total += data[i];
            }
            ret = (byte) (total & 0xff);
        }
        return ret;
    }

}
