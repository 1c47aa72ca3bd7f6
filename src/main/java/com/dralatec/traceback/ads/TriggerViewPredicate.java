/*
 * Adapts a Trigger to ViewPredicate: test gives the trigger the owner's context, the owner and a
 * one-item list of the view, then reads its Variant result as a boolean.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

final class TriggerViewPredicate implements ViewPredicate {
    
	private Trigger callback;
	private AdsDispatcher owner;

	TriggerViewPredicate(AdsDispatcher owner, Trigger callback) { this.owner = owner; this.callback = callback; }
	
	@Override
	public final boolean test(View view) {
		Variant r =
                callback.dispatch(owner.context, owner, Collections.singletonList(view));
		return r.asBoolean();
	}
}
