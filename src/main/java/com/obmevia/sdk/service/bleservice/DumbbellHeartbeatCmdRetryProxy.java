/*
 * Writes a dumbbell heartbeat command to the device through MoveITBLEManager, sending it three
 * times in a row for each MoveITTimer tick. The constructor builds the timer, and start() and
 * cancel() only forward to it. The second and third writes are queued on the timer's own handler,
 * so all three writes run on that handler's thread.
 */
package com.obmevia.sdk.service.bleservice;

import com.obmevia.sdk.BuildConfig;
import com.obmevia.sdk.utils.ByteUtil;
import com.obmevia.sdk.utils.MoveITTimer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 哑铃设备的心跳指令定时发送，每次连发三遍
 */

public class DumbbellHeartbeatCmdRetryProxy {

    private byte[] mWaitRespCmd;
    private MoveITTimer mMoveITTimer;
    private static Logger mLog = LoggerFactory.getLogger("DumbbellHeartbeatCmdRetryProxy");

    private static final String TAG = "DumbbellHeartbeatCmdRetryProxy";
    private int mRetryCount = 0;

    public DumbbellHeartbeatCmdRetryProxy(byte[] waitRespCmd) {
        mWaitRespCmd = waitRespCmd;
        initCMDTimer();
    }

    /**
     * 初始化定时器
     */
    private void initCMDTimer() {
        mMoveITTimer = new MoveITTimer(30 * 1000, -1, new MoveITTimer.TimerListener() {
            @Override
            public void onTick() {
                // The hex dump of the command is built only in debug builds.
                if (BuildConfig.DEBUG) {
                    mLog.debug("mWaitRespCmd --- " + ByteUtil.byte2String(mWaitRespCmd));
                }
                // First write of the burst, made at the tick itself.
                MoveITBLEManager.getInstance().write(mWaitRespCmd);

                // The delayed posts are nested, so the second write runs 200 ms after the tick and
                // the third 200 ms after that, 400 ms after the tick.
                mMoveITTimer.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MoveITBLEManager.getInstance().write(mWaitRespCmd);
                        mMoveITTimer.getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MoveITBLEManager.getInstance().write(mWaitRespCmd);
                            }
                        }, 200);
                    }
                }, 200);
            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * 启动定时器
     */
    public void start() {
        mMoveITTimer.start();
    }

    /**
     * 停止定时器
     */
    public void cancel() {
        mMoveITTimer.cancel();
    }
}
