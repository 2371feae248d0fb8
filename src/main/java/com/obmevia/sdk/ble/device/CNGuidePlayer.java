/*
 * Speaks a number as a chain of Chinese audio clips, each clip a file named after its value.
 * playNum plays values under 51 as one clip. Larger values go through playHundred, which speaks
 * the thousands and hundreds digits followed by the 1000 and 100 clips, and then playTen speaks
 * the remainder below 100. Each clip starts from the completion callback of the previous one, so
 * the caller's listener fires only after the last clip.
 */
package com.obmevia.sdk.ble.device;

import android.content.Context;
import java.util.Locale;

public class CNGuidePlayer extends BaseGuidePlayer {

    /**
     * 中文版播放点数：<br/>
     * 1个音频文件代表1~50的整数<br/>
     */

    int thousand = 0;
    /**
     * Thousands and hundreds digits of the latest playHundred argument; the nested completion
     * callbacks read these fields when each clip ends instead of capturing local copies.
     */
    int hundred = 0;

    protected CNGuidePlayer(Context context) {
        super(context);
    }

    @Override
    public void playNum(final int num, final PlayerListener listener) {

        if(num < 51){
            String fileName = String.format(Locale.ROOT, "%d.m4a", num);
            playFile(fileName, listener);
        }else{
            // For 1234, h is 12: playHundred plays 1, 1000, 2, 100, then playTen gets 34, which is
            // one clip. For 75, h is 0, so playHundred completes at once and playTen speaks 7, 10,
            // 5.
            final int h = num / 100;
            playHundred(h, new PlayerListener() {
                @Override
                public void onCompletion() {
                    playTen(num - h * 100, listener);
                }
            });

        }
    }

    @Override
    public void playHundred(int hundreds, final PlayerListener listener) {
        if(hundreds > 0){
            thousand = hundreds / 10;
            hundred = hundreds % 10;
            // Picks the first spoken digit: for 12 hundreds it is the thousands digit 1, for 3
            // hundreds it is 3.
            int hundreds_temp = thousand > 0 ? thousand : hundred;
            String fileName = String.format(Locale.ROOT, "%d.m4a", hundreds_temp);
            playFile(fileName, new PlayerListener() {
                @Override
                public void onCompletion() {
                    if(thousand > 0){
                        playFile("1000.m4a", new PlayerListener() {
                            @Override
                            public void onCompletion() {
                                // A round thousand such as 1000 stops after the 1000 clip, because
                                // a zero hundreds digit has no clip of its own.
                                if(hundred > 0){
                                    String fileName = String.format(Locale.ROOT, "%d.m4a", hundred);
                                    playFile(fileName, new PlayerListener() {
                                        @Override
                                        public void onCompletion() {
                                            playFile("100.m4a", listener);
                                        }
                                    });
                                }else{
                                    if(listener != null) listener.onCompletion();
                                }
                            }
                        });
                    }else{
                        playFile("100.m4a", listener);
                    }
                }
            });
        }else{
            if(listener != null) listener.onCompletion();
        }
    }

    private void playTen(final int t, final PlayerListener listener){
        // A remainder of zero or less completes at once, so a number like 1200 ends after its
        // hundreds part.
        if(t <= 0){
            if(listener != null) listener.onCompletion();
        }else if(t <= 50){
            String fileName = String.format(Locale.ROOT, "%d.m4a", t);
            playFile(fileName, listener);
        }else{
            // Values 51 to 99 are spoken as the tens digit, the 10 clip, then the units digit,
            // which is skipped when zero; 60 plays only 6 and 10.
            final String tenFileName =  String.format(Locale.ROOT, "%d.m4a", t / 10);
            final String unitFileName =  String.format(Locale.ROOT, "%d.m4a", t % 10);
            playFile(tenFileName, new PlayerListener() {
                @Override
                public void onCompletion() {
                    playFile("10.m4a", new PlayerListener() {
                        @Override
                        public void onCompletion() {
                            if(t % 10 > 0){
                                playFile(unitFileName, listener);
                            }else{
                                if(listener != null) listener.onCompletion();
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public void minutes(PlayerListener listener) {
        playFile("minute.m4a", listener);
    }

    @Override
    public void playReps(PlayerListener listener) {
        playFile("rep.m4a", listener);
    }

    @Override
    public void sets(PlayerListener listener) {
        playFile("set.m4a", listener);
    }

}
