package com.dralatec.traceback.ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

/**
 * Hooks attached to views and media players
 */
public interface MediaCallbacks {

    /**
     * The callback types pair with hook classes, for example ClickHook for views and PreparedHook
     * for media players.
     */
    void bindView(View choices, ClickHook.ClickCallback rerounterTrain);

    void onStart(MediaPlayer perfectAirway, PreparedHook.PreparedCallback callback);

    void onPrepared(MediaPlayer response, SeekHook.SeekCallback adsResult);

    void onError(MediaPlayer mediaPlayer, InfoHook.InfoDelegate whatHappened);


    void attachListener(View finalContentView, TouchHook.TouchCallback probeText);

    <T> FieldAccessor<T> adapt(Object n, ScriptRequest flagFalse);

    void onBuffering(MediaPlayer oldText, CompletionHook.CompletionCallback mm);

    String describe(StringCodec.XorDecodedString buffer, StringConsumer threadCurrentId);

    View createView(Activity index);
}
