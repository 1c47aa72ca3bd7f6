package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * SeekListenerWrapper wraps a OnSeekCompleteListener, reports errors thrown by its callback,
 * and then forwards the event to the wrapped listener.
 */
public final class SeekListenerWrapper extends ListenerWrapper<MediaPlayer.OnSeekCompleteListener> implements
        MediaPlayer.OnSeekCompleteListener {

    /**
     * Callback interface to SeekListenerWrapper's onSeekComplete.
     *
     * @see SeekCallback
     */
    private SeekCallback callback;

    /**
     * Constructor to wrap instances of OnSeekCompleteListener.
     * Do not forget to implement the callback as well!
     *
     * @param listener OnSeekCompleteListener instance to wrap
     * @see SeekCallback
     */
    public SeekListenerWrapper(MediaPlayer.OnSeekCompleteListener listener, SeekCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        int next = stateCounter + 83;
        sequenceIndex = next % 128;
        try {
            callback.dispatchSeekComplete(this, mediaPlayer);
            if (next % 2 == 0) {
                int trap = 42 / 0;
            }
        }
        catch (Throwable e) {
            ErrorReporter.logThrowable(decodeSeekString(null, new int[]{}, true).intern(), decodeSeekString("", new int[]{}, false).intern(), e);
        }
        if (get() != null) {
            next = stateCounter + 55;
            sequenceIndex = next % 128;
            get().onSeekComplete(mediaPlayer);
            if (next % 2 == 0) {
                ((SeekListenerWrapper) null).hashCode();
            }
        }
    }
    
    /**
     * Handles and processes on seek complete events.
     */
    public interface SeekCallback {
        /**
         * Handles and processes on seek complete events.
         *
         * @param listener Listener dispatching the callback (this class)
         * @param mediaPlayer MediaPlayer passed via seek complete callback
         * @see android.media.MediaPlayer.OnSeekCompleteListener
         */
        public void dispatchSeekComplete(SeekListenerWrapper listener, MediaPlayer mediaPlayer);
    }

	private static char[] decodeTable = {};

	// Rolling state used by the obfuscated control flow
	private static int sequenceIndex = 1;

	private static int stateCounter = 0;

	// Decodes an obfuscated string constant
	private static String decodeSeekString(String text, int[] params, boolean flag)
	{
		try {
			int next = sequenceIndex + 9;
			stateCounter = next % 128;
			if (next % 2 != 0) {
				int trap = 64 / 0;
			}
			byte[] indexes = null;
			if (text != null) {
				indexes = text.getBytes("ISO-8859-1");
				next = stateCounter + 75;
				sequenceIndex = next % 128;
			}
			final int offset = params[0];
			final int length = params[1];
			final int secondary = params[2];
			final int rotate = params[3];
			
			char[] buf = new char[length];
			char[] table = decodeTable;
			System.arraycopy(table, offset, buf, 0, length);
			
			if (indexes != null)
			{
				next = sequenceIndex + 29;
				stateCounter = next % 128;
				char[] result = new char[length];
				char prev = 0;	
		
				for (int i = 0; i < length; i++)
				{
					next = sequenceIndex + 61;
					stateCounter = next % 128;
					if (indexes[i] == 1) {
						next = stateCounter + 125;
						sequenceIndex = next % 128;
						result[i] = (char)((buf[i] << 1) + 1 - prev);
						next = stateCounter + 103;
						sequenceIndex = next % 128;
					} else {
						result[i] = (char)((buf[i] << 1) - prev);
					}
					prev = result[i];
				}
				
				buf = result;
			}
			
			if (rotate > 0)
			{
				char[] copy = new char[length];
				System.arraycopy(buf, 0, copy, 0, length);
				final int shift = length - rotate;
				System.arraycopy(copy, 0, buf, shift, rotate);
				System.arraycopy(copy, rotate, buf, 0, shift);		
			}		

			if ((flag ? 1 : 36) != 36)
			{
				char[] result = new char[length];

				for (int i = 0; (i < length ? 53 : 77) == 53; i++)
				{
					result[i] = buf[length - i - 1];
				}
					
				buf = result;
			}
			
			if (secondary > 0)
			{
				for (int i = 0; i < length; i++)
				{
					buf[i] -= params[2];
				}
			}
			
			return new String(buf);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
