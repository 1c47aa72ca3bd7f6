package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * PreparedListenerWrapper wraps a OnPreparedListener, reports errors thrown by its callback,
 * and then forwards the event to the wrapped listener.
 */
public final class PreparedListenerWrapper extends ListenerWrapper<MediaPlayer.OnPreparedListener> implements MediaPlayer
        .OnPreparedListener {

    /**
     * Callback interface to PreparedListenerWrapper's onPrepared.
     *
     * @see PreparedListenerWrapper.PreparedCallback
     */
    private PreparedCallback callback;

    /**
     * Constructor to wrap instances of OnPreparedListener.
     * Do not forget to implement the callback as well!
     *
     * @param listener OnPreparedListener instance to wrap
     * @see PreparedCallback
     */
    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener listener, PreparedCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int next = stateCounter + 73;
        sequenceIndex = next % 128;
        try {
            callback.dispatchPrepared(this, mediaPlayer);
            if (next % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            next = stateCounter + 105;
            sequenceIndex = next % 128;
        }
        catch (Throwable e) {
            ErrorReporter.logThrowable(decodePacked(new int[]{}, 27).intern(), decodePacked(new int[]{}, 31).intern(), e);
        }
        if (get() != null) {
            get().onPrepared(mediaPlayer);
        }
    }


    /**
     * Handles and processes on prepared events.
     */
    public interface PreparedCallback {

        /**
         * Handles and processes on prepared events.
         *
         * @param listener Listener dispatching the callback (this class)
         * @param mediaPlayer MediaPlayer passed via prepared callback
         * @see MediaPlayer.OnPreparedListener
         */
        public void dispatchPrepared(PreparedListenerWrapper listener, MediaPlayer mediaPlayer);
    }

private static int[] decodeTable = {};
// Rolling state used by the obfuscated control flow
private static int stateCounter = 0;
private static int sequenceIndex = 1;
// Decodes an obfuscated string constant
private static String decodePacked(int[] packed, int length)
    {
        char[] quad = new char[4];
        char[] out = new char[packed.length << 1];
        int[] tableCopy = (int[]) decodeTable.clone();

        for(int index = 0; (index < packed.length ? 79 : 46) == 79; index+=2)
        {
            int idx = stateCounter+113;
            sequenceIndex = idx % 128;
            int parity = idx % 2;
            quad[0] = ((char)(packed[index] >> 16 ));
            quad[1] = ((char)(packed[index] ));
            quad[2] = ((char)(packed[index+1] >> 16 ));
            quad[3] = ((char)(packed[index+1] ));
            BlowfishCipher.processBlock(quad, tableCopy, false);
            int cursor = index << 1;
            out[cursor    ] = quad[0];
            out[cursor + 1] = quad[1];
            out[cursor + 2] = quad[2];
            out[cursor + 3] = quad[3];
        }

        String s = new String(out, 0, length);
        int next = sequenceIndex + 95;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return s;
    }
}
