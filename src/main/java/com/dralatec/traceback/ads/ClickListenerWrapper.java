package com.dralatec.traceback.ads;

import android.view.View;

/**
 * ClickListenerWrapper wraps a OnClickListener, reports errors thrown by its callback,
 * and then forwards the event to the wrapped listener.
 */
public final class ClickListenerWrapper extends ListenerWrapper<View.OnClickListener> implements View.OnClickListener {

    /**
     * Callback interface to ClickListenerWrapper's onClick.
     *
     * @see ClickCallback
     */
    private ClickCallback callback;

    /**
     * Constructor to wrap instances of OnClickListener.
     * Do not forget to implement the callback as well!
     *
     * @param listener OnClickListener instance to wrap
     * @see ClickCallback
     */
    public ClickListenerWrapper(View.OnClickListener listener, ClickCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        try {
            callback.dispatchClick(this, view);
        }
        catch (Throwable e) {
            ErrorReporter.logThrowable(decodeClickString("").intern(), decodeClickString("").intern(), e);
        }
        if (get() != null) {
            int next = stateCounter + 31;
            sequenceIndex = next % 128;
            get().onClick(view);
        }
        int next = stateCounter + 59;
        sequenceIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 99 / 0;
        }
    }

    /**
     * Handles and processes on click events.
     */
    public interface ClickCallback {

        /**
         * Handles and processes on click events.
         *
         * @param listener Listener dispatching the callback (this class)
         * @param view View object passed to dispatch method
         * @see View.OnClickListener
         */
        public void dispatchClick(ClickListenerWrapper listener, View view);
    }

	private static char keyA = 51736;
	private static char keyB = 7582;
	private static char keyC = 2659;
	private static char keyD = 62600;

	// Rolling state used by the obfuscated control flow
	private static int stateCounter = 0;

	private static int sequenceIndex = 1;

	// Decodes an obfuscated string constant
	private static String decodeClickString(String text)
	{
		int next = sequenceIndex + 107;
		stateCounter = next % 128;
		char[] chars = null;
		if (text != null) {
			next = stateCounter + 27;
			sequenceIndex = next % 128;
			chars = text.toCharArray();
			if (next % 2 == 0) {
				int trap = 98 / 0;
			}
		}
		final char[] buf = new char[chars.length];
		final char[] pair = new char[2];
		
		for (int i = 0; (i < chars.length ? 1 : 0) == 1; i += 2)
		{
			pair[0] = chars[i] ;
			pair[1] = chars[i + 1];
			CharScrambler.scramble(pair, keyC, keyD, keyA, keyB);
			buf[i] =  pair[0];
			buf[i + 1] = pair[1];
		}
		
		final int len = buf[0];
		final String result = new String(buf, 1, len);
		next = stateCounter + 31;
		sequenceIndex = next % 128;
		int parity = next % 2;
		
		return result;
	}
}
