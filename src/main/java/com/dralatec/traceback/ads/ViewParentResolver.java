package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

final class ViewParentResolver extends WebPageTracker {
    ViewParentResolver() {
    }

    @Override
    final Object createExtra(WebView view) {
        // Walk up to the topmost View in the hierarchy.
        View v;
        for (v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
        }
        return v;
    }
}
