/*
 * Speaks a count in Chinese order by splitting it into thousands, hundreds, tens and units and
 * chaining number-file playback through PlayerListener callbacks. Each play method plays its part
 * and then calls completionListener to go on, or endListener when nothing follows, so a round
 * number stops early.
 */
package com.obmevia.sdk.ble.device;

import android.content.Context;

public class CNCounterPlayer extends BaseCounterPlayer {
    protected CNCounterPlayer(Context context) {
        super(context);
    }

    @Override
    void playUnit(int count, PlayerListener completionListener) {
        int thousand = count / 1000;
        int hundred = count % 1000 / 100;
        int ten = count % 1000 % 100 / 10;
        int unit = count % 1000 % 100 % 10;
        // Only the units digit is played; for example, 1234 plays 4.
        playNumberFile(unit, completionListener);
    }

    @Override
    void playHundred(int count, PlayerListener completionListener, final PlayerListener endListener) {
        int thousand = count / 1000;
        int hundred = count % 1000 / 100;
        final int ten = count % 1000 % 100 / 10;
        final int unit = count % 1000 % 100 % 10;
        // With no hundreds digit, a count that has thousands passes 0 to playNumberFile; for
        // example, 1005 plays 0 after the thousands. With neither digit, playback moves straight
        // on through completionListener, or through endListener when that is null.
        if (hundred <= 0) {
            if (thousand > 0) {
                playNumberFile(hundred, completionListener);
            } else if(completionListener != null){
                completionListener.onCompletion();
            } else if (endListener != null) {
                endListener.onCompletion();
            }

        } else {
            playNumberFile(hundred, new PlayerListener() {
                @Override
                public void onCompletion() {
                    // An exact hundred with no thousands ends with the 100 file; for example, 300
                    // plays 3 and then 100. In every other case the chain goes on to the tens.
                    if (ten == 0 && unit == 0 && thousand <= 0) {
                        playNumberFile(100, endListener);
                    } else {
                        if(completionListener != null){
                            completionListener.onCompletion();
                        }
                    }
                }
            });
        }
    }

    @Override
    void playThousand(int count, PlayerListener completionListener, final PlayerListener endListener) {
        final int thousand = count / 1000;
        final int remainder = count % 1000;
        if (thousand <= 0) {
            if(completionListener != null){
                completionListener.onCompletion();
            } else if (endListener != null) {
                endListener.onCompletion();
            }
        } else {
            playNumberFile(thousand, new PlayerListener() {
                @Override
                public void onCompletion() {
                    // An exact thousand plays the 1000 file and ends; for example, 2000 plays 2
                    // and then 1000. Otherwise the chain goes on.
                    if (remainder == 0) {
                        playNumberFile(1000, endListener);
                    }else{
                        if(completionListener != null){
                            completionListener.onCompletion();
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void playTen(int count, PlayerListener completionListener, final PlayerListener endListener) {
        int thousand = count / 1000;
        int hundred = count % 1000 / 100;
        // last two digits; values up to 50 are played as a single number file
        int lastTwo = count % 1000 % 100;
        int ten = lastTwo / 10;
        // Above 50, only the tens digit is played and the units follow; for example, 67 plays 6.
        // From 1 to 50 with nothing higher, the two digits form one file that ends the chain, so
        // 23 plays 23. With higher digits, as in 123, the tens digit 2 is played instead.
        if(lastTwo > 50){
            playNumberFile(ten, completionListener);
        } else if(lastTwo > 0){
            if(thousand <= 0 && hundred <= 0){
                playNumberFile(lastTwo, endListener);
            } else {
                playNumberFile(ten, completionListener);
            }
        } else {
            if (thousand <= 0 && hundred <= 0) {
                if (endListener != null) {
                    endListener.onCompletion();
                }
            } else {
                playNumberFile(ten, completionListener);
            }
        }
    }
}
