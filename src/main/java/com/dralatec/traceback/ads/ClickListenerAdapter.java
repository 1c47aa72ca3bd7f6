/*
 * Adapts a plain View.OnClickListener to ClickCallback; dispatchClick drops the wrapper argument
 * and passes only the view to onClick.
 */
package com.dralatec.traceback.ads;

import android.view.View;

final class ClickListenerAdapter
        implements ClickListenerWrapper.ClickCallback {private View.OnClickListener listener;

        ClickListenerAdapter(View.OnClickListener listener) {this.listener = listener;}

        @Override
        public final void dispatchClick(ClickListenerWrapper listener, View v) {this.listener.onClick(v);}}
