/*
 * Lets a plain MediaPlayer.OnInfoListener act as an InfoDelegate; dispatchInfo drops the wrapper
 * argument, forwards player, what and extra, and returns onInfo's boolean unchanged.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class InfoListenerAdapter
        implements InfoListenerWrapper.InfoDelegate {private MediaPlayer.OnInfoListener listener;

        InfoListenerAdapter(MediaPlayer.OnInfoListener listener) {
                this.listener = listener;}

        @Override
        public final boolean dispatchInfo(InfoListenerWrapper listener, MediaPlayer mp,
                        int what, int extra) {
                return this.listener.onInfo(mp, what, extra);}}
