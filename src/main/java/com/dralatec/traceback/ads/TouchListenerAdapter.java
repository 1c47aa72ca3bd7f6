/*
 * Adapts a View.OnTouchListener to TouchCallback; dispatchTouch drops the wrapper argument and
 * returns the listener's onTouch result for the same view and event.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

final class TouchListenerAdapter
        implements TouchListenerWrapper.TouchCallback {private View.OnTouchListener listener;

        TouchListenerAdapter(View.OnTouchListener listener) {
                this.listener = listener;}

        @Override
        public final boolean dispatchTouch(TouchListenerWrapper listener, View v, MotionEvent event) {
                return this.listener.onTouch(v, event);}}
