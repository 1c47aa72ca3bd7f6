package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

/**
 * TouchListenerWrapper wraps a OnTouchListener, reports errors thrown by its callback,
 * and then forwards the event to the wrapped listener.
 */
public final class TouchListenerWrapper extends ListenerWrapper<View.OnTouchListener> implements View.OnTouchListener {

    /**
     * Callback interface to TouchListenerWrapper's onTouch.
     *
     * @see TouchCallback
     */
    private TouchCallback callback;

    /**
     * Constructor to wrap instances of OnTouchListener.
     * Do not forget to implement the callback as well!
     *
     * @param listener OnTouchListener instance to wrap
     * @see TouchCallback
     */
    public TouchListenerWrapper(View.OnTouchListener listener, TouchCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int next = sequenceIndex + 89;
        stateCounter = next % 128;
        try {
            callback.dispatchTouch(this, view, event);
        }
        catch (Throwable e) {
            ErrorReporter.logThrowable(decodeTouchString(108, 24, true, 24, "").intern(), decodeTouchString(101, 26, true, 28, "").intern(), e);
        }
        if (get() != null) {
            next = sequenceIndex + 87;
            stateCounter = next % 128;
            return get().onTouch(view, event);
        } else {
            return false;
        }
    }

    /**
     * Handles and processes on touch events.
     */
    public interface TouchCallback {

        /**
         * Handles and processes on touch events.
         *
         * @param listener Listener dispatching the callback (this class)
         * @param view View object being touched
         * @param event MotionEvent object triggering the callback
         * @see View.OnTouchListener
         */
        public boolean dispatchTouch(TouchListenerWrapper listener, View view, MotionEvent event);
    }


	private static int decodeKey = 5;

	// Rolling state used by the obfuscated control flow
	private static int sequenceIndex = 1;

	private static int stateCounter = 0;

	// Decodes an obfuscated string constant
	private static String decodeTouchString(int offset, int rotate, boolean flag, int length, String text)
	{
		int next = sequenceIndex + 83;
		stateCounter = next % 128;
		if (next % 2 != 0) {
			int trap = ((Object[]) null).length;
		}
		char[] chars = null;
		if (text != null) {
			next = sequenceIndex + 81;
			stateCounter = next % 128;
			chars = text.toCharArray();
			if (next % 2 != 0) {
				int trap = ((Object[]) null).length;
			}
		}
		final char[] buf = new char[length];
		
		for (int k = 0; k < length; ++k)
		{
			buf[k] = (char)(chars[k] + offset);
			buf[k] -= decodeKey;
		}
		
		if (rotate > 0)
		{
			final char[] copy = new char[length];
			System.arraycopy(buf, 0, copy, 0, length);
			final int shift = length - rotate;
			System.arraycopy(copy, 0, buf, shift, rotate);
			System.arraycopy(copy, rotate, buf, 0, shift);		
		}

		char[] out;
		if (flag)
		{
			next = sequenceIndex + 67;
			stateCounter = next % 128;
			out = new char[length];
			int i = 0;
			while (i < length) {
				next = sequenceIndex + 53;
				stateCounter = next % 128;
				if (next % 2 != 0) {
					out[i] = buf[(length + i) % 0];
					i += 17;
					continue;
				}
				out[i] = buf[length - i - 1];
				i++;
			}
		} else {
			out = buf;
		}
		return new String(out);
	}
}
