package com.obmevia.sdk.service.bleservice.ropeskipping;

import com.obmevia.sdk.BuildConfig;
import com.obmevia.sdk.service.bleservice.event.ConfigEvent;
import com.obmevia.sdk.service.bleservice.event.SkipAuthResultEvent;
import com.obmevia.sdk.service.bleservice.event.SkipBatteryEvent;
import com.obmevia.sdk.service.bleservice.event.SkipRandomNumEvent;
import com.obmevia.sdk.service.bleservice.event.SkipRealDataEvent;
import com.obmevia.sdk.service.bleservice.event.SkipStartedEvent;
import com.obmevia.sdk.service.bleservice.event.SkipSyndataEvent;
import com.obmevia.sdk.utils.ByteUtil;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Turns BLE notifications from the rope into events on the default EventBus. Reassembly, retry and
 * sync state live in instance fields with no synchronization, so concurrent calls would interleave
 * that state.
 */
public class SkipDataParser {

    private static final String TAG = "SkipDataParser";
    private static Logger mLog = LoggerFactory.getLogger(TAG);
    private static final byte BLUETOOTH_VERSION1 = (byte) 0xAA;
    private static final byte BLUETOOTH_VERSION2 = 0x01;
    private static final byte BLUETOOTH_VERSION3 = (byte) 0xA1;
    /**
     * Failed auth replies left before failure is reported. Five failures each request a new random
     * number, and the sixth posts a failed SkipAuthResultEvent.
     */
    private int retryCount = 5;

    /**
     * Non-null only while a split frame is pending; expectLen then holds the bytes still missing.
     */
    private byte[] packData;
    private int expectLen;

    private SkipSycData skipSycData;

    /**
     * Null or empty input is ignored. A complete frame is dispatched at once. Decode error 3
     * starts reassembly, and later notifications are appended until the declared length is
     * reached.
     */
    public void onNewDataReceived(byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }
        mLog.debug("SkipDataParser onNewDataReceived -------: " + ByteUtil.byte2String(data));
        SkipBleInstruction decodeInstruction = SkipBleInstruction.decode(data);
        if (decodeInstruction.getDecodeError() == 0) {
            parseData(decodeInstruction);
        } else {

            if (decodeInstruction.getDecodeError() == 3) {
                // A new error-3 frame replaces any fragment still pending, so the earlier partial
                // bytes are dropped. The clone stops later reuse of the caller's buffer from
                // altering the held bytes.
                packData = data.clone();
                // The first six bytes are not counted as payload. A 16-byte first packet that
                // declares 20 data bytes already holds 10 of them, so 10 more are awaited.
                expectLen = decodeInstruction.getDataLen() - (packData.length - 6);
                return;
            }
            // A decode error other than 3 with no fragment pending is dropped without logging.
            if (packData != null && expectLen > 0) {
                if (data.length == expectLen) {
                    byte[] fullData = ByteUtil.assembleBytes(packData, data);
                    packData = fullData;
                    SkipBleInstruction fullDecodeInstruction = SkipBleInstruction.decode(fullData);
                    parseData(fullDecodeInstruction);
                    expectLen = 0;
                    packData = null;
                } else if (data.length > expectLen) {
                    // Only the missing bytes are appended. The rest of this notification is
                    // discarded rather than kept as the start of another frame.
                    byte[] newData = ByteUtil.subBytes(data, 0, expectLen);
                    byte[] fullData = ByteUtil.assembleBytes(packData, newData);
                    packData = fullData;
                    SkipBleInstruction fullDecodeInstruction = SkipBleInstruction.decode(fullData);
                    parseData(fullDecodeInstruction);
                    expectLen = 0;
                    packData = null;
                } else {
                    byte[] fullData = ByteUtil.assembleBytes(packData, data);
                    packData = fullData;
                    // Still short, so keep the bytes and wait with a smaller remainder. For
                    // example, 10 missing and 4 received leaves 6.
                    expectLen -= data.length;
                }
            }
        }
    }

    /**
     * Dispatches on the command id and key id pair, and pairs not listed are ignored. Frames that
     * still fail to decode are only logged, and only in debug builds.
     */
    private void parseData(SkipBleInstruction skipBleInstruction) {
        if (skipBleInstruction.getDecodeError() != 0) {

            if (BuildConfig.DEBUG) {
                mLog.debug("SkipDataParser parseData error !!!! decodeError = " + skipBleInstruction.getDecodeError());
            }

        } else {
            if (skipBleInstruction.getCommandId() == 0x01 && skipBleInstruction.getKeyId() == 0x02) {

                if (BuildConfig.DEBUG) {
                    mLog.debug("SkipDataParser 设置RTC回复 = " + skipBleInstruction.toString());
                }

            } else if (skipBleInstruction.getCommandId() == 0x02 && skipBleInstruction.getKeyId() == 0x08) {
                int randomNum = ByteUtil.byte2Int(skipBleInstruction.getContent());

                if (BuildConfig.DEBUG) {
                    mLog.debug("SkipDataParser 收到随机码回复，randomNum = " + randomNum);
                }
                EventBus.getDefault().post(new SkipRandomNumEvent(randomNum));
            } else if (skipBleInstruction.getCommandId() == 0x03 && skipBleInstruction.getKeyId() == 0x01) {

                if (BuildConfig.DEBUG) {
                    mLog.debug("SkipDataParser 鉴权回复 = " + skipBleInstruction.toString());
                }

                if (skipBleInstruction.getError() == 0x00) {

                    EventBus.getDefault().post(new SkipAuthResultEvent(true));

                } else {
                    if (retryCount > 0) {
                        SkipApi.getRandom();
                        retryCount--;
                    } else {
                        EventBus.getDefault().post(new SkipAuthResultEvent(false));
                    }
                }
            } else if (skipBleInstruction.getCommandId() == 0x01 && skipBleInstruction.getKeyId() == 0x04) {

                if (BuildConfig.DEBUG) {
                    mLog.debug("SkipDataParser 开始跳绳回复 = " + skipBleInstruction.toString());
                }

                EventBus.getDefault().post(new SkipStartedEvent());

            } else if (skipBleInstruction.getCommandId() == 0x01 && skipBleInstruction.getKeyId() == 0x05) {

                if (BuildConfig.DEBUG) {
                    mLog.debug("SkipDataParser 停止跳绳回复 = " + skipBleInstruction.toString());
                }

            } else if (skipBleInstruction.getCommandId() == 0x02 && skipBleInstruction.getKeyId() == 0x05) {

                // Empty battery content produces no event.
                if (skipBleInstruction.getContent() == null || skipBleInstruction.getContent().length == 0) {

                    if (BuildConfig.DEBUG) {
                        mLog.debug("SkipDataParser 收到电量回复 content is null");
                    }
                    return;
                }
                Battery battery = SkipBleInstruction.decodeBattery(skipBleInstruction.getContent());

                if (BuildConfig.DEBUG) {
                    mLog.debug("SkipDataParser 收到电量回复 = " + battery.toString() + "\n 版本信息 = " + skipBleInstruction.getVersion());
                }

                EventBus.getDefault().post(new SkipBatteryEvent(skipBleInstruction, battery));
            } else if (skipBleInstruction.getCommandId() == 0x04 && skipBleInstruction.getKeyId() == 0x01) {

                if (BuildConfig.DEBUG) {
                    mLog.debug("SkipDataParser 收到同步数据:" + skipBleInstruction.getContent().length);
                }
                // An empty sync reply ends the transfer: the record held from the previous reply
                // is flagged as last and posted.
                if (skipBleInstruction.getContent() == null || skipBleInstruction.getContent().length == 0 && skipSycData != null) {
                    skipSycData.setLastItem(true);

                    EventBus.getDefault().post(new SkipRealDataEvent(skipSycData));
                }
                // Each decoded record is held, not posted, until a later empty reply marks it as
                // last. A non-null decode is followed by SkipApi.cleanData.
                skipSycData = SkipBleInstruction.decodeSkipSycData(skipBleInstruction.getContent());

                if (skipSycData != null) {
                    SkipApi.cleanData();
                }


            } else if (skipBleInstruction.getCommandId() == 0x01 && skipBleInstruction.getKeyId() == 0x03) {

                if (BuildConfig.DEBUG) {
                    mLog.debug("SkipDataParser 清除后同步数据:");
                }
                EventBus.getDefault().post(new SkipSyndataEvent());
            } else if (skipBleInstruction.getCommandId() == 0x02 && skipBleInstruction.getKeyId() == 0x07) {
                int statue = SkipBleInstruction.getStatue(skipBleInstruction.getContent());
                ConfigEvent event = new ConfigEvent(statue);
                EventBus.getDefault().post(event);
            }
        }
    }


    /**
     * 处理实时数据
     *
     * @param data 实时数据
     */
    public void onRealTimeDataReceived(byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }

        mLog.debug("*******SkipDataParser onRealTimeDataReceived -------: " + ByteUtil.byte2String(data));
        // The first byte selects the layout. 0xAA is a full instruction frame. 0x01 and 0xA1 are
        // compact realtime frames, and only 0xA1 carries heart rate. Any other first byte is
        // ignored.
        if (data[0] == BLUETOOTH_VERSION1) {
            SkipBleInstruction decodeInstruction = SkipBleInstruction.decode(data);
            // Frames that fail to decode are dropped silently.
            if (decodeInstruction.getDecodeError() == 0x00) {

                if (decodeInstruction.getContent() == null || decodeInstruction.getContent().length == 0) {
                    if (BuildConfig.DEBUG) {
                        mLog.debug("SkipDataParser 收到实时跳绳回复 content is null");
                    }
                    return;
                }

                SkipData skipData = SkipBleInstruction.decodeSkipData(decodeInstruction.getContent());

                if (BuildConfig.DEBUG) {
                    mLog.debug("SkipDataParser 收到实时跳绳回复 = " + skipData.toString());
                }
                EventBus.getDefault().post(new SkipRealDataEvent(skipData));
            }
        } else if (data[0] == BLUETOOTH_VERSION2) {
            SkipRealTimeData skipRealTimeData = SkipRealTimeData.decodeRealtimeData(data);
            if (skipRealTimeData == null) {
                return;
            }
            SkipData skipData = new SkipData();
            skipData.setSkipmode(skipRealTimeData.getMode());
            // getState() cannot be null here, because decodeRealtimeData returns null instead of
            // an object without a state.
            skipData.setSkipType(skipRealTimeData.getState().value);
            skipData.setSkipSetValue(skipRealTimeData.getModeValue());
            skipData.setSkipNumber(skipRealTimeData.getSkipCount());
            skipData.setSkipValidTime(skipRealTimeData.getSkipDuration());
            skipData.setSkipTimeShow(skipRealTimeData.getTimeDisplay());
            skipData.setTwiceFrequency(skipRealTimeData.getDoubleJump());
            skipData.setThreeFrequency(skipRealTimeData.getTripleJump());

            if (BuildConfig.DEBUG) {
                mLog.debug("SkipDataParser 收到实时跳绳回复 == " + skipData.toString());
            }
            EventBus.getDefault().post(new SkipRealDataEvent(skipData));
        } else if (data[0] == BLUETOOTH_VERSION3) {
            SkipRealTimeData skipRealTimeData = SkipRealTimeData.decodeRealtimeData(data);
            if (skipRealTimeData == null) {
                return;
            }
            SkipData skipData = new SkipData();
            skipData.setSkipmode(skipRealTimeData.getMode());
            skipData.setSkipType(skipRealTimeData.getState().value);
            skipData.setSkipSetValue(skipRealTimeData.getModeValue());
            skipData.setSkipNumber(skipRealTimeData.getSkipCount());
            skipData.setSkipValidTime(skipRealTimeData.getSkipDuration());
            skipData.setSkipTimeShow(skipRealTimeData.getTimeDisplay());
            skipData.setTwiceFrequency(skipRealTimeData.getDoubleJump());
            skipData.setThreeFrequency(skipRealTimeData.getTripleJump());
            skipData.setHeartRate(skipRealTimeData.getHeartRate());

            if (BuildConfig.DEBUG) {
                mLog.debug("SkipDataParser 收到实时跳绳回复 == " + skipData.toString());
            }
            EventBus.getDefault().post(new SkipRealDataEvent(skipData));
        }
    }
}
