/*
 * Connects activity lifecycle callbacks and incoming events to a DialogController. Resuming an
 * activity attaches the controller to it and pausing detaches it, whether through resume/pause or
 * the matching lifecycle callbacks. The other callbacks do nothing. onEvent copies the incoming
 * JSON on a background thread, replaces the integer ad type with its AdType enum, and passes the
 * copy to handleConfig.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEvent extends LocalEvent implements ActivityCallback {

	DialogController delegate;

	public AdEvent(JSONObject jsonObject) {
		delegate = new DialogController(jsonObject);
	}

	public final void resume(Activity activity) {
		delegate.attachToActivity(activity);
	}

	public final void pause(Activity activity) {
		delegate.detachFromActivity(activity);
	}

	@Override
	public final void onActivityCreated(Activity activity, Bundle bundle) {
	}

	@Override
	public final void onActivityStarted(Activity activity) {
	}

	@Override
	public final void onActivityResumed(Activity activity) {
		delegate.attachToActivity(activity);
	}

	@Override
	public final void onActivityPaused(Activity activity) {
		delegate.detachFromActivity(activity);
	}

	@Override
	public final void onActivityStopped(Activity activity) {
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
	}

	@Override
	public final void onAppSentToBackground(Activity activity) {
	}

	@Override
	public final void onAppReturnedToForeground(Activity activity) {
	}

	@Override
	public final void onEvent(JSONObject jsonObject, Object... args) {
		ThreadUtils.postToBackgroundThread(new SafeRunnable() {
			@Override
			public final void safeRun() {
				try {
					// Round-tripping through a string builds a separate object, so replacing the
					// ad type below leaves the caller's jsonObject unchanged.
					JSONObject copy = new JSONObject(jsonObject.toString());

					// Replace the numeric ad type with its enum value
					if (copy.has(JsonKeys.adType)) {
						Advertising.AdType v = Advertising.AdType.fromInt(
								copy.optInt(JsonKeys.adType, Advertising.AdType.UNKNOWN.getValue()));
						try {
							copy.putOpt(JsonKeys.adType, v);
						} catch (JSONException ignored) {
						}
					}

					// If copying throws JSONException, the config is dropped silently and
					// handleConfig is not called.
					delegate.handleConfig(copy);
				} catch (JSONException ignored) {
				}
			}
		});
	}
}
