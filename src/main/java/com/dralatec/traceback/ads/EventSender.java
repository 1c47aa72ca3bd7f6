/*
 * Turns ad lifecycle callbacks into named events: the event methods adjust the JSON payload,
 * update per-placement trackers, and most end in sendEvent, which strips control fields,
 * optionally logs, and posts dispatch on the supplied Handler. Several maps keyed by placement id
 * hold display and click state across calls, so onAdShown should run before processAdEvent,
 * onAdImpression and onAdChanged for their counts to start fresh, and onAdClosed clears the
 * display entry. applyPackageInfo stores payloads for apps that are not installed in an
 * ExpiringJsonCache, and fetchAdsIfStale replays those entries at most once every ten seconds.
 * Event names and keys are built when the class loads, from an encoded character table.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising.AdType;
import com.dralatec.traceback.Advertising.AdvertiserIdType;
import com.dralatec.traceback.SafeRunnable;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks ad lifecycle events, enriches their payloads and dispatches them on a {@link Handler}.
 * Ad targets are kept in an {@link ExpiringJsonCache}.
 *
 * @see AdListener
 */
public class EventSender extends EventDispatcher {
    /**
     * Character table read by decode(int, int, char); initStringTable fills it, and the static
     * block runs that before any decode call.
     */
    private static char[] encodedChars;
    /**
     * Long mask that decode(int, int, char) combines with each character's index; it is set
     * together with encodedChars.
     */
    private static long xorKey;

    /**
     * Optional listener; when it is null, onAdShown and onAdClosed skip their callbacks but still
     * send events.
     */
    private AdListener adListener;

    /**
     * Handler on which the instance sendEvent posts every dispatch, so dispatch runs on that
     * handler's thread after the calling method returns.
     */
    private Handler handler;
    /**
     * Holds payloads for advertised apps that are not installed, keyed by app id; applyPackageInfo
     * writes them and fetchAdsIfStale replays them.
     */
    private ExpiringJsonCache assetCache;

    /**
     * Throttle for fetchAdsIfStale: 10 seconds, which is 10000 ms.
     */
    private static final long minIntervalMillis = TimeUnit.SECONDS.toMillis(10);
    /**
     * Wall-clock time of the last replay; because it starts at 0, the first fetchAdsIfStale call
     * goes through.
     */
    private long lastSyncTime;

    private String packageName;
    /**
     * Baseline for ELAPSED_MILLIS, which is the client timestamp minus this value; a fullscreen
     * onAdShown moves it to the show time, and resetSessionStart moves it to now.
     */
    private long sessionStartTime = System.currentTimeMillis();
    /**
     * Client timestamp of the last onAdClosed call; onAdClosed uses it to suppress a synthesized
     * show within 2000 ms of the previous close.
     */
    private long lastClosedTime = 0;

    /**
     * Elapsed-realtime of the last recorded display per placement id; while an entry is present,
     * the placement counts as displayed, until onAdClosed removes it.
     */
    private Map<String, Long> displayTimes = new HashMap<>();
    /**
     * Number of non-repeated processAdEvent calls since onAdShown last reset the placement to 0.
     */
    private Map<String, Integer> displayCounts = new HashMap<>();
    /**
     * Last touch time seen by processAdEvent per placement, compared with the next touch time to
     * detect a repeat; onAdShown resets it to 0.
     */
    private Map<String, Long> lastSeenTimes = new HashMap<>();

    /**
     * Counter advanced by onAdImpression and, until an impression is seen, by onAdChanged;
     * putDisplayCount writes it into payloads once it exceeds 1.
     */
    private Map<String, Integer> clickCounts = new HashMap<>();
    /**
     * Becomes true once onAdImpression runs for the placement; while it is true, onAdChanged stops
     * advancing clickCounts, and a fullscreen onAdShown sets it back to false.
     */
    private Map<String, Boolean> clickedFlags = new HashMap<>();

    /**
     * Event names that isWhitelisted lets through to logAdEvent; they match the names sent by
     * onAdShown, processAdEvent and onAdClosed, because those calls use the same decode arguments.
     */
    private static final List<String> excludedKeys;

    static {
        // The table must be loaded before the decode calls below, so this call comes first in the
        // static block.
        initStringTable();
        excludedKeys = Arrays.asList(
                decode(12, 4, '\0').intern(),
                decode(10, 200, '\u7355').intern(),
                decode(9, 528, '\u2f4a').intern()
        );
    }

    /**
     * Constructor
     *
     * @param context - the context in which this sender operates
     */
    public EventSender(Context context, Handler handler, PlatformCore coreCallbacks) {
        super(coreCallbacks);
        this.packageName = context.getPackageName();
        this.handler = handler;
        this.assetCache = new ExpiringJsonCache(context);

        // The anonymous callback keeps a reference to this sender, so a replay of cached payloads
        // is also attempted whenever the app goes to the background or returns to the foreground,
        // still subject to the ten-second throttle.
        Registry.getInstance().addCallback(new ActivityCallbackBase() {

            @Override
            public final void onAppSentToBackground(Activity activity) {
                fetchAdsIfStale();
            }

            @Override
            public final void onAppReturnedToForeground(Activity activity) {
                fetchAdsIfStale();
            }
        });
    }

    //========================================================================
    // region Ad Event Handling
    //========================================================================

    /**
     * Sets an interface for receiving information about banner ads events.
     *
     * @param adListener for listening to ad events
     */
    public final void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Resets the session start time to current time
     */
    public final void resetSessionStart() {
        // Later ELAPSED_MILLIS values are measured from this moment, until a fullscreen onAdShown
        // moves the baseline again.
        sessionStartTime = System.currentTimeMillis();
    }

    /**
     * Fires when the ad is shown.
     */
    public final void onAdShown(final JSONObject data) {
        // An absent placement id becomes the empty string, so all such ads share one set of
        // tracker entries.
        String placementId = data.optString(EventKey.PLACEMENT_ID, "");
        // The force flag lets a repeated show past the duplicate check below; it and
        // ELAPSED_MILLIS are removed, and this method never calls fillElapsedTime, so the shown
        // event carries neither field.
        boolean forceFlag = data.optBoolean(EventKey.FORCE_DISPLAY);

        data.remove(EventKey.FORCE_DISPLAY);
        data.remove(EventKey.ELAPSED_MILLIS);

        // External ads get a suffixed placement id
        int adTypeInt = data.optInt(EventKey.AD_TYPE_INT);
        // For EXTERNAL ads, the id is rewritten in the payload as well as in the local variable,
        // so the trackers and the sent event use the same suffixed key.
        if (AdType.fromInt(adTypeInt) == AdType.EXTERNAL) {
            placementId += decode(4, 0, '\u6ec6').intern();

            try {
                data.put(EventKey.PLACEMENT_ID, placementId);
            } catch (JSONException ignored) {
            }
        }

        // Display times use elapsed realtime from DataUtils, unlike the client timestamps used for
        // ELAPSED_MILLIS and lastClosedTime.
        Long now = DataUtils.getElapsedRealtime();

        // Ignore repeated impressions of a placement that is still displayed
        if (!forceFlag && displayTimes.containsKey(placementId)) {
            AdType type = AdType.fromInt(adTypeInt);
            // A fullscreen placement already in displayTimes is always skipped; other types are
            // skipped only when the last display was at most 250 ms ago. Example: a banner shown
            // at 1000 ms and again at 1200 ms is skipped, while a show at 1300 ms goes through.
            boolean skip = isFullscreenType(type) ||
                    isDisplayedRecently(placementId, now);

            if (skip) {
                // A skipped show still refreshes the display time, so a run of shows each under
                // 250 ms apart keeps being ignored.
                displayTimes.put(placementId, now);
                return;
            }
        }

        // Reset trackers for new impression
        displayCounts.put(placementId, 0);
        // After the reset to 0, the first touch comparison in processAdEvent matches only if the
        // touch time is also 0.
        lastSeenTimes.put(placementId, 0L);

        if (isFullscreenType(AdType.fromInt(adTypeInt))) {
            // A fullscreen show restarts the session baseline at its own timestamp, so later
            // ELAPSED_MILLIS counts from this show. Example: shown at 1000, completed at 31000,
            // elapsed 30000.
            sessionStartTime = data.optLong(
                    EventKey.CLIENT_TIMESTAMP,
                    System.currentTimeMillis()
            );

            // Click state restarts only for fullscreen shows; other formats keep counting across
            // shows.
            clickCounts.put(placementId, 0);
            clickedFlags.put(placementId, false);
        }

        // Only fire if no preloaded event path
        if (!data.has(EventKey.PRELOADED_AT)) {
            // When PRELOADED_AT is present, there is no listener call and no event, but the
            // trackers above were still reset and the display time is still recorded.
            if (adListener != null) {
                AdType type = AdType.fromInt(adTypeInt);
                adListener.adDisplayed(data.optString(EventKey.PROVIDER), type);
            }
            fillDomainInfo(data);
            sendEvent(decode(12, 4, '\0').intern(), data);
        }

        // Record display timestamp
        displayTimes.put(placementId, now);
    }

    /**
     * General "ad ready" hook for assets.
     */
    public final void onAdLoaded(JSONObject data) {
        // Sent as is: no elapsed-time or domain fields are added for this event.
        sendEvent(decode(19, 16, '\u9126').intern(), data);
    }

    /**
     * Called when ad assets are prefetched before display.
     */
    public final void onAdPreloaded(JSONObject data) {
        // Fullscreen preloads get their time since the session baseline before domain info is
        // added and the event is sent.
        fillElapsedTime(data);
        fillDomainInfo(data);
        sendEvent(decode(12, 35, '\ucc62').intern(), data);
    }

    /**
     * Bumps the client timestamp and sends the event after a short delay.
     */
    public final void scheduleAdClose(JSONObject data) {
        fillElapsedTime(data);
        fillDomainInfo(data);

        try {
            // The timestamp is moved 5 ms later only when it is present; a payload without one is
            // sent without it.
            if (data.has(EventKey.CLIENT_TIMESTAMP)) {
                long delayBase = data.optLong(EventKey.CLIENT_TIMESTAMP);
                data.put(
                        EventKey.CLIENT_TIMESTAMP,
                        delayBase + 5L
                );
            }
        } catch (JSONException e) {
            TraceLogger.errorBasic(
                    decode(13, 69, '\0').intern(),
                    decode(23, 726, '\uc4ea').intern(),
                    e
            );
        }

        // new Handler() binds to the Looper of the calling thread, so this method has to be called
        // on a thread that has one; the event is sent about 5 ms later.
        new Handler().postDelayed(
                new SafeRunnable() {
                    // Tables and biases used only by this runnable's decode, which builds the
                    // event name when the runnable runs.
                    private static short[] shortTable;
                    private static int lengthBias = 102;
                    private static byte[] byteTable = {};
                    private static int indexBias = 1930270529;
                    private static int charBias = 123965079;

                    @Override
                    public void safeRun() {
                        // The captured data object is the one passed in, so changes made to it
                        // during the delay go out with the event.
                        sendEvent(decode((short) -82, (byte) -94, -123964974, -1930270529, -103).intern(), data);
                    }

                    // Builds a string whose first char is charSeed plus charBias; each later char
                    // adds (table value plus step) xor mask to the previous char, reading the
                    // table backwards from the computed index.
                    private static String decode(short step, byte mask, int charSeed, int indexSeed, int lengthSeed) {
                        StringBuilder builder = new StringBuilder();
                        int length = lengthSeed + lengthBias;
                        // A length of -1 means the length is read from the table
                        boolean lengthInTable = length == -1;
                        if (lengthInTable) {
                            byte[] bytes = byteTable;
                            if (bytes != null) {
                                // The stored length is also offset by lengthBias, and the byte
                                // table is used instead of the short table whenever it is not
                                // null.
                                length = (byte) (bytes[indexBias + indexSeed] + lengthBias);
                            } else {
                                length = (short) (shortTable[indexBias + indexSeed] + lengthBias);
                            }
                        }
                        if (length > 0) {
                            // The walk starts at the last slot of the string's slice, shifted by
                            // one when the slot before it held the length.
                            int index = indexSeed + length - 2 + indexBias + (lengthInTable ? 1 : 0);
                            char c = (char) (charSeed + charBias);
                            builder.append(c);
                            for (int n = 1; n < length; n++) {
                                byte[] bytes = byteTable;
                                short value;
                                if (bytes != null) {
                                    value = (byte) (bytes[index] + step);
                                } else {
                                    value = (short) (shortTable[index] + step);
                                }
                                index--;
                                // c is a char, so the addition wraps modulo 65536.
                                c += value ^ mask;
                                builder.append(c);
                            }
                        }
                        return builder.toString();
                    }
                },
                5L
        );
    }

    /**
     * Hook for when ad content starts playing.
     */
    public final void onAdStarted(JSONObject data) {
        sendEvent(decode(11, 47, '\0').intern(), data);
    }

    /**
     * Fires when a reward is granted.
     */
    public final void onAdRewarded(JSONObject data) {
        // Fullscreen rewards get their elapsed time before sending.
        fillElapsedTime(data);
        sendEvent(decode(11, 58, '\u1de3').intern(), data);
    }

    /**
     * Fired when an ad fails to render or show.
     */
    public final void onAdFailedToShow(JSONObject data) {
        // applyPackageInfo may flag the payload or hand it to the cache before ELAPSED_MILLIS is
        // added below.
        applyPackageInfo(data);

        try {
            // getInt throws JSONException when AD_TYPE_INT is missing or not numeric; the catch
            // only logs, so the event is still sent, without an elapsed value.
            boolean fullscreen = isFullscreenType(
                    AdType.fromInt(data.getInt(EventKey.AD_TYPE_INT))
            );

            if (!data.has(EventKey.ELAPSED_MILLIS) && fullscreen) {
                data.put(
                        EventKey.ELAPSED_MILLIS,
                        data.optLong(
                                EventKey.CLIENT_TIMESTAMP,
                                System.currentTimeMillis()
                        ) - sessionStartTime
                );
            }
        } catch (JSONException e) {
            TraceLogger.errorTestOnly(
                    decode(13, 69, '\0').intern(),
                    decode(50, 82, '\u2e17').intern()
            );
        }

        sendEvent(decode(11, 132, '\udd8d').intern(), data);
    }

    /**
     * Appends custom logging and impression tracking.
     */
    public final void processAdEvent(JSONObject data) {
        // The copy is taken before any enrichment, so a synthesized onAdShown below sees the
        // caller's original fields.
        JSONObject backupData = JsonUtils.copyJsonObject(data);
        String placementId = data.optString(EventKey.PLACEMENT_ID, "");
        // Here forceFlag comes to mean that this call repeats the previous one: if the caller did
        // not set it, it is set when the payload is not marked INTERACTED and the current
        // last-touch time equals the one recorded for this placement.
        boolean forceFlag = data.optBoolean(EventKey.FORCE_FLAG);

        if (!forceFlag) {
            Long lastSeen = lastSeenTimes.get(placementId);
            // The touch time is recorded on every non-forced call, so the next call compares
            // against it. Example: touches at 500 and then 500 again make the second call a
            // repeat; 500 and then 700 do not.
            long touchOrShown = OverlayManager.getInstance().getLastTouch().getTime();
            forceFlag = !data.optBoolean(EventKey.INTERACTED)
                    && lastSeen != null
                    && touchOrShown == lastSeen;
            lastSeenTimes.put(placementId, touchOrShown);
        }

        if (!forceFlag) {
            // Only non-repeated calls advance displayCounts; a missing entry counts as 0, so the
            // first such call stores 1.
            Integer count = displayCounts.get(placementId);
            displayCounts.put(
                    placementId,
                    (count == null ? 0 : count) + 1
            );
        }

        fillDomainInfo(data);
        applyPackageInfo(data);

        boolean fullscreen = false;
        try {
            fullscreen = isFullscreenType(AdType.fromInt(data.getInt(EventKey.AD_TYPE_INT)));
            if (!data.has(EventKey.ELAPSED_MILLIS) && fullscreen) {
                data.put(
                        EventKey.ELAPSED_MILLIS,
                        data.optLong(
                                EventKey.CLIENT_TIMESTAMP,
                                System.currentTimeMillis()
                        ) - sessionStartTime
                );
            }
            // The count is added only from the second counted call on; when forceFlag is false the
            // entry was written above, so the unboxing here always finds a value.
            if (!forceFlag && displayCounts.get(placementId) > 1) {
                data.put(
                        decode(8, 143, '\uc08a').intern(),
                        displayCounts.get(placementId)
                );
            }
        } catch (JSONException e) {
            TraceLogger.errorTestOnly(
                    decode(13, 69, '\0').intern(),
                    decode(49, 151, '\u021b').intern()
            );
        }

        // A fullscreen LOCAL_FETCH payload whose placement was never shown gets a synthesized
        // onAdShown from the unenriched copy; LOCAL_FETCH is read here because sendEvent removes
        // it.
        if (data.optBoolean(EventKey.LOCAL_FETCH) &&
                fullscreen &&
                !displayTimes.containsKey(placementId)) {
            onAdShown(backupData);
        }

        // A repeat that has a redirect URL is sent under the same event name as onAdFailedToShow;
        // a repeat without one sends nothing.
        if (!forceFlag) {
            sendEvent(decode(10, 200, '\u7355').intern(), data);
        } else if (data.has(EventKey.REDIRECT_URL)) {
            sendEvent(decode(11, 132, '\udd8d').intern(), data);
        }
    }

    /**
     * Fired when an ad is removed.
     */
    public final void onAdRemoved(JSONObject data) {
        // One field is stripped from the payload before the removal event is sent.
        data.remove(decode(9, 210, '\ud499').intern());
        sendEvent(decode(13, 219, '\u8bc6').intern(), data);
    }

    /**
     * Fired when ad content expires.
     */
    public final void onAdExpired(JSONObject data) {
        // Same elapsed-time step as fillElapsedTime, but a JSONException is logged with this
        // event's own message and the event is still sent.
        try {
            boolean fullscreen = isFullscreenType(
                    AdType.fromInt(data.getInt(EventKey.AD_TYPE_INT))
            );
            if (!data.has(EventKey.ELAPSED_MILLIS) && fullscreen) {
                data.put(
                        EventKey.ELAPSED_MILLIS,
                        data.optLong(
                                EventKey.CLIENT_TIMESTAMP,
                                System.currentTimeMillis()
                        ) - sessionStartTime
                );
            }
        } catch (JSONException e) {
            TraceLogger.errorTestOnly(
                    decode(13, 69, '\0').intern(),
                    decode(51, 232, '\0').intern()
            );
        }

        sendEvent(decode(12, 283, '\0').intern(), data);
    }

    /**
     * Fired when a full-screen ad completes normally.
     */
    public final void onAdCompleted(JSONObject data) {
        // Same elapsed-time step as in onAdExpired, with its own error message.
        try {
            boolean fullscreen = isFullscreenType(
                    AdType.fromInt(data.getInt(EventKey.AD_TYPE_INT))
            );
            if (!data.has(EventKey.ELAPSED_MILLIS) && fullscreen) {
                data.put(
                        EventKey.ELAPSED_MILLIS,
                        data.optLong(
                                EventKey.CLIENT_TIMESTAMP,
                                System.currentTimeMillis()
                        ) - sessionStartTime
                );
            }
        } catch (JSONException e) {
            TraceLogger.errorTestOnly(
                    decode(13, 69, '\0').intern(),
                    decode(50, 295, '\0').intern()
            );
        }

        sendEvent(decode(11, 345, '\uff7b').intern(), data);
    }

    /**
     * Fired when video content ends naturally.
     */
    public final void onAdVideoEnded(JSONObject data) {
        // Same elapsed-time step as in onAdExpired, with its own error message.
        try {
            boolean fullscreen = isFullscreenType(
                    AdType.fromInt(data.getInt(EventKey.AD_TYPE_INT))
            );
            if (!data.has(EventKey.ELAPSED_MILLIS) && fullscreen) {
                data.put(
                        EventKey.ELAPSED_MILLIS,
                        data.optLong(
                                EventKey.CLIENT_TIMESTAMP,
                                System.currentTimeMillis()
                        ) - sessionStartTime
                );
            }
        } catch (JSONException e) {
            TraceLogger.errorTestOnly(
                    decode(13, 69, '\0').intern(),
                    decode(48, 356, '\u5358').intern()
            );
        }

        sendEvent(decode(9, 404, '\0').intern(), data);
    }

    //========================================================================
    // endregion Ad Event Handling
    //========================================================================

    //========================================================================
    // region Internal Functionality
    //========================================================================

    /**
     * Applies package or store detection.
     */
    private void applyPackageInfo(JSONObject data) {
        // A store id is looked up only when there is a redirect URL and URL_DOMAIN is not yet set,
        // using the primary query key from remote settings; this app's own package is never
        // stored.
        if (data.has(EventKey.REDIRECT_URL) &&
                !data.has(EventKey.URL_DOMAIN)) {
            try {
                String storeId = DataUtils.getQueryParam(
                        data.optString(EventKey.REDIRECT_URL),
                        RemoteSettings.getInstance().getSettings().getPrimaryKey()
                );
                if (!packageName.equals(storeId)) {
                    data.put(EventKey.URL_DOMAIN, storeId);
                }
            } catch (JSONException e) {
                TraceLogger.errorTestOnly(
                        decode(13, 69, '\0').intern(),
                        decode(35, 413, '\0').intern() + e.getLocalizedMessage()
                );
            }
        }

        // For payloads that fillDomainInfo typed as PACKAGE_NAME, URL_HOST is used when URL_DOMAIN
        // is empty; the -1 default of optInt keeps untyped payloads out.
        String appId = data.optString(EventKey.URL_DOMAIN);
        if (TextUtils.isEmpty(appId) &&
                data.optInt(
                        EventKey.URL_TYPE,
                        -1
                ) == AdvertiserIdType.PACKAGE_NAME.getValue()) {
            appId = data.optString(EventKey.URL_HOST);
        }

        if (!TextUtils.isEmpty(appId)) {
            // Installed apps get a flag on the payload; other apps have the payload cached under
            // the app id with the client timestamp or now, and it is marked WAS_PREFETCHED, so
            // fetchAdsIfStale can replay it.
            if (assetCache.getStore().isInstalled(appId)) {
                try {
                    data.put(decode(9, 448, '\0').intern(), true);
                } catch (JSONException e) {
                    TraceLogger.errorTestOnly(
                            decode(13, 69, '\0').intern(),
                            decode(38, 457, '\u6149').intern() + e.getLocalizedMessage()
                    );
                }
            } else {
                assetCache.putWithExpiry(
                        appId,
                        data.optLong(
                                EventKey.CLIENT_TIMESTAMP,
                                System.currentTimeMillis()
                        ),
                        data
                );
                try {
                    data.put(EventKey.WAS_PREFETCHED, true);
                } catch (JSONException ignored) {
                }
            }
        }
    }

    /**
     * Fill domain info into the payload if not already present.
     */
    private void fillDomainInfo(JSONObject data) {
        // Nothing happens if URL_HOST is already set; otherwise the URL is API_REQUEST_URL,
        // falling back to AD_URL.
        if (!data.has(EventKey.URL_HOST)) {
            try {
                String url = data.optString(EventKey.API_REQUEST_URL);
                if (TextUtils.isEmpty(url)) {
                    url = data.optString(EventKey.AD_URL);
                }

                String pkg = DataUtils.getQueryParam(
                        url,
                        RemoteSettings.getInstance().getSettings().getPrimaryKey()
                );
                // Order of preference: a primary-key query value other than this app's package
                // (PACKAGE_NAME), then a secondary-key value (AMAZON_ID), then the URL's host
                // (DOMAIN); a primary value equal to this app's package falls through to the later
                // checks.
                if (!TextUtils.isEmpty(pkg) && !packageName.equals(pkg)) {
                    data.put(EventKey.URL_HOST, pkg);
                    data.put(
                            EventKey.URL_TYPE,
                            AdvertiserIdType.PACKAGE_NAME.getValue()
                    );
                    return;
                }

                String amz = DataUtils.getQueryParam(
                        url,
                        RemoteSettings.getInstance().getSettings().getSecondaryKey()
                );
                if (!TextUtils.isEmpty(amz)) {
                    data.put(EventKey.URL_HOST, amz);
                    data.put(
                            EventKey.URL_TYPE,
                            AdvertiserIdType.AMAZON_ID.getValue()
                    );
                } else {
                    String domain = DataUtils.getHost(url);
                    if (!TextUtils.isEmpty(domain)) {
                        data.put(EventKey.URL_HOST, domain);
                        data.put(
                                EventKey.URL_TYPE,
                                AdvertiserIdType.DOMAIN.getValue()
                        );
                    }
                }
            } catch (JSONException e) {
                TraceLogger.errorBasic(
                        decode(13, 69, '\0').intern(),
                        decode(33, 495, '\0').intern(),
                        e
                );
            }
        }
    }

    /**
     * Fired when an ad is closed by user or system.
     */
    public final void onAdClosed(JSONObject data) {
        String placementId = data.optString(EventKey.PLACEMENT_ID, "");
        // A LOCAL_FETCH close for a placement that was never shown gets a synthesized show first,
        // unless the previous close was at most 2000 ms earlier. Example: last close at 10000 and
        // this one at 11500 gives 1500, which is not over 2000, so no show is sent.
        if (data.optBoolean(EventKey.LOCAL_FETCH)
                && !displayTimes.containsKey(placementId)) {
            long now = data.optLong(
                    EventKey.CLIENT_TIMESTAMP,
                    System.currentTimeMillis()
            );
            if (now - lastClosedTime > 2000L) {
                // A copy is passed because onAdShown and its sendEvent change the payload, and
                // this payload is still needed for the close event.
                onAdShown(JsonUtils.copyJsonObject(data));
            }
        }

        fillElapsedTime(data);
        fillDomainInfo(data);
        if (adListener != null) {
            adListener.adClosed(
                    data.optString(EventKey.PROVIDER),
                    AdType.fromInt(data.optInt(EventKey.AD_TYPE_INT))
            );
        }

        // This name is one of the excludedKeys, so the close is logged when tracking is enabled.
        sendEvent(decode(9, 528, '\u2f4a').intern(), data);

        // Removing the display time lets the next show of this placement pass the duplicate check
        // in onAdShown.
        displayTimes.remove(placementId);
        lastClosedTime = data.optLong(
                EventKey.CLIENT_TIMESTAMP,
                System.currentTimeMillis()
        );
    }

    /**
     * Fired on an ad impression callback.
     */
    public final void onAdImpression(JSONObject data) {
        String placementId = data.optString(EventKey.PLACEMENT_ID, "");
        // The flag is set before counting, which stops onAdChanged from advancing clickCounts for
        // this placement until a fullscreen show resets it.
        clickedFlags.put(placementId, true);

        Integer clickCount = clickCounts.get(placementId);
        clickCounts.put(
                placementId,
                (clickCount == null ? 0 : clickCount) + 1
        );

        Integer count = clickCounts.get(placementId);
        // The count was just incremented, so it is never null here, and the field is added from
        // the second impression on. Example: the first impression stores 1 and adds no field; the
        // second stores 2 and writes 2.
        boolean firstOrZero = count != null && count > 1;
        if (firstOrZero) {
            putDisplayCount(data);
        }

        fillElapsedTime(data);
        sendEvent(decode(13, 537, '\0').intern(), data);
    }

    /**
     * Fired when user taps an ad.
     */
    public final void onAdTapped(JSONObject data) {
        String placementId = data.optString(EventKey.PLACEMENT_ID, "");
        Integer clickCount = clickCounts.get(placementId);
        // Taps read the counter without changing it; a missing entry counts as 0.
        boolean firstOrZero = (clickCount != null ? clickCount : 0) > 1;
        if (firstOrZero) {
            putDisplayCount(data);
        }

        fillElapsedTime(data);
        sendEvent(decode(13, 550, '\ud034').intern(), data);
    }

    /**
     * Fired when an ad becomes visible in the viewport.
     */
    public final void onAdChanged(JSONObject data) {
        String placementId = data.optString(EventKey.PLACEMENT_ID, "");
        // The counter advances only while no impression has been seen, meaning the flag is missing
        // or false.
        boolean firstOrNull = clickedFlags.get(placementId) == null;
        boolean notClicked = clickedFlags.get(placementId) != null
                && !clickedFlags.get(placementId);
        if (firstOrNull || notClicked) {
            Integer clickCount = clickCounts.get(placementId);
            boolean hadPrev = clickCount != null;
            clickCounts.put(
                    placementId,
                    (hadPrev ? clickCount : 0) + 1
            );
        }

        Integer clickCount = clickCounts.get(placementId);
        boolean shouldPutCount = (clickCount != null ? clickCount : 0) > 1;
        if (shouldPutCount) {
            putDisplayCount(data);
        }

        fillElapsedTime(data);
        fillDomainInfo(data);
        sendEvent(decode(15, 563, '\0').intern(), data);
    }

    /**
     * Fired when ad gains focus.
     */
    public final void onAdFocusGained(JSONObject data) {
        fillElapsedTime(data);
        sendEvent(decode(11, 578, '\0').intern(), data);
    }

    /**
     * Fired on ad error.
     */
    public final void onAdError(JSONObject data) {
        sendEvent(decode(12, 589, '\u5661').intern(), data);
    }

    /**
     * Fired when an ad is hidden from view.
     */
    public final void onAdNotified(JSONObject data) {
        sendEvent(decode(9, 601, '\0').intern(), data);
    }

    /**
     * Fired when user leaves the app context.
     */
    public final void onAdRefreshed(JSONObject data) {
        sendEvent(decode(13, 610, '\0').intern(), data);
    }

    /**
     * Fired when ad audio is muted.
     */
    public final void onAdMuted(JSONObject data) {
        applyPackageInfo(data);
        sendEvent(decode(11, 623, '\0').intern(), data);
    }

    /**
     * Fired when ad audio is unmuted.
     */
    public final void onAdUnmuted(JSONObject data) {
        sendEvent(decode(10, 634, '\u866f').intern(), data);
    }

    /**
     * Fired on volume change.
     */
    public final void onAdVolumeChanged(JSONObject data) {
        sendEvent(decode(11, 644, '\0').intern(), data);
    }

    /**
     * Fired for ad playback progress.
     */
    public final void onAdProgress(JSONObject data) {
        sendEvent(decode(11, 655, '\0').intern(), data);
    }

    /**
     * Fired when ad is buffering.
     */
    public final void onAdBuffering(JSONObject data) {
        sendEvent(decode(11, 666, '\u8fe5').intern(), data);
    }

    /**
     * Fired when ad stalls.
     */
    public final void onAdStalled(JSONObject data) {
        sendEvent(decode(10, 677, '\u5447').intern(), data);
    }

    /**
     * Fired when ad loses focus.
     */
    public final void onAdFocusLost(JSONObject data) {
        sendEvent(decode(11, 687, '\u3941').intern(), data);
    }

    /**
     * Fired when an ad is installed.
     */
    public final void onAdInstalled(JSONObject data) {
        sendEvent(decode(15, 698, '\0').intern(), data);
    }

    /**
     * Fired when ad playback begins.
     */
    public final void onAdPlaybackStarted(JSONObject data) {
        sendEvent(decode(13, 713, '\u2878').intern(), data);
    }

    /**
     * Helper to put display count into data.
     */
    private void putDisplayCount(JSONObject data) {
        String placementId = data.optString(EventKey.PLACEMENT_ID, "");
        try {
            // Writes the clickCounts value, not displayCounts, under a decoded key; a missing
            // entry writes 0.
            data.put(
                    decode(7, 749, '\u3c23').intern(),
                    clickCounts.get(placementId) != null
                            ? clickCounts.get(placementId)
                            : 0
            );
        } catch (JSONException e) {
            TraceLogger.errorTestOnly(
                    decode(13, 69, '\0').intern(),
                    decode(30, 756, '\u4374').intern() + e.getLocalizedMessage()
            );
        }
    }

    /**
     * Extracts the local fetch flag and removes it from data.
     */
    private static boolean extractForceFlag(JSONObject data) {
        // Returns the LOCAL_FETCH flag, or false if it is absent, and always removes it; sendEvent
        // uses the call only for the removal.
        boolean flag = data.optBoolean(EventKey.LOCAL_FETCH, false);
        data.remove(EventKey.LOCAL_FETCH);
        return flag;
    }

    /**
     * Checks if the given type is a fullscreen format.
     */
    private static boolean isFullscreenType(AdType type) {
        // BANNER, NATIVE, NATIVE_HTML and EXTERNAL are the only non-fullscreen formats; any other
        // value, including null, counts as fullscreen.
        return type != AdType.BANNER
                && type != AdType.NATIVE
                && type != AdType.NATIVE_HTML
                && type != AdType.EXTERNAL;
    }

    /**
     * Computes and puts elapsed millis into data for fullscreen ads.
     */
    private void fillElapsedTime(JSONObject data) {
        try {
            // An elapsed value supplied by the caller is kept; otherwise only fullscreen types get
            // one, measured from sessionStartTime to the client timestamp or to now.
            if (data.has(EventKey.ELAPSED_MILLIS)) {
                return;
            }

            if (!isFullscreenType(
                    AdType.fromInt(
                            data.getInt(EventKey.AD_TYPE_INT)
                    )
            )) {
                return;
            }

            data.put(
                    EventKey.ELAPSED_MILLIS,
                    data.optLong(
                            EventKey.CLIENT_TIMESTAMP,
                            System.currentTimeMillis()
                    ) - sessionStartTime
            );
        } catch (JSONException e) {
            // The message puts the key name between two decoded strings, followed by the exception
            // text.
            TraceLogger.errorTestOnly(
                    decode(13, 69, '\0').intern(),
                    decode(13, 786, '\0').intern() + EventKey.ELAPSED_MILLIS +
                            decode(10, 799, '\0').intern() + e.getLocalizedMessage()
            );
        }
    }

    /**
     * Sends an ad event with appropriate field handling.
     */
    public final void sendEvent(String eventType, JSONObject data) {
        // Each event first attempts a throttled replay of cached payloads; the replayed payloads
        // come back through this method, where the throttle stops any further nesting.
        fetchAdsIfStale();
        // An empty placement id is removed rather than sent as an empty string.
        boolean missingPlacement = data.optString(EventKey.PLACEMENT_ID, "")
                .equals("");
        if (missingPlacement) {
            data.remove(EventKey.PLACEMENT_ID);
        }

        // Removes LOCAL_FETCH so it never reaches dispatch; callers that need it read it before
        // calling here.
        extractForceFlag(data);

        if (isWhitelisted(eventType)) {
            logAdEvent(eventType, data);
        }

        final String evt = eventType;
        final JSONObject payload = data;
        // The payload object itself is posted, so dispatch runs later on the handler's thread and
        // sees any change made to the object in the meantime.
        handler.post(
                new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        dispatch(evt, payload);
                    }
                }
        );
    }

    /**
     * Determines whether the event should be logged.
     */
    private static boolean isWhitelisted(String eventType) {
        // Both conditions must hold: remote tracking must be enabled, and the event name must be
        // one of the three in excludedKeys.
        return RemoteSettings.getInstance().isTrackingEnabled() &&
                excludedKeys.contains(eventType);
    }

    /**
     * Logs a beautified string representation of an ad event.
     */
    private static void logAdEvent(String eventType, JSONObject data) {
        String provider = data.optString(EventKey.PROVIDER);
        // A missing type becomes -1 before it is converted with AdType.fromInt.
        AdType type = AdType.fromInt(
                data.optInt(EventKey.AD_TYPE_INT, -1)
        );
        // The format arguments are the provider, the lowercased type name and the event name; one
        // decoded substring is replaced before the message is logged as a warning.
        if (isAllowedPackage(data)) {
            String message = String.format(
                    decode(8, 809, '\0').intern(),
                    provider,
                    type.name().toLowerCase(),
                    eventType
            );
            TraceLogger.warning(
                    decode(9, 817, '\ufb2c').intern(),
                    message.replace(
                            decode(1, 826, '\0').intern(),
                            decode(1, 827, '\u99e0').intern()
                    )
            );
        }
    }

    /**
     * Returns false when the payload's marker field matches the suppressed value.
     */
    private static boolean isAllowedPackage(JSONObject data) {
        // Compares a decoded field with a decoded value, ignoring case; an empty or missing field
        // always allows logging.
        String marker = data.optString(decode(3, 828, '\0').intern());
        if (!TextUtils.isEmpty(marker) &&
                marker.equalsIgnoreCase(decode(1, 831, '\u603e').intern())) {
            return false;
        }
        return true;
    }

    /**
     * Re-sends the cached entries if the last sync is older than the minimum interval.
     */
    private void fetchAdsIfStale() {
        // Returns unless more than 10000 ms have passed since the last replay. Example: with the
        // last replay at 50000, a call at 59000 returns and a call at 60001 runs.
        if (System.currentTimeMillis() - lastSyncTime <= minIntervalMillis) {
            return;
        }

        // The time is stored before loading, so the sendEvent calls made from onLoaded hit the
        // throttle instead of starting another load.
        lastSyncTime = System.currentTimeMillis();
        final EventSender self = this;
        assetCache.loadAll(
                new ExpiringJsonCache.LoadCallback() {
                    private static short[] shortTable;
                    private static int lengthBias = 70;
                    private static byte[] byteTable = {};
                    private static int indexBias = -1764681719;
                    private static int charBias = -830361785;

                    @Override
                    public void onLoaded(Map<String, JSONObject> assets) {
                        // Each cached payload is sent again under one event name built by this
                        // callback's own decode.
                        for (JSONObject obj : assets.values()) {
                            self.sendEvent(
                                    decode((short) -8, (byte) 0, 830361882, 1764681719, -57).intern(),
                                    obj
                            );
                        }
                    }

                    // Same character-building scheme as the runnable's decode in scheduleAdClose,
                    // with this callback's tables and biases.
                    private static String decode(short step, byte mask, int charSeed, int indexSeed, int lengthSeed) {
                        StringBuilder builder = new StringBuilder();
                        int length = lengthSeed + lengthBias;
                        // A length of -1 means the length is read from the table
                        boolean lengthInTable = length == -1;
                        if (lengthInTable) {
                            if (byteTable != null) {
                                length = (byte) (byteTable[indexBias + indexSeed] + lengthBias);
                            } else {
                                length = (short) (shortTable[indexBias + indexSeed] + lengthBias);
                            }
                        }
                        if (length > 0) {
                            int index = indexSeed + length - 2 + indexBias + (lengthInTable ? 1 : 0);
                            char c = (char) (charSeed + charBias);
                            builder.append(c);
                            for (int n = 1; n < length; n++) {
                                short value;
                                if (byteTable == null) {
                                    value = (short) (shortTable[index] + step);
                                } else {
                                    value = (byte) (byteTable[index] + step);
                                }
                                index--;
                                c += value ^ mask;
                                builder.append(c);
                            }
                        }
                        return builder.toString();
                    }
                }
        );
    }

    /**
     * Returns true if the placement was displayed within a cooldown window.
     */
    private boolean isDisplayedRecently(String placementId, long now) {
        // True when the last display was at most 250 ms before now; the caller must make sure the
        // placement is in displayTimes, since the stored Long is unboxed.
        return !((now - displayTimes.get(placementId)) > 250L);
    }

    /**
     * Decodes a string from the encoded character table.
     */
    private static String decode(int length, int offset, char key) {
        // Each output char is the table char at offset plus n, xored with n times xorKey and with
        // key, keeping the low 16 bits; a length of zero gives an empty string.
        char[] chars = new char[length];
        for (int n = 0; n < length; n++) {
            chars[n] = (char) (int) (encodedChars[offset + n] ^ n * xorKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Loads the encoded character table.
     */
    static void initStringTable() {
        try {
            // The string's ISO-8859-1 bytes are read as big-endian chars, two bytes each, and get
            // copies exactly 832 chars into the table.
            char[] chars = new char[832];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 832);
            encodedChars = chars;
            xorKey = 3638714548028044175L;
        } catch (Throwable thrown) {
            // Any failure is rethrown as is through sneakyThrow, so a checked exception can leave
            // this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    //========================================================================
    // endregion Internal Functionality
    //========================================================================

    /**
     * Sends a single purchase event.
     */
    public static void sendEvent(String eventName, double eventDuration, String eventError, PlatformCore gg) {
        // Builds a new payload with the event name, duration and error under three keys and passes
        // it to queueEvent on the last argument; a JSONException is logged and ends the method.
        JSONObject jsonEvent = new JSONObject();
        try {
			jsonEvent.put(decrypt(142, 1, false, 4, "").intern(), eventName);
			jsonEvent.put(decrypt(141, 3, true, 5, "").intern(), eventDuration);
			jsonEvent.put(decrypt(146, 4, true, 4, "").intern(), eventError);
			gg.queueEvent(decrypt(140, 11, true, 13, "").intern(), jsonEvent);
        } catch (JSONException e) {
			TraceLogger.errorBasic(decrypt(132, 12, false, 15, "").intern(), decrypt(127, 6, true, 23, "").intern(), e);
			return;
        }
        int step = stateA + 25;
        stateC = step % 128;
        if (step % 2 != 0) {
            // counter parity keeps this branch from running
            ((EventSender) null).superHashCode();
        }
    }

	//String Obfuscation //

    private static int stateA = 1;
	/**
	 * Offset subtracted from every char in decrypt; nothing in the class assigns it again, so it
	 * stays 35.
	 */
	private static int stateB = 35;
    private static int stateC = 0;

    private int superHashCode() {
		return super.hashCode();
	}

    /**
     * Shifts each metaKey char by intKey minus stateB; then, when intKey2 is positive, rotates the
     * result left by intKey2 places; and when booleanKey is set, reverses it. Example with size 4
     * and intKey2 1: abcd becomes bcda, and reversing gives adcb.
     */
    private static String decrypt(int intKey, int intKey2, boolean booleanKey, int size, String metaKey) {

        char[] input = null;
        int step = stateC + 43;
        stateA = step % 128;
        if (step % 2 == 0)
        {
            // counter parity keeps this branch from running
            int length = ((Object[]) null).length;
        }
        if(metaKey!=null)
        {
            input = metaKey.toCharArray();
        }
        char[] output = new char[size];
        for (int i = 0;i<size;i++)
        {

            // With stateB at 35, a char of 97 and an intKey of 40 gives 102.
            output[i] = (char)(input[i] + intKey);
            output[i] -= stateB;


            stateA = (stateC + 29) % 128;
        }
        // The ternary yields 33 only for a positive intKey2, so the rotation runs exactly when
        // intKey2 is greater than 0.
        if((intKey2>0 ? 33 : 3)!=3)
        {
            stateC = (stateA + 95) % 128;
            char[] d = new char[size];
            System.arraycopy(output, 0, d, 0, size);
            // d is a copy of output; its first intKey2 chars go to the end, and the rest move to
            // the front.
            System.arraycopy(d, 0, output,  size - intKey2, intKey2);
            System.arraycopy(d, intKey2, output, 0, size - intKey2);


        }
        if (booleanKey)
        {

            char[] c = new char[size];
            for (int i = 0;i<size;i++)
            {
                // Reads from the end, so c holds output in reverse order.
                int decVal = size-i-1;
                c[i] = output[decVal];
            }
            output = c;
        }
        return new String(output);

    }
}
