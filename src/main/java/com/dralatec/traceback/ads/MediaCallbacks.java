package com.dralatec.traceback.ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

/**
 * Hooks attached to views and media players
 */
public interface MediaCallbacks {

    /**
     * The callback types pair with the listener wrappers, for example ClickListenerWrapper for views
     * and PreparedListenerWrapper for media players.
     */
    void bindView(View choices, ClickListenerWrapper.ClickCallback rerounterTrain);

    void onStart(MediaPlayer perfectAirway, PreparedListenerWrapper.PreparedCallback callback);

    void onPrepared(MediaPlayer response, SeekListenerWrapper.SeekCallback adsResult);

    void onError(MediaPlayer mediaPlayer, InfoListenerWrapper.InfoDelegate whatHappened);


    void attachListener(View finalContentView, TouchListenerWrapper.TouchCallback probeText);

    <T> FieldAccessor<T> adapt(Object n, ScriptRequest flagFalse);

    void onBuffering(MediaPlayer oldText, MediaCompletionListener.CompletionCallback mm);

    String describe(ScriptSources.XorDecodedString buffer, StringConsumer threadCurrentId);

    View createView(Activity index);
}
