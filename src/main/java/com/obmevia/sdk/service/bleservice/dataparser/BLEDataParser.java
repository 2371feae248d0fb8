/*
 * Reassembles raw notification chunks into frames and validates each one, then dispatches it by
 * type byte to decoders that post results on the default EventBus. A frame starts with 0xaa, gives
 * a count in byte 1 and ends with a sum checksum. packageData keeps a partial frame in static
 * mPackData across calls and recurses on leftover bytes when a chunk holds more than one frame.
 * parsePackData drops a frame identical to the last accepted one. Action and pairing frames also
 * update shared MoveITBLEManager state or write commands back. cleanCache resets assembly and
 * stops the heartbeat proxy.
 */
package com.obmevia.sdk.service.bleservice.dataparser;

import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.event.GripCanBeUsedEvent;
import com.obmevia.sdk.event.GripsDataEvent;
import com.obmevia.sdk.service.bleservice.DumbbellHeartbeatCmdRetryProxy;
import com.obmevia.sdk.service.bleservice.GripsActionDataCache;
import com.obmevia.sdk.service.bleservice.MoveITBLEManager;
import com.obmevia.sdk.service.bleservice.api.GripApi;
import com.obmevia.sdk.service.bleservice.cmd.DumbbellHeartbeatCmd;
import com.obmevia.sdk.service.bleservice.cmd.PairingCmd;
import com.obmevia.sdk.service.bleservice.data.AccelerationData;
import com.obmevia.sdk.service.bleservice.data.ActionData;
import com.obmevia.sdk.service.bleservice.data.DeviceIDData;
import com.obmevia.sdk.service.bleservice.data.DumbbellData;
import com.obmevia.sdk.service.bleservice.data.DumbbellFWVerAndBatteryInfoData;
import com.obmevia.sdk.service.bleservice.data.FWVerAndBatteryInfoData;
import com.obmevia.sdk.service.bleservice.data.OTACMDRespData;
import com.obmevia.sdk.service.bleservice.data.PairingRespData;
import com.obmevia.sdk.service.bleservice.data.SetGripDataRespData;
import com.obmevia.sdk.service.bleservice.data.SetUserInfoRespData;
import com.obmevia.sdk.utils.ByteUtil;
import com.obmevia.sdk.utils.OtherUtils;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Describe:数据解析
 */

public class BLEDataParser {

    /**
     * This is the partial frame under assembly, and null means none is in progress. Because it is
     * static, all parser instances share it.
     */
    public static byte[] mPackData = null;
    /**
     * Holds a copy of the last frame that passed validation. An identical frame arriving next is
     * not decoded again.
     */
    public static byte[] mByteData = null;
    public static boolean mFourInOne = true;

    //组包 验证总和 解析
    private Logger mLog = LoggerFactory.getLogger("BLEDataParser");
    private boolean DEBUG = false;

    /**
     * Created the first time an init packet is echoed, and cancelled and cleared in cleanCache.
     */
    private DumbbellHeartbeatCmdRetryProxy mCmdProxy;

    /**
     * A frame's total length is the count in byte 1 plus 2, with the checksum as its last byte.
     */
    private final int DATA_COUNT_POSITION = 1;
    private final int DATA_TYPE_POSITION = 2;

    public void onNewDataReceived(byte[] data) {
        packageData(data);
    }

    /**
     * Public, so a caller can pass a whole frame directly and bypass packageData's assembly.
     */
    public void parsePackData(byte[] packdata) {
        if (isValid(packdata)) {
            if (mByteData == null || !Arrays.equals(mByteData, packdata)) {
                mByteData = packdata.clone();
                parserData(packdata);
            }
        }
    }

    // 判断包头(0xaa 0x??)包尾校验正确  然后组包之后解析
    private void packageData(byte[] data) {
        // An empty chunk neither extends nor resets a frame in progress.
        if (data.length == 0) {
            return;
        }

        // 收到初始化包就返回回去
        if (ByteUtil.byte2String(data).startsWith(ByteUtil.byte2String(DumbbellHeartbeatCmd.getInitByte()))) {
            MoveITBLEManager.getInstance().write(DumbbellHeartbeatCmd.getInitByte());
            if (mCmdProxy == null) {
                mCmdProxy = new DumbbellHeartbeatCmdRetryProxy(DumbbellHeartbeatCmd.getByte());
                mCmdProxy.start();
            }
        }

        // 假如没有包头
        if (mPackData == null) {
            // With no frame in progress, a chunk that does not begin with 0xaa is dropped whole.
            // Later bytes in it are not searched for a header.
            if ((data[0] & 0xFF) != 0xaa) {
                //not equals 0xaa, not our data.
                return;
            }
            // 假如只有包头，后面一个byte还没到,或者包到一半
            int length = data.length;
            // A lone header byte is buffered because the count byte has not arrived yet. The next
            // call then reads the count from that chunk's first byte.
            if (length == 1) {
                mPackData = data.clone();
                return;
            }
            // For example, aa 05 declares a 7-byte frame, because the count covers everything
            // after byte 1.
            int pack_length = (data[DATA_COUNT_POSITION] & 0xFF) + 2;
            if (pack_length == length) {
                parsePackData(data);
                mPackData = null;
            } else if (length > pack_length) {
                // Bytes beyond this frame are fed back through packageData after mPackData is
                // cleared, so they begin a new frame.
                mPackData = ByteUtil.subBytes(data, 0, pack_length);
                parsePackData(mPackData);
                mPackData = null;
                //recursive
                packageData(ByteUtil.subBytes(data, pack_length, length - pack_length));
            } else {
                //小于包长，等待后续数据
                mPackData = data.clone();
            }
            return;
        }

        int pack_length = (mPackData.length == 1) ? (data[0] & 0xFF) : (mPackData[DATA_COUNT_POSITION] & 0xFF);
        pack_length += 2;
        int data_remain_length = data.length;
        // For example, 4 buffered bytes of a 7-byte frame plus a 3-byte chunk completes it. A
        // 5-byte chunk would instead leave 2 bytes to re-feed as a new frame.
        if (mPackData.length + data_remain_length == pack_length) {
            // 刚好包完整
            mPackData = ByteUtil.assembleBytes(mPackData, data);
            parsePackData(mPackData);
            mPackData = null;
        } else if ((mPackData.length + data_remain_length) > pack_length) {
            // 大于包完整
            int left = pack_length - mPackData.length;
            byte[] temp_buf = ByteUtil.subBytes(data, 0, left);
            mPackData = ByteUtil.assembleBytes(mPackData, temp_buf);
            parsePackData(mPackData);
            mPackData = null;
            //recursive
            packageData(ByteUtil.subBytes(data, left, data_remain_length - left));
        } else {
            //小于
            mPackData = ByteUtil.assembleBytes(mPackData, data);
        }
    }

    /**
     * Dispatches on byte 2. The dataType constants of the data classes share this switch, so their
     * values must stay distinct from every other case.
     */
    private void parserData(byte[] data) {
        //  包除开校验位 第二个字节是包内容长度 第三个字节是命名字
        int dataType = (data[DATA_TYPE_POSITION] & 0xFF);
        switch (dataType) {
            case AccelerationData.dataType:
                parserAccelerationData(data);
                break;
            case ActionData.dataType:
                //action data
                parserActionData(data);
                break;
            case DeviceIDData.dataType:
                parserDeviceIDData(data);
                break;
            case FWVerAndBatteryInfoData.dataType:
                parserFWVerData(data);
                break;
            case OTACMDRespData.dataType:
                parserOtaData(data);
                break;
            case SetGripDataRespData.dataType:
                parseSetGripDataResp(data);
                break;
            case SetUserInfoRespData.dataType:
                parseSetUserInfoResp(data);
                break;
            case PairingRespData.dataType:
                parsePairingResp(data);
                break;

            // 哑铃数据
            case DumbbellData.dataType20:
            case DumbbellData.dataType30:
            case DumbbellData.dataType31:
            case DumbbellData.dataType32:
            case DumbbellData.dataType33:
            case DumbbellData.dataType34:
                parseDumbbellData(data);
                break;

            // Types not listed are ignored.
            default:
                break;
        }
    }

    /**
     * Compares each frame with the previous one in GripsActionDataCache. Status and push-up
     * distance events are posted only on change, while the action event is posted for every frame
     * that is not filtered.
     */
    private void parserActionData(byte[] data) {

        // The first action frame marks the grip usable and announces it once.
        if (!MoveITBLEManager.getInstance().isGripCanBeUserd()) {
            MoveITBLEManager.getInstance().setGripCanBeUserd(true);
            EventBus.getDefault().post(new GripCanBeUsedEvent());
        }

        ActionData actionData = new ActionData(data);

        //推俯卧撑dbg3为0xff时，非简易模式下过滤
        if (actionData.getDeviceType().equals(DeviceType.PUSH_UP) && actionData.dbg3 == 255) {
            if ((!UserInfoCache.getInstance().getPushUpEasyMode())) {
                return;
            }
        }


        // Read before updateCache runs at the end, so this is the prior accepted frame. It is null
        // on the first frame, which makes every comparison below post.
        ActionData preActionData = GripsActionDataCache.getInstance().getActionData();

        if (preActionData == null || preActionData.touch != actionData.touch ||
                preActionData.leftType != actionData.leftType ||
                preActionData.rightType != actionData.rightType) {
            EventBus.getDefault().post(new GripsDataEvent.GripsStatusEvent(actionData.touch, actionData.leftType, actionData.rightType, actionData.leftRightReverse));
        }

        //推俯卧撑项目 cmd低12位大于0，为有效值，才传输
        if (actionData.getDeviceType().equals(DeviceType.PUSH_UP) && (actionData.cmd & 0xFFF) > 0) {
            if (preActionData == null || preActionData.cmd != actionData.cmd) {
                EventBus.getDefault().post(new GripsDataEvent.PushupDistanceEvent(actionData.cmd));
            }
        }


        // Device settings are sent only when the device type changes.
        if (preActionData == null || preActionData.getDeviceType() != actionData.getDeviceType()) {
            //设备类型变化时，进行设置
            setDeviceInfo(actionData);

        }


        EventBus.getDefault().post(new GripsDataEvent.GripsActionDataEvent(actionData));


        GripsActionDataCache.getInstance().updateCache(actionData);
    }

    /**
     * Sends per-type configuration to the grip. Only AB_WHEEL and RESISTANT_BAND get any.
     */
    private void setDeviceInfo(ActionData actionData) {
        DeviceType deviceType = actionData.getDeviceType();
        switch (deviceType) {

            case AB_WHEEL:
                //设置腹轮步数
                int steps = OtherUtils.getAbWheelSteps();
                GripApi.setAbWheelSteps(steps);
                break;

            case RESISTANT_BAND:
                GripApi.setBandInfo();
                break;
            default:
                break;

        }
    }

    private void parserDeviceIDData(byte[] data) {
        new DeviceIDData(data);
    }

    private void parserFWVerData(byte[] data) {
        FWVerAndBatteryInfoData fwVerData = new FWVerAndBatteryInfoData(data);
        EventBus.getDefault().post(new GripsDataEvent.GripsFWVerAndBatteryInfoDataEvent(fwVerData));
    }

    private void parseDumbbellFWVerData(byte[] data) {
        DumbbellFWVerAndBatteryInfoData fwVerData = new DumbbellFWVerAndBatteryInfoData(data);
        EventBus.getDefault().post(new GripsDataEvent.DumbbellFWVerAndBatteryInfoDataEvent(fwVerData));
    }


    private void parserOtaData(byte[] data) {
        // OTACMDRespData reads up to byte 12.
        if (data.length < 13) {
            return;
        }
        OTACMDRespData otaData = new OTACMDRespData(data);
        EventBus.getDefault().post(new GripsDataEvent.GripsOTACMDEvent(otaData));
    }


    private void parserAccelerationData(byte[] data) {
        AccelerationData accelerationData = new AccelerationData(data);
        EventBus.getDefault().post(new GripsDataEvent.GripsAccelerationEvent(accelerationData));
    }


    private void parseSetUserInfoResp(byte[] data) {
        // SetUserInfoRespData reads byte 8.
        if (data.length < 9) {
            return;
        }
        SetUserInfoRespData respData = new SetUserInfoRespData(data);
        EventBus.getDefault().post(new GripsDataEvent.SetUserInfoRspEvent(respData));
    }

    private void parseSetGripDataResp(byte[] data) {
        // SetGripDataRespData reads byte 18.
        if (data.length < 19) {
            return;
        }
        SetGripDataRespData resp = new SetGripDataRespData(data);
        EventBus.getDefault().post(new GripsDataEvent.SetGripDataRespEvent(resp.ack));
    }

    /**
     * A count of 8 with status byte 8 equal to 0 is handled as paired, and status 1 only requests
     * grip info. Any other frame of at least 11 bytes carries a code that is echoed in a
     * PairingCmd.
     */
    private void parsePairingResp(byte[] data) {
        byte[] rawData = data;

        // A count of 8 means a 10-byte frame, so byte 8 is in range.
        if (rawData[1] == 8 && rawData[8] == 0) {
            //pairing success,send userInfo
            if (!MoveITBLEManager.getInstance().isGripCanBeUserd()) {
                MoveITBLEManager.getInstance().setGripCanBeUserd(true);
                EventBus.getDefault().post(new GripCanBeUsedEvent());
            }
            // Sends the cached user id, height and weight, then requests grip info and firmware
            // and battery info 100 ms apart. The sleeps block the thread that delivered the frame.
            GripApi.setUserInfo(UserInfoCache.getInstance().getUserId(),
                    (int) UserInfoCache.getInstance().getHeight(),
                    (int) UserInfoCache.getInstance().getWeight());

            try {
                Thread.sleep(100);
                GripApi.getGripInfo();
                Thread.sleep(100);
                GripApi.getFWVerAndBatteryInfo();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        } else if (rawData[1] == 8 && rawData[8] == 0x01) {

            GripApi.getGripInfo();

        } else if (rawData.length >= 11) {

            // PairingRespData reads bytes 3 to 10, hence the 11-byte check above.
            PairingRespData result = new PairingRespData(rawData);
            MoveITBLEManager.getInstance().write(PairingCmd.getBytes(result.code));
        }
    }

    private void parseDumbbellData(byte[] data) {
        DumbbellData dumbbellData = new DumbbellData(data);
        EventBus.getDefault().post(dumbbellData);
    }

    /**
     * 包完整性校验
     */
    private boolean isValid(byte[] data) {
        boolean result = false;
        if (data == null) {
            return result;
        }
        if (data.length < 3) {
            return result;
        }
        if (data.length < ((data[DATA_COUNT_POSITION] & 0xFF) + 2)) {
            return result;
        }
        // The sum wraps modulo 256. For example, in aa 02 01 ad, 0xaa+0x02+0x01 is 0xad, which
        // matches the last byte. Bytes after the declared length are not checked.
        byte checksum = 0;
        int length = ((data[DATA_COUNT_POSITION] & 0xFF) + 2);
        for (int index = 0; index < length - 1; ++index) {
            checksum += data[index];
        }
        if (checksum == data[length - 1]) {  // 最后一个 为 验证位
            result = true;    //"Data verify correct"
        }
        return result;
    }


    /**
     * Because the buffers are static, this clears them for every instance. Afterwards a repeat of
     * the last frame is decoded again, and the next init packet starts a new proxy.
     */
    public void cleanCache() {
        mPackData = null;
        mByteData = null;
        if (mCmdProxy != null) {
            mCmdProxy.cancel();
            mCmdProxy = null;
        }
    }

}
