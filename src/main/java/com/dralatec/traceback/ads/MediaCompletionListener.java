package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * MediaCompletionListener wraps a OnCompletionListener, reports errors thrown by its callback,
 * and then forwards the event to the wrapped listener.
 */
public final class MediaCompletionListener extends ListenerWrapper<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {

    /**
     * Callback interface to MediaCompletionListener's onCompletion.
     *
     * @see com.dralatec.traceback.ads.MediaCompletionListener.CompletionCallback
     */
    private CompletionCallback callback;

    /**
     * Constructor to wrap instances of OnCompletionListener.
     * Do not forget to give an implementation of the callback as well!
     *
     * @param listener OnCompletionListener instance to wrap
     * @see CompletionCallback
     */
    public MediaCompletionListener(MediaPlayer.OnCompletionListener listener, CompletionCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int next = sequenceIndex + 105;
        stateCounter = next % 128;
        try {
            callback.dispatchCompletion(this, mediaPlayer);
        }
        catch (Throwable e) {
            ErrorReporter.logThrowable(decodeString(296, 22, true, 29, "").intern(), decodeString(290, 21, true, 33, "").intern(), e);
        }
        if (get() != null) {
            get().onCompletion(mediaPlayer);
            next = stateCounter + 17;
            sequenceIndex = next % 128;
        }
    }


	/**
     * Handles and processes on completion events.
     */
    public interface CompletionCallback {

        /**
         * Handles and processes on completion events.
         *
         * @param listener Listener dispatching the callback ({@link MediaCompletionListener})
         * @param mediaPlayer MediaPlayer passed via completion callback
         * @see MediaPlayer.OnCompletionListener
         */
		public void dispatchCompletion(MediaCompletionListener listener, MediaPlayer mediaPlayer);
	}

	private static int decodeKey = 193;

	// Rolling state used by the obfuscated control flow
	private static int stateCounter = 1;

	private static int sequenceIndex = 0;

	// Decodes an obfuscated string constant
	private static String decodeString(int offset, int rotate, boolean flag, int length, String text)
	{
		char[] chars = (char[]) (text != null ? text.toCharArray() : text);
		char[] buf = new char[length];
		int pos = 0;
		
		for (int k = 0; (k < length ? 92 : 58) != 58;)
		{
			int next = stateCounter + 41;
			sequenceIndex = next % 128;
			
			if (next % 2 != 0) {
				buf[k] = (char)(offset / chars[k]);
				buf[k] >>>= decodeKey;
				k += 21;
				continue;
			}
			buf[k] = (char)(chars[k] + offset);
			buf[k] -= decodeKey;
	
			k++;
		}
		
		if (rotate > 0)
		{
			int next = sequenceIndex + 65;
			stateCounter = next % 128;
			int parity = next % 2;
			char[] copy = new char[length];
			System.arraycopy(buf, 0, copy, 0, length);
			int shift = length - rotate;
			System.arraycopy(copy, 0, buf, shift, rotate);
			System.arraycopy(copy, rotate, buf, 0, shift);		
		}	
	
		char[] out;
		
		if ((flag ? 33 : 48) != 33) {
			out = buf;
		} else {
			out = new char[length];
			
			for (; (pos < length ? 1 : 83) != 83; pos++)
			{
				int next = sequenceIndex + 99;
				stateCounter = next % 128;
				int parity = next % 2;
				out[pos] = buf[length - pos - 1];	
			}
		}
		
		return new String(out);
	}
}
