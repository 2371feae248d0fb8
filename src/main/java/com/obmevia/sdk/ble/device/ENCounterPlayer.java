/*
 * Speaks a count in English by playing recorded number clips through the inherited playNumberFile.
 * playThousand, playHundred, playTen and playUnit each voice one part of the number and chain
 * their clips through completion listeners. Each method ends with playerListener when more of the
 * number remains to be said, and with endListener when the rest is zero.
 */
package com.obmevia.sdk.ble.device;

import android.content.Context;

/**
 * 英文计数播放器
 */
public class ENCounterPlayer extends BaseCounterPlayer {

    protected ENCounterPlayer(Context app) {
        super(app);
    }

    @Override
    void playUnit(int number, PlayerListener playerListener) {
        int thousand = number / 1000;
        int hundred = number % 1000 / 100;
        //十位
        int digit = number % 100 / 10;
        int unit = number % 10;
        playNumberFile(unit, playerListener);
    }

    @Override
    void playHundred(int number, PlayerListener playerListener, PlayerListener endListener) {
        int thousand = number / 1000;
        int hundred = number % 1000 / 100;
        //十位
        int digit = number % 100 / 10;
        int unit = number % 10;
        // With no hundreds digit, as in 2045, no clip plays. playerListener is completed at once
        // so the chain can continue, and endListener is used only when there is no playerListener.
        if (hundred <= 0) {
            if (playerListener != null) {
                playerListener.onCompletion();
            } else if (endListener != null) {
                endListener.onCompletion();
            }
            return;
        }
        playNumberFile(hundred, new PlayerListener() {
            @Override
            public void onCompletion() {
                playNumberFile(100, new PlayerListener() {
                    @Override
                    public void onCompletion() {
                        // For 300 the method plays clip 3 and then clip 100; the remainder is 0,
                        // so endListener fires. For 305 the remainder is 5, so playerListener
                        // fires instead.
                        if (digit * 10 + unit == 0) {
                            //剩余数字 为0 结束
                            if (endListener != null) {
                                endListener.onCompletion();
                            }

                        } else {
                            //剩余数字不为0
                            if (playerListener != null) {
                                playerListener.onCompletion();
                            }
                        }
                    }
                });

            }
        });
    }

    @Override
    void playThousand(int number, PlayerListener playerListener, PlayerListener endListener) {
        //千位
        int thousand = number / 1000;
        // hundredMore keeps the last three digits, for example 45 for 2045. The thousands count
        // itself can exceed 9, so 12000 plays clip 12.
        int hundredMore = number % 1000;
        if (thousand <= 0) {
            if (playerListener != null) {
                playerListener.onCompletion();
            } else if (endListener != null) {
                endListener.onCompletion();
            }
            return;
        }
        playNumberFile(thousand, new PlayerListener() {
            @Override
            public void onCompletion() {
                playNumberFile(1000, new PlayerListener() {
                    @Override
                    public void onCompletion() {
                        // For 2000 the method plays clip 2 and then clip 1000, and then ends
                        // through endListener. For 2045 it continues through playerListener.
                        if(hundredMore==0){
                            //剩余数字 为0 结束
                            if (endListener != null) {
                                endListener.onCompletion();
                            }

                        }else {
                            if (playerListener != null) {
                                playerListener.onCompletion();
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void playTen(int number, PlayerListener playerListener, PlayerListener endListener) {
        //千位
        int thousand = number / 1000;
        //百位
        int hundred = number % 1000 / 100;
        //十位
        int digit = number % 100 / 10;
        int unit = number % 10;
        // Values up to 20 are played as a single clip, so 13 plays clip 13 and 20 plays clip 20,
        // both followed by endListener. Above 20 only the tens clip plays: 50 ends with
        // endListener, while 56 plays clip 50 and continues with playerListener. A remainder of 0
        // calls endListener without playing any clip.
        if (digit * 10 + unit > 20) {
            //100以内 二十以上， 播放整十
            if (unit == 0) {
                //例如 播放50
                playNumberFile(digit * 10, endListener);
            } else {
                //例如 播放 56
                playNumberFile(digit * 10, playerListener);
            }

        } else if (digit * 10 + unit > 0) {
            //二十以内
            playNumberFile(digit * 10 + unit, endListener);
        } else {
            if (endListener != null) {
                endListener.onCompletion();
            }
        }
    }

}
