package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * InfoListenerWrapper wraps a OnInfoListener, reports errors thrown by its delegate,
 * and then forwards the event to the wrapped listener.
 */
public final class InfoListenerWrapper extends ListenerWrapper<MediaPlayer.OnInfoListener> implements MediaPlayer
        .OnInfoListener {

    /**
     * Delegate called before the wrapped listener.
     *
     * @see InfoDelegate
     */
    private InfoDelegate delegate;

    /**
     * Constructor to wrap instances of OnInfoListener.
     *
     * @param listener OnInfoListener instance to wrap
     * @see InfoDelegate
     */
    public InfoListenerWrapper(MediaPlayer.OnInfoListener listener, InfoDelegate delegate) {
        super(listener);
        this.delegate = delegate;
    }

    /**
     * @return what the wrapped listener returns, or false when there is none
     */
    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        try {
            delegate.dispatchInfo(this, mediaPlayer, what, extra);
        }
        catch (Throwable e) {
            ErrorReporter.logThrowable(InfoListenerWrapper.class.getSimpleName(), "dispatchInfo", e);
        }
        if (get() != null) {
            return get().onInfo(mediaPlayer, what, extra);
        }
        return false;
    }

    /**
     * Handles and processes on info events.
     */
    public interface InfoDelegate {

        /**
         * Handles and processes on info events.
         *
         * @param listener Listener dispatching the callback (this class)
         * @param mediaPlayer MediaPlayer passed via info callback
         * @param what the type of info
         * @param extra an extra code, specific to the info
         * @see MediaPlayer.OnInfoListener
         */
        public boolean dispatchInfo(InfoListenerWrapper listener, MediaPlayer mediaPlayer, int what, int extra);
    }
}
