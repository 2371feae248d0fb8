/*
 * Reassembles frames that start with 0x68, give a little-endian data length in bytes 2 and 3, and
 * end with 0x16. It then decodes one day's hourly step history and posts it as an UploadStepEvent.
 * packageData tracks the expected total in mLength and the bytes still missing in
 * mRemainderLength. clearCache resets these and the step list after each complete frame. For a day
 * other than today, and for the other listed type codes, it sends a history request carrying the
 * frame's date and type through HeartRateApi.
 */
package com.obmevia.sdk.service.bleservice.dataparser;

import com.obmevia.sdk.service.bleservice.SDKContextUtils;
import com.obmevia.sdk.service.bleservice.event.UploadStepEvent;
import com.obmevia.sdk.service.bleservice.heartrate.HeartRateBLEManager;
import com.obmevia.sdk.service.bleservice.heartrate.api.HeartRateApi;
import com.obmevia.sdk.utils.ByteUtil;
import com.obmevia.sdk.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Describe:心率步数数据解析
 */

public class HeartRateStepDataParser {

    private Logger mLog = LoggerFactory.getLogger("HeartRateStepDataParser");

    public static class StepListInfo {
        public List<StepInfo> stepDetail;
    }

    public static class StepInfo {
        public int timeStamp;
        public int stepNum;
    }


    /**
     * This assembly state belongs to each instance, unlike the static buffer in BLEDataParser.
     */
    private byte[] mPackData;
    private int mLength;
    /**
     * Collects the hours of one frame and is emptied by clearCache once that frame is handled.
     */
    private List<StepInfo> mStepDetail = new ArrayList<>();
    private int mRemainderLength;

    public void onNewDataReceived(byte[] data) {
        packageData(data);
    }

    private void packageData(byte[] data) {
        if (data.length == 0) {
            return;
        }

        // 假如没有包头
        if (mPackData == null) {
            // A first chunk under 4 bytes is dropped because its length field would be incomplete.
            // Nothing is buffered from it.
            if (data.length < 4) {
                return;
            }
            //包头校验
            if ((data[0] & 0xFF) != 0x68) {
                mLog.error("Invalid Data:" + ByteUtil.byte2String(data));
                return;
            }
            //包长 = 数据长度 + 6
            mLength = ((data[3] & 0xFF) << 8) | (data[2] & 0xFF);
            mLength += 6;
            if (mLength == data.length) {
                mPackData = data.clone();
                parsePackData(mPackData);
                clearCache();
            } else {
                mPackData = data.clone();
                mRemainderLength = mLength - data.length;
            }
        } else {
            // Completion is measured against the bytes still missing. A chunk longer than that
            // discards the partial frame together with the extra bytes.
            if (mRemainderLength == data.length) {
                // 刚好包完整
                mPackData = ByteUtil.assembleBytes(mPackData, data);
                parsePackData(mPackData);
                clearCache();
            } else if (mRemainderLength > data.length) {
                // 小于包完整
                mPackData = ByteUtil.assembleBytes(mPackData, data);
                mRemainderLength -= data.length;
            } else {
                //大于包完整，不合理
                clearCache();
            }
        }

    }

    /**
     * Also called when a chunk overruns the frame, so the next chunk must begin with a new header.
     */
    public void clearCache() {
        mPackData = null;
        mLength = 0;
        mStepDetail.clear();
        mRemainderLength = 0;
    }

    private void parsePackData(byte[] data) {
        mLog.debug("before parsePackData -------: " + ByteUtil.byte2String(data));

        if (isValid(data)) {
            mLog.debug("parsePackData -------: " + ByteUtil.byte2String(data));
            parserData(data);
        }
    }

    private void parserData(byte[] data) {
        // Bytes 4, 5 and 6 hold day, month and a year offset from 2000, and byte 7 holds the type.
        if (data.length < 8) {
            return;
        }
        int data_type = (data[7] & 0xFF);
        int day = (data[4] & 0xFF);
        int month = (data[5] & 0xFF);
        int year = (data[6] & 0xFF);

        mLog.debug("parsePackData ----data_type---: " + data_type);

        switch (data_type) {
            case 0x01:
                // Type 0x01 holds 24 hourly counts of 4 bytes each from byte 8, hence the 104-byte
                // minimum.
                if (data.length < 8 + 24 * 4) {
                    break;
                }
                int index = 0;
                for (int i = 0; i < 24; i++) {
                    int index_data = 8 + index;
                    // Each count is little-endian. For example, bytes 10 27 00 00 read as 0x2710,
                    // which is 10000 steps.
                    int step_num = (data[index_data + 3] & 0xFF) << 24 | (data[index_data + 2] & 0xFF) << 16 | (data[index_data + 1] & 0xFF) << 8 | (data[index_data] & 0xFF);
                    // Hours with zero steps are skipped, as is any count whose top bit makes the
                    // int negative.
                    if (step_num > 0) {
                        StepInfo step_info = new StepInfo();
                        // The key concatenates year+2000 with month, day and hour, each of the
                        // last three padded to two digits, so hour 5 contributes 05.
                        String date_str = String.valueOf(year + 2000) + (month <= 9 ? ("0" + month) : month) + (day <= 9 ? ("0" + day) : day) + (i <= 9 ? "0" + i : i);
                        step_info.timeStamp = Integer.parseInt(date_str);
                        step_info.stepNum = step_num;
                        mStepDetail.add(step_info);
                    }
                    index += 4;
                }


                // Copied so that clearing mStepDetail after parsing does not empty the posted
                // list.
                StepListInfo step_list_info = new StepListInfo();
                step_list_info.stepDetail = new ArrayList<>();
                step_list_info.stepDetail.addAll(mStepDetail);

                EventBus.getDefault().post(new UploadStepEvent(step_list_info));


                // Stops when the frame is today's. For an earlier day, control falls through to
                // the request below with type 0x01.
                if (TimeUtils.getCurDay() == day && TimeUtils.getCurMonth() == month && (TimeUtils.getCurYear() - 2000) == year) {
                    return;
                }
                // 非当天则继续请求

            case 0x00:
            case 0x02:
            case 0x03:
            case 0x04:
            case 0x05:
            case 0x06:

                // Types 0x00 and 0x02 to 0x06 are not decoded. They only send a history request
                // echoing the frame's date and type.
                HeartRateApi.sendGetHistoryCmd(HeartRateBLEManager.getInstance(SDKContextUtils.getContext()),
                        (byte) day, (byte) month, (byte) year, (byte) data_type);

                break;

            default:
                break;
        }
    }


    /**
     * 包完整性校验
     */
    private boolean isValid(byte[] data) {
        boolean result = false;

        if (data == null || data.length < 4) {
            mLog.error("data length incorrect:" + ByteUtil.byte2String(data));
            return result;
        }

        // mLength is the total that packageData expected for this frame.
        if (data.length < mLength) {
            mLog.error(String.format("ble data [%s] length incorrect expect[%d] < real[%d]!",
                    ByteUtil.byte2String(data), mRemainderLength, data.length));
            return result;
        }

        // Besides the length, validity rests only on the 0x68 first byte and the 0x16 last byte.
        if (((data[0] & 0xFF) != 0x68) || ((data[data.length - 1] & 0xFF) != 0x16)) {
            mLog.error("Invalid Data:" + ByteUtil.byte2String(data));
            return result;
        }

        result = true;
        return result;
    }
}
