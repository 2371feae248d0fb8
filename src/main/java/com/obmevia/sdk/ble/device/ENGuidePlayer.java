/*
 * Speaks a number in English by chaining short audio clips, where each clip starts only when the
 * previous clip's listener fires. playNum plays one clip for values below 21. Otherwise it speaks
 * the hundreds part with playHundred and then passes the remainder below 100 to playTen.
 * playHundred stores its thousands and hundreds digits in two fields so that its nested callbacks
 * can read them later. A second call therefore must not start until the first one has completed.
 */
package com.obmevia.sdk.ble.device;

import android.content.Context;

import java.util.Locale;

public class ENGuidePlayer extends BaseGuidePlayer {

    /**
     * Digits split from the hundreds count in playHundred and read back in its callbacks after
     * each clip; for 12 hundreds this field is 1 and hundred is 2.
     */
    int thousand = 0;
    int hundred = 0;

    protected ENGuidePlayer( Context context ) {
        super( context );
    }

    @Override
    public void playNum( final int num, final PlayerListener listener ) {
        // Each value from 0 to 20 has its own clip, so 7 plays only 7.m4a.
        if ( num < 21 ) {
            playFile( String.format(Locale.ROOT, "%d.m4a", num ) , listener );
        } else {
            // Example 1234: hundreds is 12, so playHundred speaks one thousand two hundred and
            // playTen then gets 34. For 21 to 99, hundreds is 0, so playHundred completes at once
            // and only playTen speaks.
            final int hundreds = num / 100;

            playHundred( hundreds , new PlayerListener() {
                @Override
                public void onCompletion() {
                    playTen( num - hundreds*100 , listener );
                }
            } );
        }
    }

    @Override
    public void playHundred( final int value , final PlayerListener listener ) {
        if (value > 0) {
            thousand = value/10;
            hundred = value%10;

            // With no thousands digit only the hundreds digit is spoken, so 150 plays 1.m4a and
            // then 100.m4a. With a thousands digit, that digit and 1000.m4a come first.
            playFile( String.format(Locale.ROOT, "%d.m4a" , thousand <= 0 ? hundred : thousand ) , new PlayerListener() {
                @Override
                public void onCompletion() {
                    if (thousand > 0) {
                        playFile("1000.m4a" , new PlayerListener() {
                            @Override
                            public void onCompletion() {
                                // For 2050 the hundred field is 0, so only two thousand is spoken
                                // before the listener fires and playTen gets 50.
                                if ( hundred > 0 ) {
                                    String file = String.format(Locale.ROOT, "%d.m4a" , hundred );
                                    playFile(file, new PlayerListener() {
                                        @Override
                                        public void onCompletion() {
                                            playFile("100.m4a" , listener);
                                        }
                                    });
                                } else if ( listener != null ) {
                                    listener.onCompletion();
                                }
                            }
                        });
                    } else {
                        playFile("100.m4a" , listener);
                    }
                }
            } );

        } else {
            // There is nothing to speak, so the listener is called directly to keep the chain
            // going.
            if ( listener != null ) {
                listener.onCompletion();
            }
        }
    }

    private void playTen(final int value , final PlayerListener listener) {

        if ( value <= 0 ) {
            if ( listener != null ) {
                listener.onCompletion();
            }

        } else {
            // Remainders up to 20 have a single clip. Larger ones split into tens and units, so 34
            // plays 30.m4a then 4.m4a, and 50 plays only 50.m4a because the unit is 0.
            if ( value <= 20 ) {
                playFile( String.format(Locale.ROOT, "%d.m4a" , value ) , listener );
            } else {

                String file = String.format(Locale.ROOT, "%d.m4a" , value/10*10 );
                final String fileUnit = String.format(Locale.ROOT, "%d.m4a", new Integer(value%10));
                playFile( file , new PlayerListener() {

                    @Override
                    public void onCompletion() {
                        if ( value%10 > 0 ) {
                            playFile(fileUnit, listener);
                        } else {
                            if ( listener != null ) {
                                listener.onCompletion();
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void minutes( final PlayerListener listener ) {
        playFile( "minutes.m4a" , listener );
    }

    @Override
    public void playReps( final PlayerListener listener ) {
        playFile( "reps.m4a" , listener );
    }

    @Override
    public void sets( final PlayerListener listener ) {
        playFile( "sets.m4a" , listener );
    }

}
