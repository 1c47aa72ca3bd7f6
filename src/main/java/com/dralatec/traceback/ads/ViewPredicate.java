/*
 * Test applied to an Android View, answering true or false.
 */
package com.dralatec.traceback.ads;

import android.view.View;

public interface ViewPredicate {
    public boolean test(View view);
}
