package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecConnector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAdsHandler implements Task, ActivityCallback {

	private DralatecConnector connector;
	private EventSender adEventSender;

	private EventStore adHandlers;
	private JSONObject currentJson;

    Map<String, LocalEvent> localEvents;

	protected BaseAdsHandler(DralatecConnector connector) {
		this.connector = connector;
		this.adEventSender = connector.getAgent().getAdEventSender();
		localEvents = new HashMap<>();
		adHandlers = new EventStore();

		Registry.getInstance().addCallback(this);
		run();
	}

	public DralatecConnector getConnector() {
		return connector;
	}

	public Context getContext() {
		return getConnector().getContext();
	}

	public IAgent getAgent(){
		return getConnector().getAgent();
	}

	public void addEventExpander(JsonHandler tracker) {
		getAgent().getAdEventSender().addListener(tracker);
	}

	@Deprecated
	public void setupActivityListener(JSONObject config) {
		String id = config.optString(decryptString('\u6b5a', 0, 14).intern());
		setupActivityAdHandler(config, null, new ActivityListenerAdapter(this, id));
	}

	@Deprecated
	public void removeActivityListener(JSONObject config) {
		clearActivityAdHandlers();
	}

	@Deprecated
	public void setupWindowViewListener(JSONObject config) {
		String id = config.optString(decryptString('\u6b5a', 0, 14).intern());
		setupWindowViewAdHandler(config, null, new WindowViewListenerAdapter(this, id));
	}

	@Deprecated
	public void removeWindowViewListener(JSONObject config) {
		clearWindowViewAdHandlers();
	}

	@Deprecated
	public void setupViewListeners(JSONObject config){
		setupViewListeners(config, null);
	}

	@Deprecated
	public void setupViewListeners(JSONObject config, ViewPredicate predicate){
		final String id = config.optString(decryptString('\u6b5a', 0, 14).intern());
		setupViewAdsHandler(config, null, new ViewListenerAdapter(this, id), predicate);
	}

	@Deprecated
	public void removeViewListeners(JSONObject config){
		clearViewAdsHandlers();
	}

    public void setupFrameListener(FrameListener frameListener) {
        getAgent().setupFrameListener(frameListener);
    }

    public void removeFrameListener(FrameListener frameListener) {
        getAgent().removeFrameListener(frameListener);
    }

	public void setupActivityAdHandler(JSONObject frameConfig, DefaultWebHandler webHandler) {
		setupActivityAdHandler(frameConfig, webHandler, null);
	}

	public void setupActivityAdHandler(JSONObject frameConfig, DefaultWebHandler webHandler, DefaultWebHandler activityHandler) {
		EventStore store = adHandlers;
		DefaultWebHandler handler = (webHandler != null) ? webHandler : new DefaultWebHandler();
		DefaultWebHandler listenerHandler = (activityHandler != null) ? activityHandler : new DefaultWebHandler();

		ActivityListenerChain mainListener = new ActivityListenerChain(this, listenerHandler, handler);

		store.addOrUpdatePage(frameConfig, mainListener, new ActivityCloseCallback(this));
	}

	public void clearActivityAdHandlers() {
		adHandlers.flushPages();
	}

	public void setupWindowViewAdHandler(JSONObject sessionConfig, WebViewEventHandler windowViewHandler) {
		setupWindowViewAdHandler(sessionConfig, windowViewHandler, null);
	}

	public void setupWindowViewAdHandler(JSONObject sessionConfig, WebViewEventHandler webHandler, WebViewEventHandler windowViewHandler) {
		EventStore store = adHandlers;
		WebViewEventHandler webListener = (webHandler != null) ? webHandler : new WebViewEventHandler();
		WebViewEventHandler windowListener = (windowViewHandler != null) ? windowViewHandler : new WebViewEventHandler();

		ThreadedWebListener multiListener = new ThreadedWebListener(this, windowListener, webListener);
		store.addOrUpdateSession(sessionConfig, multiListener);
	}

	public void clearWindowViewAdHandlers() { adHandlers.flushSessions(); }

	public void setupViewAdsHandler(JSONObject eventConfig, ViewEventHandler viewHandler) {
		setupViewAdsHandler(eventConfig, viewHandler, (ViewEventHandler) null);
	}

	public void setupViewAdsHandler(JSONObject eventConfig, ViewEventHandler listener, ViewEventHandler handler) {
		adHandlers.addEvent(eventConfig, wrapViewListeners(listener, handler));
	}

	public void setupViewAdsHandler(JSONObject eventConfig, ViewEventHandler viewHandler, ViewPredicate predicate) {
		setupViewAdsHandler(eventConfig, viewHandler, null, predicate);
	}

	public void setupViewAdsHandler(JSONObject eventConfig, ViewEventHandler listener, ViewEventHandler handler, ViewPredicate filter) {
		adHandlers.addEvent(eventConfig, wrapViewListeners(listener, handler), filter);
	}

	public void clearViewAdsHandlers() { adHandlers.flushEvents(); }
	public JSONObject getCurrentJson() {
		return getAgent().copyJSONObject(currentJson);
	}

	public void setCurrentJson(JSONObject currentJson) {
		this.currentJson = getAgent().copyJSONObject(currentJson, true);
	}

	public void sendEvent(String eventName, JSONObject eventData) {
		JSONObject inputJson = getAgent().copyJSONObject(buildEventData(eventData));

		if (eventName.equals(JsonKeys.AD_SESSION_STARTED)) {
			adEventSender.resetSessionStart();
        } else if (eventName.equals(JsonKeys.AD_SHOWN)) {
            try {
                if (getConnector() != null && getConnector().getAdsCustomData() != null) {
                    Advertising.AdType adType = Advertising.AdType.fromInt(inputJson.optInt(JsonKeys.type, -1));
                    String adName = inputJson.optString(JsonKeys.adProvider);
                    List<String> fields = getConnector().getAdFields();
                    if (fields != null && !fields.isEmpty()) {
                        JSONObject inputCustomData = new JSONObject();
                        for (String key : fields) {
                            Object value = inputJson.opt(key);
                            if (value != null) {
                                inputCustomData.put(key, value);
                            }
                        }
                        JSONObject customData = getConnector().getAdsCustomData().getImpressionCustomData(adName, adType, inputCustomData);
                        if (customData != null && customData.length() > 0) {
                            inputJson.putOpt(decryptString('\u2f64', 14, 3).intern(), customData);
                        }
                    }
                }
            } catch (JSONException e) {
                TraceLogger.errorLeveled(decryptString('ತ', 17, 27).intern(), decryptString('ꙅ', 44, 44).intern() + e.getMessage());
            }

            adEventSender.onAdShown(inputJson);
		} else if (eventName.equals(JsonKeys.notified)) {
			adEventSender.onAdNotified(inputJson);
        } else if (eventName.equals(JsonKeys.AD_PRELOADED)) {
			adEventSender.onAdPreloaded(inputJson);
		} else if (eventName.equals(JsonKeys.AD_MANUALLY_DISMISSED)) {
			adEventSender.scheduleAdClose(inputJson);
		} else if (eventName.equals(JsonKeys.AD_LOADED)) {
			adEventSender.onAdLoaded(inputJson);
		} else if (eventName.equals(JsonKeys.AD_STARTED)) {
			adEventSender.onAdStarted(inputJson);
		} else if (eventName.equals(JsonKeys.AD_REWARDED)) {
			adEventSender.onAdRewarded(inputJson);
		} else if (eventName.equals(JsonKeys.AD_PROCESSED)) {
            adEventSender.processAdEvent(inputJson);
        } else if (eventName.equals(JsonKeys.AD_REMOVED)) {
            adEventSender.onAdRemoved(inputJson);
        } else if (eventName.equals(JsonKeys.AD_EXPIRED)) {
            adEventSender.onAdExpired(inputJson);
        } else if (eventName.equals(JsonKeys.AD_COMPLETED)) {
            adEventSender.onAdCompleted(inputJson);
        } else if (eventName.equals(JsonKeys.AD_VIDEO_ENDED)) {
            adEventSender.onAdVideoEnded(inputJson);
        } else if (eventName.equals(JsonKeys.AD_FAILED_TO_SHOW)) {
            adEventSender.onAdFailedToShow(inputJson);
        } else if (eventName.equals(JsonKeys.AD_CLOSED)) {
            adEventSender.onAdClosed(inputJson);
        } else if (eventName.equals(JsonKeys.AD_IMPRESSION)) {
            adEventSender.onAdImpression(inputJson);
        } else if (eventName.equals(JsonKeys.AD_TAPPED)) {
            adEventSender.onAdTapped(inputJson);
        } else if (eventName.equals(JsonKeys.AD_CHANGED)) {
            adEventSender.onAdChanged(inputJson);
        } else if (eventName.equals(JsonKeys.AD_MUTED)) {
            adEventSender.onAdMuted(inputJson);
        } else if (eventName.equals(JsonKeys.AD_UNMUTED)) {
            adEventSender.onAdUnmuted(inputJson);
        } else if (eventName.equals(JsonKeys.AD_VOLUME_CHANGED)) {
            adEventSender.onAdVolumeChanged(inputJson);
        } else if (eventName.equals(JsonKeys.AD_PROGRESS)) {
            adEventSender.onAdProgress(inputJson);
        } else if (eventName.equals(JsonKeys.AD_BUFFERING)) {
            adEventSender.onAdBuffering(inputJson);
        } else if (eventName.equals(JsonKeys.AD_STALLED)) {
            adEventSender.onAdStalled(inputJson);
        } else if (eventName.equals(JsonKeys.AD_FOCUS_GAINED)) {
            adEventSender.onAdFocusGained(inputJson);
        } else if (eventName.equals(JsonKeys.AD_FOCUS_LOST)) {
            adEventSender.onAdFocusLost(inputJson);
        } else if (eventName.equals(JsonKeys.AD_REFRESHED)) {
            adEventSender.onAdRefreshed(inputJson);
        } else if (eventName.equals(JsonKeys.AD_INSTALLED)) {
            adEventSender.onAdInstalled(inputJson);
        } else if (eventName.equals(JsonKeys.AD_PLAYBACK_START)) {
            adEventSender.onAdPlaybackStarted(inputJson);
        } else if (eventName.equals(JsonKeys.AD_ERROR)) {
            adEventSender.onAdError(inputJson);
        }
	}

	public JSONObject buildEventData(JSONObject entryMap) {
		JSONObject eventData = new JSONObject();
		try {
			eventData.put(JsonKeys.adProvider, getConnector().getProviderName());
			eventData.put(JsonKeys.adNetwork, getConnector().getNetworkName());
			eventData.put(JsonKeys.version, getConnector().getFullSdkVersion());
		} catch (JSONException e) {
			TraceLogger.errorTestOnly(decryptString('ತ', 17, 27).intern(), decryptString('嚸', 88, 27).intern() + e.getLocalizedMessage());
		}
		getAgent().copyJSONEntries(eventData, entryMap);
		return eventData;
	}

    /**
     * Register for an event with the given name. The event is wrapped in a relay before it is
     * registered; a later registration under the same name replaces it.
     * @param eventName - The name of the event to register for.
     * @param localEvent - The action to perform when the local event is detected.
     */
    public void registerForEvent(String eventName, LocalEvent localEvent) {
        LocalEventRelay relay = new LocalEventRelay(this, localEvent);
        registerForEventOnMainThread(eventName, relay);
    }

    /**
     * Registers the given event as is, without wrapping it. A later registration under the
     * same name replaces it.
     * @param eventName - The name of the event to register for.
     * @param localEvent - The action to perform when the local event is detected.
     */
    public synchronized void registerForEventOnMainThread(String eventName, LocalEvent localEvent) {
        localEvents.put(eventName, localEvent);
    }

    /**
     * Clears all registered LocalEvents and removes this handler from the Registry.
     */
    public synchronized void unregisterFromAllEvents() {
        localEvents.clear();
        Registry.getInstance().removeCallback(this);
    }

	public void onCallbackReceived(CallbackData data) {
		onCallbackReceived(data, false);
	}

	public void onCallbackReceived(final CallbackData data, final boolean onMainThread) {
		// failures while dispatching the callback are ignored
		try {
			if (onMainThread) {
				postOnMainThread(new SafeRunnable() {
		    		@Override
		    		public final void safeRun() {
		    			postOnConnectorThread(data);
		    		}
		    	});
			} else {
				postOnConnectorThread(data);
			}
		} catch (Throwable e) {
			return;
		}
	}

	public void runOnMainThread(SafeRunnable r) {
		ThreadUtils.runOnMainThread(r);
	}

	public void postOnMainThread(SafeRunnable r) {
		ThreadUtils.postToMainThread(r);
	}

    @Deprecated
	public void postDeplayedOnMainThread(SafeRunnable r, long millis) {
        ThreadUtils.postToMainThreadDelayed(r, millis);
	}

    public void postDelayedOnMainThread(SafeRunnable r, long millis) {
        ThreadUtils.postToMainThreadDelayed(r, millis);
    }

	/**
	 * @param r Runnable to be ran on connector thread.
	 */
	public void runOnConnectorThread(SafeRunnable r) {
		if (Looper.myLooper() == getAgent().getConnectorHandler().getLooper()) {
			r.run();
		} else {
			postOnConnectorThread(r);
		}
	}

	public void postOnConnectorThread(SafeRunnable r) {
		getAgent().getConnectorHandler().post(r);
	}

	public void postDelayedOnConnectorThread(SafeRunnable r, long millis) {
		getAgent().getConnectorHandler().postDelayed(r, millis);
	}

	public String getWebViewJs() {
		return getConnector().getWebViewJs();
	}

	public JSONObject getRemoteConfig() {
		return getConnector().getRemoteConfig();
	}

	public JSONObject getConfigRegexJson() {
	    if (getRemoteConfig().has(JsonKeys.regex)) {
			return getRemoteConfig().optJSONObject(JsonKeys.regex);
		}
		return new JSONObject();
	}

	public JSONArray getConfigRegexArray(String key) {
	    return getConfigRegexJson().has(key) ? getConfigRegexJson().optJSONArray(key) : new JSONArray();
	}

	public JSONObject getConfigQueryParamsJson() {
	    return getRemoteConfig().has(JsonKeys.queryParam) ? getRemoteConfig().optJSONObject(JsonKeys.queryParam) : new JSONObject();
	}

	public JSONArray getConfigQueryParamArray(String key) {
	    return getConfigQueryParamsJson().has(key) ? getConfigQueryParamsJson().optJSONArray(key) : new JSONArray();
	}

	public JSONObject getConfigKeysJson() {
	    return getRemoteConfig().has(JsonKeys.key) ? getRemoteConfig().optJSONObject(JsonKeys.key) : new JSONObject();
	}

	public JSONArray getConfigKeyArray(String key) {
	    return getConfigKeysJson().has(key) ? getConfigKeysJson().optJSONArray(key) : new JSONArray();
	}

	public String getFirstValueForArrayKey(JSONObject obj, String key) {
		return obj.optString(getAgent().getFirstKey(obj, getConfigKeyArray(key)));
	}

	public String getFirstMatchForRegexArrayKey(String input, String key) {
		return getAgent().getFirstRegexMatch(input, getConfigRegexArray(key));
	}

	public boolean matchesOneFromRegexJson(String input, String key) {
		return getAgent().matchesOne(input, getConfigRegexJson().optJSONArray(key));
	}

	public String getFirstQueryParamForArrayKey(String input, String key) {
		return getAgent().getFirstQueryParam(input, getConfigQueryParamArray(key));
	}

	public void replaceOnClickListener(View button, View.OnClickListener listener) {
		runOnMainThread(new ClickListenerReplacer(this, button, listener));
	}

	public void replaceOnTouchListener(View button, View.OnTouchListener listener) {
		runOnMainThread(new TouchListenerReplacer(this, button, listener));
	}

	@Deprecated
	public void replaceOnMediaCompletionListener(View video, MediaPlayer.OnCompletionListener listener) {
		runOnMainThread(new MediaCompletionReplacerAlt(this, video, listener));
	}

	public void replaceOnMediaCompletionListener(MediaPlayer mediaPlayer, MediaPlayer.OnCompletionListener listener) {
		runOnMainThread(new MediaCompletionReplacer(this, mediaPlayer, listener));
	}

	@Deprecated
	public void replaceOnMediaPreparedListener(View video, MediaPlayer.OnPreparedListener listener) {
        runOnMainThread(new MediaPreparedReplacer(this, video, listener));
    }

	public void replaceOnMediaPreparedListener(MediaPlayer mediaPlayer, MediaPlayer.OnPreparedListener listener) {
		runOnMainThread(new MediaPreparedReplacerAlt(this, mediaPlayer, listener));
	}

	public void replaceOnMediaInfoListener(MediaPlayer mediaPlayer, MediaPlayer.OnInfoListener listener) {
	    runOnMainThread(new MediaInfoReplacer(this, mediaPlayer, listener));
    }

	public MediaPlayer getMediaPlayer(VideoView videoView) {
		return getAgent().getMediaPlayer(videoView);
	}

	public <T> T getObject(Class type, ClassFilter filter) {
		return (T) getObject(type, filter, (Object) null);
	}

	public <T> T getObject(Class type, ClassFilter filter, T value) {
		return getObject(type, null, filter, value);
	}

	public <T> T getObject(Class type, Object rootObj, ClassFilter filter) {
		return getObject(type, rootObj, filter, null);
	}

	public <T> T getObject(Class type, Object rootObj, ClassFilter filter, T value) {
		try {
			return getAgent().getObject(type, rootObj, filter, value);
		} catch (Exception e) {
			getAgent().sendErrorForIntegration(decryptString('ತ', 17, 27).intern(), decryptString('\u0000', 115, 14).intern() + filter.getTargetClass() + decryptString('\u0000', 129, 11).intern() + type + decryptString('\u0000', 140, 6).intern(), getConnector().getIntegrationName(), e);
			return value;
		}
	}

	private ViewEventHandler wrapViewListeners(ViewEventHandler listeners, ViewEventHandler dataListener) {
		final ViewEventHandler toView = (listeners != null) ? listeners : new ViewEventHandler();
		final ViewEventHandler dataHandler = (dataListener != null) ? dataListener : new ViewEventHandler();

		// dataHandler is notified directly, toView on the connector thread
		return new ViewEventHandler() {

			@Override
			public final void onElementClick(JSONObject config, View display, Activity host) {
				dataHandler.onElementClick(config, display, host);
				new ViewClickTask<>().runOnConnectorThread(toView, config, display, host);
			}

			@Override
			public final void onElementLongPress(JSONObject config, View display, Activity host) {
				dataHandler.onElementLongPress(config, display, host);
				new ViewLongClickTask<>().runOnConnectorThread(toView, config, display, host);
			}

			@Override
			public final void onElementTouch(JSONObject config, View display, Object data, Activity host) {
				dataHandler.onElementTouch(config, display, data, host);
				new ViewSelectTask<>().runOnConnectorThread(toView, config, display, data, host);
			}

			@Override
			public final void onElementScroll(JSONObject config, View display, Object data, Activity host) {
				dataHandler.onElementScroll(config, display, data, host);
				new ViewDragTask<>().runOnConnectorThread(toView, config, display, data, host);
			}

			@Override
			public final void onElementScroll(JSONObject config, View display, Activity host) {
				dataHandler.onElementScroll(config, display, host);
				new ViewScrollTask<>().runOnConnectorThread(toView, config, display, host);
			}

			@Override
			public final void onElementTouch(JSONObject config, View display, Activity host) {
				dataHandler.onElementTouch(config, display, host);
				new ViewTouchTask<>().runOnConnectorThread(toView, config, display, host);
			}

			@Override
			public final void onElementFocus(JSONObject config, View display, Object data, Activity host) {
				dataHandler.onElementFocus(config, display, data, host);
				new ViewKeyTask<>().runOnConnectorThread(toView, config, display, data, host);
			}

			@Override
			public final void onElementFocus(JSONObject config, View display, Activity host) {
				dataHandler.onElementFocus(config, display, host);
				new ViewFocusTask<>().runOnConnectorThread(toView, config, display, host);
			}

		};
	}

	final class ViewClickTask<K, T> {

		private ViewClickTask() {}

		private void runOnConnectorThread(final ViewEventHandler listener, final JSONObject config, final View view, final Activity hostActivity) {
			BaseAdsHandler.this.runOnConnectorThread(new SafeRunnable() {
				@Override
				public final void safeRun() {
					listener.onElementClick(config, view, hostActivity);
				}
			});
		}
	}

	final class ViewLongClickTask<K, T> {

		private ViewLongClickTask() {}

		private void runOnConnectorThread(final ViewEventHandler listener, final JSONObject config, final View view, final Activity hostActivity) {
			BaseAdsHandler.this.runOnConnectorThread(new SafeRunnable() {
				@Override
				public final void safeRun() {
					listener.onElementLongPress(config, view, hostActivity);
				}
			});
		}
	}

	final class ViewScrollTask<K, T> {

		private ViewScrollTask() {}

		private void runOnConnectorThread(final ViewEventHandler listener, final JSONObject config, final View view, final Activity hostActivity) {
			BaseAdsHandler.this.runOnConnectorThread(new SafeRunnable() {
				@Override
				public final void safeRun() {
					listener.onElementScroll(config, view, hostActivity);
				}
			});
		}
	}

	final class ViewTouchTask<K, T> {

		private ViewTouchTask() {}

		private void runOnConnectorThread(final ViewEventHandler listener, final JSONObject config, final View view, final Activity hostActivity) {
			BaseAdsHandler.this.runOnConnectorThread(new SafeRunnable() {
				@Override
				public final void safeRun() {
					listener.onElementTouch(config, view, hostActivity);
				}
			});
		}
	}

	final class ViewFocusTask<K, T> {

		private ViewFocusTask() {}

		private void runOnConnectorThread(final ViewEventHandler listener, final JSONObject config, final View view, final Activity hostActivity) {
			BaseAdsHandler.this.runOnConnectorThread(new SafeRunnable() {
				@Override
				public final void safeRun() {
					listener.onElementFocus(config, view, hostActivity);
				}
			});
		}
	}

	final class ViewSelectTask<K, T> {

		private ViewSelectTask() {}

		private void runOnConnectorThread(final ViewEventHandler listener, final JSONObject config, final View view, final Object data, final Activity hostActivity) {
			BaseAdsHandler.this.runOnConnectorThread(new SafeRunnable() {
				@Override
				public final void safeRun() {
					listener.onElementTouch(config, view, data, hostActivity);
				}
			});
		}
	}

	final class ViewDragTask<K, T> {

		private ViewDragTask() {}

		private void runOnConnectorThread(final ViewEventHandler listener, final JSONObject config, final View view, final Object data, final Activity hostActivity) {
			BaseAdsHandler.this.runOnConnectorThread(new SafeRunnable() {
				@Override
				public final void safeRun() {
					listener.onElementScroll(config, view, data, hostActivity);
				}
			});
		}
	}

	final class ViewKeyTask<K, T> {

		private ViewKeyTask() {}

		private void runOnConnectorThread(final ViewEventHandler listener, final JSONObject config, final View view, final Object data, final Activity hostActivity) {
			BaseAdsHandler.this.runOnConnectorThread(new SafeRunnable() {
				@Override
				public final void safeRun() {
					listener.onElementFocus(config, view, data, hostActivity);
				}
			});
		}
	}

	private void dispatchEvent(String message, Activity obj, Bundle data) {
		LocalEvent listener = localEvents.get(message);
		if (listener == null) {
			return;
		}
        JSONObject eventJson = buildActivityJson(obj);
		listener.onEvent(eventJson, obj, data);
	}

	@Override
	public void onAppSentToBackground(Activity activity) {
        dispatchEvent(JsonKeys.APP_CLOSED, activity, null);
	}

	@Override
	public void onAppReturnedToForeground(Activity activity) {
        dispatchEvent(JsonKeys.APP_OPENED, activity, null);
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        dispatchEvent(JsonKeys.onCreateActivity, activity, savedInstanceState);
	}

	@Override
	public void onActivityStarted(Activity activity) {
        dispatchEvent(JsonKeys.onStartActivity, activity, null);
	}

	@Override
	public void onActivityResumed(Activity activity) {
        dispatchEvent(JsonKeys.onResumeActivity, activity, null);
	}

	@Override
	public void onActivityPaused(Activity activity) {
        dispatchEvent(JsonKeys.onPauseActivity, activity, null);
	}

	@Override
	public void onActivityStopped(Activity activity) {
        dispatchEvent(JsonKeys.onStopActivity, activity, null);
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        dispatchEvent(JsonKeys.onSaveActivity, activity, outState);
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
        dispatchEvent(JsonKeys.onDestroyActivity, activity, null);
	}

    private JSONObject buildActivityJson(Activity activity) {
        JSONObject event = new JSONObject();

        try {
            event.put(JsonKeys.adProvider, getConnector().getProviderName());
            event.put(JsonKeys.adNetwork, getConnector().getNetworkName());
            event.put(JsonKeys.version, getConnector().getFullSdkVersion());
            event.put(decryptString('\u0000', 147, 7).intern(), activity.getClass().getName());
        } catch (JSONException e) {
            TraceLogger.errorTestOnly(decryptString('ತ', 17, 27).intern(), decryptString('ꅓ', 162, 30).intern());
        }

        return event;
    }

    private void dispatchViewEvent(String handlerId, String eventName, JSONObject data, View view, Object extra) {
        LocalEvent event = localEvents.get(handlerId + decryptString('\u2d15', 146, 1).intern() + eventName);
        if (event != null) {
            event.onEvent(data, view, extra);
        }
    }

    private void dispatchViewEvent(String handlerId, String eventName, JSONObject data, View view, Object extra, Object extra2) {
        LocalEvent event = localEvents.get(handlerId + decryptString('\u2d15', 146, 1).intern() + eventName);
        if (event != null) {
            event.onEvent(data, view, extra, extra2);
        }
    }

    /**
     * Lets the listener adapters reach the private dispatchViewEvent: raises the local event
     * registered under handlerId and eventName.
     */
    static void dispatchWebEvent(BaseAdsHandler handler, String eventName, String handlerId, JSONObject data, View view, Object extra) {
        handler.dispatchViewEvent(handlerId, eventName, data, view, extra);
    }

    static void dispatchWebEventWithExtra(BaseAdsHandler handler, String eventName, String handlerId, JSONObject data, View view, Object extra, Object extra2) {
        handler.dispatchViewEvent(handlerId, eventName, data, view, extra, extra2);
    }

	// decodes an encoded string from keyChars
	private static String decryptString(char identifier, int offset, int length) {
		char[] out = new char[length];
		for (int i = 0; i < length; ++i) {
			out[i] = (char) (keyChars[offset + i] ^ (Long.valueOf(keySeed * i).longValue() ^ identifier));
		}
		return new String(out);
	}

	private static long keySeed = 6820398141642101662l;
	private static char[] keyChars = {};

}
