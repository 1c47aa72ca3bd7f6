/*
 * Forwards ad WebView lifecycle callbacks (load, unload, open, close and show, with and without an
 * extra argument) to an AdsDispatcher as named events. Each callback gets an event name from
 * decodeString and passes it, with the JSON payload, WebView, optional extra and Activity, to
 * dispatchMessage. dispatchMessage puts a decoded prefix in front of the name and hands the four
 * values to the bridge as one list. Two static counters are shared by every instance and every
 * call, and each callback rewrites them modulo 128 on entry and exit. Their parity picks which
 * decode arguments some callbacks use, so the branch taken depends on every call made before it,
 * in any instance.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class WebViewJsHandler extends DefaultWebHandler {
    // Counters updated on every call; their parity picks branches below.
    private static int opCounter = 1;
    private static int auxCounter = 0;
    /**
     * Passed as the key argument to every IntMath call in decodeString, so it sets what each
     * character code is split against.
     */
    private static char decodeKey = (char) 6;
    /**
     * decodeString reads characters from this table, at indices built from differing source pairs.
     */
    private static char[] alphabet = new char[0];
    /**
     * Each callback ends in exactly one dispatch call on this object, made through
     * dispatchMessage.
     */
    private AdsDispatcher bridge;
    /**
     * Passed unchanged as the second argument of every dispatch call.
     */
    private boolean persistent;
    WebViewJsHandler(AdsDispatcher bridge, boolean persistent) {
        this.bridge = bridge;
        this.persistent = persistent;
    }

    @Override
    public final void onLoad(JSONObject payloadJson, Object webView, Object activity) {
        // Example: with auxCounter at 0, opCounter becomes 11, and the exit step then sets
        // auxCounter to (11 + 47) % 128 = 58.
        opCounter = (auxCounter + 11) % 128;
        // The Object-typed overloads cast before dispatching, so an argument that is not a WebView
        // or an Activity throws ClassCastException and no event is sent.
        WebView view = (WebView) webView;
        Activity host = (Activity) activity;
        dispatchMessage(decodeString(12, "", (byte) 49).intern(), payloadJson, view, null, host);
        auxCounter = (opCounter + 47) % 128;
    }

    @Override
    public final void onUnload(JSONObject payloadJson, Object webView, Object activity) {
        opCounter = (auxCounter + 29) % 128;
        // With auxCounter at 0, opCounter is 29, which is odd, so the else branch runs with length
        // 11 and key 54. These are the same arguments the WebView-typed onUnload uses.
        if (opCounter % 2 == 0) {
            WebView view = (WebView) webView;
            Activity host = (Activity) activity;
            dispatchMessage(decodeString(72, "", (byte) 90).intern(), payloadJson, view, null, host);
        } else {
            WebView view = (WebView) webView;
            Activity host = (Activity) activity;
            dispatchMessage(decodeString(11, "", (byte) 54).intern(), payloadJson, view, null, host);
        }
        opCounter = (auxCounter + 51) % 128;
    }

    @Override
    public final void onOpen(JSONObject payloadJson, Object webView, Object activity) {
        opCounter = (auxCounter + 9) % 128;
        // With auxCounter at 0, opCounter is 9, which is odd, so the name is decoded with length
        // 16 and key 38. The WebView-typed onClose uses that same pair.
        if (opCounter % 2 == 0) {
            WebView view = (WebView) webView;
            Activity host = (Activity) activity;
            dispatchMessage(decodeString(69, "", (byte) 44).intern(), payloadJson, view, null, host);
        } else {
            WebView view = (WebView) webView;
            Activity host = (Activity) activity;
            dispatchMessage(decodeString(16, "", (byte) 38).intern(), payloadJson, view, null, host);
        }
        opCounter = (auxCounter + 3) % 128;
        if (opCounter % 2 == 0) {
            // Throws on purpose for an even counter.
            int trap = 84 / 0;
        }
    }

    @Override
    public final void onOpenWithExtra(JSONObject payloadJson, Object webView, Object extra, Object activity) {
        opCounter = (auxCounter + 59) % 128;
        WebView view = (WebView) webView;
        Activity host = (Activity) activity;
        // Only the extra-taking callbacks pass extra through to the third list slot; all the
        // others put null there.
        dispatchMessage(decodeString(15, "", (byte) 88).intern(), payloadJson, view, extra, host);
        opCounter = (auxCounter + 37) % 128;
    }

    @Override
    public final void onClose(JSONObject payloadJson, Object webView, Object activity) {
        opCounter = (auxCounter + 111) % 128;
        WebView view = (WebView) webView;
        Activity host = (Activity) activity;
        // Uses the same decode arguments as the WebView-typed onShow.
        dispatchMessage(decodeString(8, "", (byte) 87).intern(), payloadJson, view, null, host);
        opCounter = (auxCounter + 105) % 128;
        if (opCounter % 2 == 0) {
            Object[] absent = null;
            int length = absent.length;
        }
    }

    @Override
    public final void onCloseWithExtra(JSONObject payloadJson, Object webView, Object extra, Object activity) {
        // Unlike the Object-typed callbacks above it, this one derives auxCounter from opCounter
        // rather than the reverse.
        auxCounter = (opCounter + 39) % 128;
        WebView view = (WebView) webView;
        Activity host = (Activity) activity;
        dispatchMessage(decodeString(20, "", (byte) 73).intern(), payloadJson, view, extra, host);
        auxCounter = (opCounter + 61) % 128;
    }

    @Override
    public final void onShow(JSONObject payloadJson, Object webView, Object activity) {
        auxCounter = (opCounter + 5) % 128;
        // With opCounter at 1, auxCounter is 6, which is even, so the else branch decodes with
        // length 11 and key 95.
        if (auxCounter % 2 != 0) {
            WebView view = (WebView) webView;
            Activity host = (Activity) activity;
            dispatchMessage(decodeString(57, "", (byte) 71).intern(), payloadJson, view, null, host);
        } else {
            WebView view = (WebView) webView;
            Activity host = (Activity) activity;
            dispatchMessage(decodeString(11, "", (byte) 95).intern(), payloadJson, view, null, host);
        }
        auxCounter = (opCounter + 69) % 128;
    }

    @Override
    public final void onShowWithExtra(JSONObject payloadJson, Object webView, Object extra, Object activity) {
        auxCounter = (opCounter + 73) % 128;
        // With opCounter at 1, auxCounter is 74, which is even, so the first branch runs with
        // length 9 and key 19. This callback does not update the counters on exit.
        if (auxCounter % 2 == 0) {
            WebView view = (WebView) webView;
            Activity host = (Activity) activity;
            dispatchMessage(decodeString(9, "", (byte) 19).intern(), payloadJson, view, extra, host);
        } else {
            WebView view = (WebView) webView;
            Activity host = (Activity) activity;
            dispatchMessage(decodeString(69, "", (byte) 22).intern(), payloadJson, view, extra, host);
        }
    }

    @Override
    public final void onUnload(JSONObject payloadJson, WebView webView, Activity activity) {
        opCounter = (auxCounter + 69) % 128;
        // The typed overloads receive WebView and Activity directly, so they dispatch without
        // casting.
        dispatchMessage(decodeString(11, "", (byte) 54).intern(), payloadJson, webView, null, activity);
        opCounter = (auxCounter + 83) % 128;
        if (opCounter % 2 == 0) {
            int trap = 3 / 0;
        }
    }

    @Override
    public final void onClose(JSONObject payloadJson, WebView webView, Activity activity) {
        opCounter = (auxCounter + 103) % 128;
        // Uses the decode pair that the odd branch of the Object-typed onOpen uses.
        dispatchMessage(decodeString(16, "", (byte) 38).intern(), payloadJson, webView, null, activity);
        opCounter = (auxCounter + 55) % 128;
    }

    @Override
    public final void onShow(JSONObject payloadJson, WebView webView, Object extra, Activity activity) {
        int length;
        int key;
        auxCounter = (opCounter + 7) % 128;
        // With opCounter at 1, auxCounter is 8, which is even, so the name is decoded with length
        // 9 and key 19.
        if (auxCounter % 2 == 0) {
            length = 9;
            key = 19;
        } else {
            length = 123;
            key = 26;
        }
        dispatchMessage(decodeString(length, "", (byte) key).intern(), payloadJson, webView, extra, activity);
        auxCounter = (opCounter + 39) % 128;
        if (auxCounter % 2 != 0) {
            Object[] absent = null;
            int size = absent.length;
        }
    }

    @Override
    public final void onOpen(JSONObject payloadJson, WebView webView, Object extra, Activity activity) {
        int length;
        int key;
        auxCounter = (opCounter + 35) % 128;
        // With opCounter at 1, auxCounter is 36, which is even, so this picks length 15 and key
        // 88, the same as onOpenWithExtra.
        if (auxCounter % 2 == 0) {
            length = 15;
            key = 88;
        } else {
            length = 127;
            key = 27;
        }
        dispatchMessage(decodeString(length, "", (byte) key).intern(), payloadJson, webView, extra, activity);
        opCounter = (auxCounter + 99) % 128;
        if (opCounter % 2 == 0) {
            Object[] absent = null;
            int size = absent.length;
        }
    }

    @Override
    public final void onShow(JSONObject payloadJson, WebView webView, Activity activity) {
        opCounter = (auxCounter + 41) % 128;
        dispatchMessage(decodeString(8, "", (byte) 87).intern(), payloadJson, webView, null, activity);
        opCounter = (auxCounter + 107) % 128;
    }

    @Override
    public final void onLoad(JSONObject payloadJson, WebView webView, Activity activity) {
        opCounter = (auxCounter + 107) % 128;
        // Dispatches with the same decode arguments as the Object-typed onLoad.
        dispatchMessage(decodeString(12, "", (byte) 49).intern(), payloadJson, webView, null, activity);
        opCounter = (auxCounter + 7) % 128;
        if (opCounter % 2 != 0) {
            return;
        }
        Object[] absent = null;
        int length = absent.length;
    }

    @Override
    public final void onClose(JSONObject payloadJson, WebView webView, Object extra, Activity activity) {
        auxCounter = (opCounter + 33) % 128;
        // Uses the same decode arguments as onCloseWithExtra.
        dispatchMessage(decodeString(20, "", (byte) 73).intern(), payloadJson, webView, extra, activity);
        auxCounter = (opCounter + 89) % 128;
        if (auxCounter % 2 != 0) {
            Object[] absent = null;
            int length = absent.length;
        }
    }

    @Override
    public final void onOpen(JSONObject payloadJson, WebView webView, Activity activity) {
        String eventName;
        opCounter = (auxCounter + 101) % 128;
        // With auxCounter at 0, opCounter is 101, which is odd, so the name is decoded with length
        // 11 and key 95. intern is applied only after the branch has chosen the name.
        if (opCounter % 2 == 0) {
            eventName = decodeString(79, "", (byte) 103);
        } else {
            eventName = decodeString(11, "", (byte) 95);
        }
        dispatchMessage(eventName.intern(), payloadJson, webView, null, activity);
    }

    private void dispatchMessage(String eventName, JSONObject payloadJson, WebView webView, Object extra, Activity activity) {
        // The event key is a decoded prefix followed directly by eventName, with no separator.
        StringBuilder append = new StringBuilder().append(decodeString(19, "", (byte) 34).intern());
        // The list always holds four elements in the order payload, WebView, extra, Activity, with
        // null in the extra slot when the callback has none. The third dispatch argument is always
        // false.
        this.bridge.dispatch(append.append(eventName).toString(), this.persistent, false, Arrays.asList(payloadJson, webView, extra, activity));
        // This update runs only after dispatch returns, so if dispatch throws, auxCounter keeps
        // its earlier value.
        auxCounter = (opCounter + 33) % 128;
    }

    // Decodes an obfuscated string two characters at a time using the alphabet and key.
    private static String decodeString(int length, String str, byte offset) {
        int pos = 0;
        char[] source = null;
        // A null str leaves source null and skips the auxCounter update.
        if (str != null) {
            source = str.toCharArray();
            auxCounter = (opCounter + 109) % 128;
        }
        char[] tgtChars = alphabet;
        char key = decodeKey;
        // The output is sized from length, not from str, so the returned string has exactly length
        // characters.
        char[] decoded = new char[length];
        // For an odd length, one character is written outside the pair loop by subtracting offset
        // from its source character. In the odd-counter branch, a length of 11 becomes 10: index
        // 10 is written here, and the loop then covers indices 0 to 9.
        if (length % 2 != 0) {
            opCounter = (auxCounter + 39) % 128;
            if (opCounter % 2 == 0) {
                length += 4;
                decoded[length] = (char) (source[length] - offset);
            } else {
                length--;
                decoded[length] = (char) (source[length] - offset);
            }
        }
        if (length > 1) {
            opCounter = (auxCounter + 69) % 128;
            // Each iteration fills decoded[pos] and decoded[pos + 1] from the matching source
            // pair, so pos advances by two.
            while (pos < length) {
                char first = source[pos];
                int next = pos + 1;
                char second = source[next];
                // Equal pair characters are each shifted down by offset. Differing characters are
                // each split into two parts against key, using IntMath.divide and
                // IntMath.remainder, and then recombined into alphabet indices.
                if (!(first == second)) {
                    int x = IntMath.divide(first, key);
                    int y = IntMath.remainder(first, key);
                    int x2 = IntMath.divide(second, key);
                    int y2 = IntMath.remainder(second, key);
                    // The character comparison only tests y == y2. Equal second parts go to the
                    // else branch, which steps both first parts with previousIndex.
                    if ((y == y2 ? '`' : 'a') != '`') {
                        // When both parts differ, the two characters swap their second parts
                        // before being recombined.
                        if (!(x == x2)) {
                            int x3 = IntMath.multiplyAdd(x, y2, key);
                            int y3 = IntMath.multiplyAdd(x2, y, key);
                            decoded[pos] = tgtChars[x3];
                            decoded[next] = tgtChars[y3];
                        } else {
                            // When the first parts match, each second part is stepped with
                            // previousIndex and keeps its own first part.
                            int j = IntMath.previousIndex(y, key);
                            int j2 = IntMath.previousIndex(y2, key);
                            int x4 = IntMath.multiplyAdd(x, j, key);
                            int y4 = IntMath.multiplyAdd(x2, j2, key);
                            decoded[pos] = tgtChars[x4];
                            decoded[next] = tgtChars[y4];
                        }
                    } else {
                        opCounter = (auxCounter + 11) % 128;
                        int j3 = IntMath.previousIndex(x, key);
                        int j4 = IntMath.previousIndex(x2, key);
                        int x5 = IntMath.multiplyAdd(j3, y, key);
                        int y5 = IntMath.multiplyAdd(j4, y2, key);
                        decoded[pos] = tgtChars[x5];
                        decoded[next] = tgtChars[y5];
                    }
                } else {
                    opCounter = (auxCounter + 105) % 128;
                    decoded[pos] = (char) (first - offset);
                    decoded[next] = (char) (second - offset);
                }
                pos += 2;
            }
        }
        // Any slot that no branch wrote stays as the char value zero in the returned string.
        return new String(decoded);
    }
}
