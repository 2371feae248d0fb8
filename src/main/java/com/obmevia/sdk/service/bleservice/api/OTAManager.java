/*
 * Runs a firmware update over BLE as a chain of command steps. Each step is written to
 * MoveITBLEManager and guarded by a delayed Handler message that repeats or advances the step if
 * no reply arrives. Replies arrive as GripsOTACMDEvent on the main thread and cancel the matching
 * timer. Entering OTA loads the firmware file and starts the page transfer, each acknowledged page
 * triggers the next, and after the last page the firmware is verified and OTA is exited. Pages go
 * out packet by packet on a worker thread that shares the object lock with the Handler, and finish
 * stops all further timer-driven steps.
 */
package com.obmevia.sdk.service.bleservice.api;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.obmevia.sdk.cache.PersistentCache;
import com.obmevia.sdk.event.GripCanBeUsedEvent;
import com.obmevia.sdk.event.GripsDataEvent;
import com.obmevia.sdk.service.bleservice.MoveITBLEManager;
import com.obmevia.sdk.service.bleservice.cmd.OTACmd;
import com.obmevia.sdk.service.bleservice.data.OTACMDRespData;
import com.obmevia.sdk.utils.ByteUtil;
import com.obmevia.sdk.utils.MoveITCountDownTimer;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OTAManager {
    private static Logger mLog = LoggerFactory.getLogger(OTAManager.class);

    /**
     * The directory must contain the firmware file named after the cached 64k version.
     */
    public OTAManager(String mFirmwareRootDir, OTAListener mOtaListener) throws Exception {

        this.mFirmwareRootDir = mFirmwareRootDir;
        this.mOtaListener = mOtaListener;
    }


    /**
     * Page indices are also used as message codes, so these values sit far above the page numbers
     * of a 64 KB image (0 to 61).
     */
    private static final int MSG_SEND_OTA_c = 10001;
    private static final int MSG_SEND_OTA_e = 10002;
    private static final int MSG_SEND_OTA_v = 10003;
    private static final int MSG_SEND_OTA_E = 10004;


    public void enterOTA() {

        MoveITBLEManager.getInstance().write(OTACmd.getEnterByte());

        // If no enter reply arrives within 6 s, the handler starts polling the OTA version; a
        // successful enter reply (response 99) cancels this message.
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SEND_OTA_c), 6 * 1000);

        EventBus.getDefault().post(new GripCanBeUsedEvent());
    }

    private void exitOTA() {
        MoveITBLEManager.getInstance().write(OTACmd.getExitByte());

        // If no exit reply arrives within 6 s, the handler reports success anyway; a successful
        // exit reply cancels this message and reports success itself.
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SEND_OTA_E), 6 * 1000);
    }

    private void checkOTAVersion() {

        MoveITBLEManager.getInstance().write(OTACmd.getOTAVersionByte());

        // Re-arms itself: the version request is written again every second until a successful
        // response 99 removes the pending message.
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SEND_OTA_c), 1000);
    }

    private void verifyFirmware() {

        MoveITBLEManager.getInstance().write(OTACmd.getVerifyByte());

        // Repeats the verify request every second until a successful response 118 cancels it and
        // triggers exitOTA.
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SEND_OTA_v), 1000);
    }

    private void initOTAData(String filePath) {
        try {
            mRandomAccessFileOTAFile = new RandomAccessFile(filePath, "r");
            int bytesSize = (int) mRandomAccessFileOTAFile.length();
            mOTAFileBytes = new byte[bytesSize];
            mRandomAccessFileOTAFile.read(mOTAFileBytes);
            // A page is 64 packets of 16 bytes, 1024 bytes in all, and only whole pages count. A
            // 40960-byte file gives 40 pages, while a 65536-byte file gives 64, which is cut to
            // 62.
            mTotalPageToSend = bytesSize / (mPackageNum * GATT_PACKET_DATA_BYTE_NUM);
            if (mTotalPageToSend == 64)
                mTotalPageToSend = 62;
        } catch (IOException e) {
            // On failure the transfer stops (later handler messages are ignored) and the listener
            // is told; mOTAFileBytes may stay null, and sendOTAData then writes nothing.
            e.printStackTrace();
            finish();
            if (mOtaListener != null) {
                mOtaListener.onFailed();
            }
        }
    }



    /**
     * One-way switch: nothing sets it back to true, so after finish every timer message is ignored
     * and the instance cannot run another update.
     */
    private boolean mRunning = true;
    public void finish() {
        mRunning = false;
        // Closing the file leaves mOTAFileBytes in memory, and a page thread that is already
        // running keeps writing its packets.
        closeOtaSteam();


    }

    private void closeOtaSteam() {

        try {
            if (mRandomAccessFileOTAFile != null) {
                mRandomAccessFileOTAFile.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void sendOTAPage() {

        sendOTAPageInThread(mPageSending);

        // The timeout message uses the page index itself as its code; if the page is not
        // acknowledged within 6 s, the handler sends the same page again.
        mHandler.sendMessageDelayed(mHandler.obtainMessage(mPageSending), 6 * 1000);
    }

    private boolean threadStoped = false;

    private void sendOTAPageInThread(final int pageToSend) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The lock is shared with the Handler, so timer handling waits while a page is
                // being sent, and a resent page starts only after the previous thread has left
                // this block. threadStoped is cleared only after the lock is taken, so a stop
                // request made while an older thread held the lock reaches that thread first.
                synchronized (OTAManager.this) {
                    threadStoped = false;
                    for (int i = 0; i < mPackageNum; i++) {
                        if (threadStoped)
                            return;

                        sendOTAData(pageToSend, i);

                        try {
                            // The delay between packets starts at 10 ms and grows by 1 ms for each
                            // failed page, up to 20 ms.
                            Thread.sleep(mPacketDataSendInterval);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that creates
     * the OTAManager; that thread must have one.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            synchronized (OTAManager.this) {

                if (!mRunning)
                    return;

                if (msg.what == MSG_SEND_OTA_c) {
                    checkOTAVersion();
                    return;
                } else if (msg.what == mPageSending) {
                    Log.e("mhandler", "sendOTApage in handler mPageSending=" + mPageSending);
                    sendOTAPage();
                } else if (msg.what == MSG_SEND_OTA_v) {
                    verifyFirmware();
                } else if (msg.what == MSG_SEND_OTA_E) {
                    mOtaListener.onSuccess();
                }
            }
        }
    };

    private void sendOTAData(int pageIndex, int packetIndex) {
        // The byte offset is (page × 64 + packet) × 16; page 2, packet 5 reads bytes 2128 through
        // 2143.
        int fileReaderIndex = mPackageNum * pageIndex * GATT_PACKET_DATA_BYTE_NUM
                + packetIndex * GATT_PACKET_DATA_BYTE_NUM;
        if (mOTAFileBytes == null)
            return;

        byte[] data = Arrays.copyOfRange(mOTAFileBytes, fileReaderIndex, fileReaderIndex + GATT_PACKET_DATA_BYTE_NUM);

        // Each packet is 20 bytes: header 0xA5, the page and packet indices truncated to a byte,
        // 16 data bytes, and a checksum in the last byte.
        mSendBuffer[0] = OTA_DATA_HEADER;
        mSendBuffer[1] = (byte)pageIndex;
        mSendBuffer[2] = (byte)packetIndex;
        System.arraycopy(data, 0, mSendBuffer, 3, GATT_PACKET_DATA_BYTE_NUM);
        // The whole buffer is passed to ByteUtil.sum, so the previous checksum is zeroed first to
        // keep it out of that input.
        mSendBuffer[19] = 0x00;
        mSendBuffer[19] = ByteUtil.sum(mSendBuffer);
        MoveITBLEManager.getInstance().write(mSendBuffer);
    }

    private void onEnterOTAResp(OTACMDRespData otacmdRespData) {

        // Both sides must report the 0xA0 bits: 0xA3 passes, 0x83 does not. A value of 0xFF on
        // either side instead means not charging.
        if ((otacmdRespData.leftOtaVersion & 0xA0) == 0xA0 && (otacmdRespData.rightOtaVersion & 0xA0) == 0xA0) {

            // Only an enter reply before any page has been acknowledged starts the transfer; later
            // enter replies just update the charging state.
            if (mPageSending == 0) {
                String ver64k = PersistentCache.getInstance().getFirmwareVer64k();

                if (!ver64k.isEmpty()) {
                    // The file name comes from the cached version with dots replaced, so "1.2.3"
                    // loads <root>/1_2_3.BIN.
                    String filename = ver64k.replace(".", "_");
                    Log.e("OTAManager", "fileName: " + filename);
                    initOTAData(mFirmwareRootDir + "/" + filename + ".BIN");
                    sendOTAPage();
                }
            }

            if (mOtaListener != null) {
                mOtaListener.onChargingStateChange(true);
            }
        } else if ((otacmdRespData.leftOtaVersion & 0xFF) == 0xFF
                || (otacmdRespData.rightOtaVersion & 0xFF) == 0xFF) {
            if (mOtaListener != null) {
                mOtaListener.onChargingStateChange(false);
            }
        }
    }

    private final int PACKET_NUM_64 = 64; // 默认每个page里面包的个数
    private final int MAX_PAGE_NUM_64 = 64;
    private final int MAX_PAGE_NUM_64_TO_SEND = 62;
    private final int GATT_PACKET_DATA_BYTE_NUM = 16; // default is 16, if adjust the MTU, this may be need to change
    private final byte OTA_DATA_HEADER = (byte) 0xA5; // content must be 0xA5
    private String mFirmwareRootDir; // Document contains the latest firmware
    private final int DEFAULT_PACKET_DATA_SEND_INTERVAL = 10; // default package data sending interval is 10ms
    private final int MAX_PACKET_DATA_SEND_INTERVAL = 20;
    private MoveITCountDownTimer mMoveITCountDownTimer;
    private RandomAccessFile mRandomAccessFileOTAFile;
    private byte[] mSendBuffer = new byte[20];
    private int mPacketDataSendInterval = DEFAULT_PACKET_DATA_SEND_INTERVAL;

    private OTAListener mOtaListener;
    private byte[] mOTAFileBytes;
    private int mPageSending = 0;
    private int mPackageNum = PACKET_NUM_64;
    private int mTotalPageToSend = 0;
    private int mTotalPageHasBeenSent = 0;

    /**
     * Delivered on the main thread while this instance is registered with EventBus; each case
     * handles one reply code from the device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GripsDataEvent.GripsOTACMDEvent event) {
        switch (event.otacmdRespData.response) {
            case 99: { // enter OTA
                if (event.otacmdRespData.success) {
                    mHandler.removeMessages(MSG_SEND_OTA_c);
                    onEnterOTAResp(event.otacmdRespData);
                }
                break;
            }
            // Page replies are handled whether or not they report success, since a failure
            // triggers a resend.
            case 112: { // OTA page data
                onOTADataResp(event.otacmdRespData);
                break;
            }
            case 101: { // erase firmware
                if (event.otacmdRespData.success) {
                    mHandler.removeMessages(MSG_SEND_OTA_e);
                }
                break;
            }
            case 118: { // verify firmware
                if (event.otacmdRespData.success) {
                    mHandler.removeMessages(MSG_SEND_OTA_v);

                    exitOTA(); // exit after checking
                }
                break;
            }
            case 69: { // exit OTA
                if (event.otacmdRespData.success) {
                    mHandler.removeMessages(MSG_SEND_OTA_E);
                    mOtaListener.onSuccess();
                }
                break;
            }
            default:
                break;
        }
    }

    private void onOTADataResp(OTACMDRespData otacmdRespData) {
        Log.e("OTAManager", "onOTADataResp " + ByteUtil.byte2String(otacmdRespData.rawData));
        // Replies for pages other than the one in flight, such as late duplicates, are ignored.
        if (otacmdRespData.pageNum != mPageSending) // if not response the page sending, do nothing
            return;

        // Cancels the 6 s resend for this page before deciding whether to move on or retry.
        mHandler.removeMessages(mPageSending);

        if (otacmdRespData.success) {

            mPageSending++;
            mTotalPageHasBeenSent++;
            // Progress counts acknowledged pages against the total: 31 of 62 gives 50, and 62 of
            // 62 gives 100, which moves on to verification instead of another page.
            int percent = (mTotalPageHasBeenSent * 100) / mTotalPageToSend;
            if (mOtaListener != null) {
                mOtaListener.onProgressUpdate(percent);
            }
            if (percent == 100) {
                verifyFirmware();
                return;
            }

            if (mPageSending < mTotalPageToSend)
                sendOTAPage();
        } else {
            // Stops the worker thread before its next packet, slows packet pacing by 1 ms (to at
            // most 20 ms), and sends the same page again.
            threadStoped = true;
            if (mPacketDataSendInterval < MAX_PACKET_DATA_SEND_INTERVAL)
                mPacketDataSendInterval++;

            Log.e("11111", "sendOTApage in response error " + ByteUtil.byte2String(otacmdRespData.rawData));
            if (mPageSending < mTotalPageToSend) {
                sendOTAPage();
            }
        }
    }
}
