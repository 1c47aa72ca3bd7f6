/*
 * Keeps three registries of trackers, for pages, web view sessions and view events, each keyed by
 * a string that buildKey builds from the tracker's JSON config. Each add and flush method posts
 * its work to the main thread through ThreadUtils.runOnMainThread, and the maps are read and
 * changed inside those posted runnables. Adding a config whose key already exists reconfigures the
 * stored tracker instead of creating a new one. Flushing takes a snapshot of a map, empties it,
 * then detaches each tracker in the snapshot.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class EventStore {
    private static long seed = -8575942780484354123L;
    /**
     * Maps each page key to its single tracker, so repeated adds with the same identifying fields
     * keep reusing one ActivityLifecycleTracker.
     */
    private Map<String, ActivityLifecycleTracker> pages = new HashMap();
    private Map<String, WebViewSessionTracker> sessions = new HashMap();
    /**
     * Package-visible and shared by both addEvent overloads, so an event added through either
     * overload can be found and reconfigured through the other.
     */
    Map<String, ViewEventTracker> events = new HashMap();
    // Counters driving the branch checks scattered through this class
    static int counter = 1;
    static int counter2 = 0;

    public final void addOrUpdatePage(JSONObject pageConfig, DefaultWebHandler handler, ActivityCallbackBase listener) {
        // The lookup and insert run later on the main thread, so the page may not be registered
        // yet when this method returns.
        ThreadUtils.runOnMainThread(new SafeRunnable() {
            public final void safeRun() {
                String pageKey = EventStore.buildKey(pageConfig);
                ActivityLifecycleTracker existingPage = EventStore.this.pages.get(pageKey);
                // A missing key builds a fresh tracker from the config, while an existing key only
                // reloads its config, which keeps the same tracker object.
                if (existingPage == null) {
                    existingPage = new ActivityLifecycleTracker(pageConfig);
                    EventStore.this.pages.put(pageKey, existingPage);
                } else {
                    existingPage.loadConfig(pageConfig);
                }

                // Runs in both branches, so adding again replaces the handler and listener set by
                // an earlier call.
                existingPage.setNext(handler);
                existingPage.setListener(listener);
            }
        });
        int next = counter2 + 83;
        counter = next % 128;
        if (next % 2 == 0) {
            int crash = 17 / 0;
        }
    }

    public final void flushPages() {
        ThreadUtils.runOnMainThread(new SafeRunnable() {
            public final void safeRun() {
                // The values are copied before clearing, so the loop walks a separate list and the
                // map is already empty while unregister runs.
                List<ActivityLifecycleTracker> pages = new ArrayList(EventStore.this.pages.values());
                EventStore.this.pages.clear();
                for(ActivityLifecycleTracker page : pages) {
                    page.unregister();
                }

            }
        });
        int next = counter2 + 39;
        counter = next % 128;
        int parity = next % 2;
    }

    public final void addOrUpdateSession(JSONObject sessionConfig, WebViewEventHandler handler) {
        ThreadUtils.runOnMainThread(new SafeRunnable() {
            public final void safeRun() {
                // For example, two configs that agree on the four fields read by buildKey give the
                // same key, so the second call applies its config to the first session.
                String sessionKey = EventStore.buildKey(sessionConfig);
                WebViewSessionTracker existingSession = EventStore.this.sessions.get(sessionKey);
                if (existingSession == null) {
                    existingSession = new WebViewSessionTracker(sessionConfig);
                    EventStore.this.sessions.put(sessionKey, existingSession);
                } else {
                    existingSession.applyConfig(sessionConfig);
                }

                existingSession.setNext(handler);
            }
        });
        int next = counter + 23;
        counter2 = next % 128;
        int parity = next % 2;
    }

    public final void flushSessions() {
        ThreadUtils.runOnMainThread(new SafeRunnable() {
            public final void safeRun() {
                List<WebViewSessionTracker> sessions = new ArrayList(EventStore.this.sessions.values());
                EventStore.this.sessions.clear();
                for(WebViewSessionTracker session : sessions) {
                    // Each session loses its handler and is removed as a ViewTracker listener, so
                    // a flushed session is detached from both.
                    session.setNext((WebViewEventHandler)null);
                    ViewTracker.getInstance().removeListener(session);
                }

            }
        });
        int next = counter + 87;
        counter2 = next % 128;
        int parity = next % 2;
    }

    /**
     * The view filter is passed both when creating a tracker and when reconfiguring one, so a
     * later add can change the filter of an existing event.
     */
    public final void addEvent(JSONObject eventConfig, ViewEventHandler handler, ViewPredicate viewFilter) {
        ThreadUtils.runOnMainThread(new SafeRunnable() {
            public final void safeRun() {
                String eventKey = EventStore.buildKey(eventConfig);
                ViewEventTracker existingEvent = EventStore.this.events.get(eventKey);
                if (existingEvent == null) {
                    existingEvent = new ViewEventTracker(eventConfig, viewFilter);
                    EventStore.this.events.put(eventKey, existingEvent);
                } else {
                    existingEvent.configure(eventConfig, viewFilter);
                }

                existingEvent.setNext(handler);
            }
        });
        int next = counter2 + 43;
        counter = next % 128;
        int parity = next % 2;
    }

    public final void flushEvents() {
        ThreadUtils.runOnMainThread(new SafeRunnable() {
            public final void safeRun() {
                List<ViewEventTracker> events = new ArrayList(EventStore.this.events.values());
                EventStore.this.events.clear();
                for(ViewEventTracker event : events) {
                    event.release();
                }

            }
        });
        int next = counter + 109;
        counter2 = next % 128;
        int parity = next % 2;
    }

    public final void addEvent(JSONObject eventConfig, ViewEventHandler handler) {
        ThreadUtils.runOnMainThread(new SafeRunnable() {
            public final void safeRun() {
                String eventKey = EventStore.buildKey(eventConfig);
                ViewEventTracker existingEvent = EventStore.this.events.get(eventKey);
                if (existingEvent == null) {
                    // Always passes a null filter, so re-adding an existing event through this
                    // overload also replaces any filter it was given earlier with null.
                    existingEvent = new ViewEventTracker(eventConfig, (ViewPredicate)null);
                    EventStore.this.events.put(eventKey, existingEvent);
                } else {
                    existingEvent.configure(eventConfig, (ViewPredicate)null);
                }

                existingEvent.setNext(handler);
            }
        });
        int next = counter + 87;
        counter2 = next % 128;
        if (next % 2 != 0) {
            int crash = 91 / 0;
        }
    }

    // Builds the map key from the identifying fields of a config
    static String buildKey(JSONObject eventConfig) {
        // The key is the first field, then a fixed separator, then three more fields joined with
        // no separator between them, so values that split differently across those three can
        // produce equal keys.
        String key = new StringBuilder()
                .append(eventConfig.optString(decodeString("").intern()))
                .append(decodeString("").intern())
                .append(eventConfig.optString(decodeString("").intern()))
                .append(eventConfig.optString(decodeString("").intern()))
                .append(eventConfig.optString(decodeString("").intern()))
                .toString();
        int next = counter + 125;
        counter2 = next % 128;
        if (next % 2 != 0) {
            ((EventStore) null).hashCode();
        }
        return key;
    }

    // Decodes an encoded string constant
    static String decodeString(String encoded) {
        // A null argument is passed to StringDecoder unchanged, as a null array.
        Object source = encoded;
        if (encoded != null) {
            int next = counter2 + 109;
            counter = next % 128;
            int parity = next % 2;
            source = encoded.toCharArray();
            int after = counter2 + 67;
            counter = after % 128;
            int afterParity = after % 2;
        }

        char[] chars = StringDecoder.decode(seed, (char[]) source);
        // The first four decoded characters are read by the loop as mixing input and are never
        // part of the result.
        int index = 4;

        // Each pass either rewrites one character and moves ahead five places, or mixes it with
        // one of the first four characters and the seed and moves ahead one place, until the index
        // passes the end.
        while((index < chars.length ? 0 : 1) == 0) {
            int next = counter + 69;
            counter2 = next % 128;
            if (next % 2 != 0) {
                chars[index] = (char)(int)((chars[index] & chars[index >> 4]) * ((index / 3) & seed));
                index += 5;
            } else {
                chars[index] = (char)(int)(chars[index] ^ chars[index % 4] ^ (index - 4) * seed);
                ++index;
            }
        }

        // Returns everything after the first four characters, so the decoded array must hold at
        // least four of them, or the negative count makes String.valueOf throw.
        return String.valueOf(chars, 4, chars.length - 4);
    }
}
