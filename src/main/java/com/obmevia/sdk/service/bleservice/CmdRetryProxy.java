/*
 * Resends one pending command through MoveITBLEManager from a MoveITCountDownTimer tick every 200
 * ms, for at most ten resends. The constructor builds the timer, so start() and cancel() only
 * drive it, and the command to resend is fixed for the life of the object.
 */
package com.obmevia.sdk.service.bleservice;

import com.obmevia.sdk.utils.ByteUtil;
import com.obmevia.sdk.utils.MoveITCountDownTimer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CmdRetryProxy {

    private byte[] mWaitRespCmd;
    private Class mEventClass;
    private MoveITCountDownTimer mMoveItCMDTimer;
    private static Logger mLog = LoggerFactory.getLogger(CmdRetryProxy.class);

    private static final String TAG = "CmdRetryProxy";
    private final int CMD_MAX_RETRY_COUNT = 10;
    private final int CMD_RETRY_INTERVAL = 200;
    private int mRetryCount = 0;

    public CmdRetryProxy(byte[] waitRespCmd, Class eventClass) {
        mWaitRespCmd = waitRespCmd;
        mEventClass = eventClass;
        initCMDTimer();
    }

    /**
     * 初始化定时器
     */
    private void initCMDTimer() {
        // The longest int is passed as the duration, so the ten-resend limit in onTick is what
        // caps the writes; onFinish does nothing.
        mMoveItCMDTimer = new MoveITCountDownTimer(Integer.MAX_VALUE, CMD_RETRY_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mWaitRespCmd != null) {
                    // The post-increment compares the old count, so ticks that see counts 0 to 9
                    // write (ten writes) and later ticks only keep counting; the count belongs to
                    // the instance and carries over a cancel and restart.
                    if (mRetryCount++ < CMD_MAX_RETRY_COUNT) {

                        mLog.debug("mWaitRespCmd: ********" + ByteUtil.byte2String(mWaitRespCmd) + " mRetryCount:" + mRetryCount);

                        MoveITBLEManager.getInstance().write(mWaitRespCmd);
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        };

    }

    /**
     * 启动定时器
     */
    public void start() {
        mMoveItCMDTimer.start();
    }

    /**
     * 停止定时器
     */
    public void cancel() {
        mMoveItCMDTimer.cancel();
    }
}
