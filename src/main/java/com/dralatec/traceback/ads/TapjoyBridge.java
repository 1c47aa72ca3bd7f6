/*
 * Connects the Tapjoy SDK to an IAgent by resolving name strings to Tapjoy classes or to this
 * file's wrapper classes, and by exposing a map of named call handlers. Some handlers read one
 * property of a Tapjoy object, and seven of them wrap an app-supplied listener or request in an
 * inner bridge. Each inner bridge reports a callback through the enclosing bridge's dispatch
 * together with the call's AdRequestContext, then passes the same call on to the wrapped object
 * when there is one. Every name and map key comes from decryptString reading slices of a character
 * table that the static initializer loads once, so that table must exist before any lookup or map
 * is built. The two static counters are shared by all methods and advance on nearly every call.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TapjoyBridge extends Bridge {
    // Rolling counters; some parities lead into deliberate faults.
    static int stateCounter;
    /**
     * Each update sets one counter to the other plus a positive constant, modulo 128. Both start
     * non-negative, so both stay within 0..127.
     */
    static int stateIndex = 1;
    /**
     * Filled once by the static initializer and only read afterwards. lookupClass reads the slices
     * from 0 up to 634 and createHandlerMap reads 634 up to 927; the last slice, 896 plus 31
     * characters, ends exactly at the table's 927th character.
     */
    private static char[] encodedChars;
    /**
     * Mixed into each decoded character after being multiplied by that character's position, so
     * equal table characters at different positions decode differently.
     */
    private static long decodeKey;

    static {
        // Runs once when the class loads, before any method here can decode a name. A failure is
        // rethrown through sneakyThrow, so class loading fails outright instead of leaving later
        // lookups to read a missing table.
        try {
            // ByteBuffer views bytes as big-endian chars by default, two bytes per char, so
            // filling 927 chars consumes 1854 bytes.
            char[] table = new char[927];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 927);
            // The field is assigned only after the whole copy has succeeded, so it never holds a
            // partly filled table.
            encodedChars = table;
            decodeKey = 8110139841250608017L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the package name and agent on to Bridge unchanged; this class adds no instance state
     * of its own.
     */
    public TapjoyBridge(String packageName, IAgent agent) {
        super(packageName, agent);
    }

    /**
     * Resolves a name in two stages: the first switch turns the name into an index between 0 and
     * 32, or -1, and the second switch turns that index into a class. An unknown name yields null.
     */
    @Override
    final Class lookupClass(String name) {
        int index = 0;
        found: {
            // The hash picks at most one candidate entry and the equals call confirms it, because
            // two different strings can share a hash code. Interning the decoded string does not
            // change the result of equals, which compares content.
            switch (name.hashCode()) {
                case -2068051531:
                    if (name.equals(decryptString('\ue8cc', 441, 21).intern())) {
                        stateCounter = (stateIndex + 67) % 128;
                        index = 24;
                        break found;
                    }
                    // A plain break leaves only the switch, so a name whose hash matches but whose
                    // text differs falls through to the assignment of -1 below.
                    break;
                case -1983375197:
                    if (name.equals(decryptString('\0', 403, 15).intern())) {
                        index = 22;
                        break found;
                    }
                    break;
                case -1982331486:
                    if (name.equals(decryptString('\0', 518, 25).intern())) {
                        index = 28;
                        stateCounter = (stateIndex + 91) % 128;
                        break found;
                    }
                    break;
                case -1687314074:
                    if (name.equals(decryptString('\0', 158, 29).intern())) {
                        index = 8;
                        break found;
                    }
                    break;
                case -1640254126:
                    if (name.equals(decryptString('\0', 43, 17).intern())) {
                        index = 2;
                        break found;
                    }
                    break;
                case -1628534628:
                    if (name.equals(decryptString('\0', 187, 9).intern())) {
                        index = 9;
                        break found;
                    }
                    break;
                case -1429063965:
                    if (name.equals(decryptString('\u6128', 264, 19).intern())) {
                        index = 14;
                        break found;
                    }
                    break;
                case -1414965228:
                    if (name.equals(decryptString('\0', 103, 13).intern())) {
                        index = 5;
                        break found;
                    }
                    break;
                case -1147119309:
                    if (name.equals(decryptString('\0', 236, 20).intern())) {
                        index = 12;
                        break found;
                    }
                    break;
                case -1018346002:
                    if (name.equals(decryptString('\0', 566, 26).intern())) {
                        stateIndex = (stateCounter + 9) % 128;
                        index = 30;
                        break found;
                    }
                    break;
                case -872754855:
                    if (name.equals(decryptString('\uddb9', 88, 15).intern())) {
                        index = 4;
                        break found;
                    }
                    break;
                case -721136035:
                    if (name.equals(decryptString('\u13bc', 256, 8).intern())) {
                        index = 13;
                        break found;
                    }
                    break;
                case -714673333:
                    if (name.equals(decryptString('\0', 501, 17).intern())) {
                        index = 27;
                        break found;
                    }
                    break;
                case -668579974:
                    if (name.equals(decryptString('\0', 196, 31).intern())) {
                        stateCounter = (stateIndex + 61) % 128;
                        index = 10;
                        break found;
                    }
                    break;
                case -593336436:
                    if (name.equals(decryptString('\0', 418, 23).intern())) {
                        int next = stateCounter + 63;
                        stateIndex = next % 128;
                        if (next % 2 != 0) {
                            index = 23;
                            break found;
                        }
                        index = 23;
                        break found;
                    }
                    break;
                case -217417742:
                    if (name.equals(decryptString('\u7d8f', 116, 35).intern())) {
                        index = 6;
                        break found;
                    }
                    break;
                case 178410181:
                    if (name.equals(decryptString('\u7978', 476, 25).intern())) {
                        index = 26;
                        break found;
                    }
                    break;
                case 206635148:
                    // This is the only matching case that assigns nothing, so the index keeps its
                    // initial 0, which maps to TJAdUnitActivity.
                    if (name.equals(decryptString('\u367d', 0, 16).intern())) {
                        break found;
                    }
                    break;
                case 268330895:
                    if (name.equals(decryptString('\0', 366, 16).intern())) {
                        int next = stateIndex + 23;
                        stateCounter = next % 128;
                        if (next % 2 != 0) {
                            index = 19;
                            break found;
                        }
                        index = 19;
                        break found;
                    }
                    break;
                case 327820672:
                    if (name.equals(decryptString('\ubaea', 342, 24).intern())) {
                        index = 18;
                        break found;
                    }
                    break;
                case 689972341:
                    if (name.equals(decryptString('\0', 592, 17).intern())) {
                        index = 31;
                        break found;
                    }
                    break;
                case 705136807:
                    if (name.equals(decryptString('\0', 382, 10).intern())) {
                        index = 20;
                        break found;
                    }
                    break;
                case 741045788:
                    // The test is inverted here: a mismatch breaks out to the -1 assignment, and a
                    // match falls through to set index 1.
                    if (!name.equals(decryptString('\u7848', 16, 27).intern())) {
                        break;
                    }
                    stateCounter = (stateIndex + 99) % 128;
                    index = 1;
                    break found;
                case 832039888:
                    if (name.equals(decryptString('\0', 298, 23).intern())) {
                        index = 16;
                        break found;
                    }
                    break;
                case 887259486:
                    if (name.equals(decryptString('\u5165', 609, 25).intern())) {
                        index = 32;
                        break found;
                    }
                    break;
                case 906946425:
                    if (name.equals(decryptString('\u7332', 283, 15).intern())) {
                        index = 15;
                        break found;
                    }
                    break;
                case 1317517621:
                    if (name.equals(decryptString('\ua766', 462, 14).intern())) {
                        stateIndex = (stateCounter + 17) % 128;
                        index = 25;
                        break found;
                    }
                    break;
                case 1504750787:
                    if (name.equals(decryptString('\ufe87', 227, 9).intern())) {
                        int next = stateCounter + 45;
                        stateIndex = next % 128;
                        if (next % 2 == 0) {
                            index = 11;
                            break found;
                        }
                        index = 11;
                        break found;
                    }
                    break;
                case 1519750415:
                    if (name.equals(decryptString('\u1411', 392, 11).intern())) {
                        index = 21;
                        break found;
                    }
                    break;
                case 1815593736:
                    if (name.equals(decryptString('\u304a', 151, 7).intern())) {
                        index = 7;
                        break found;
                    }
                    break;
                case 1891461874:
                    if (name.equals(decryptString('\u11cb', 321, 21).intern())) {
                        int next = stateIndex + 23;
                        stateCounter = next % 128;
                        if (next % 2 != 0) {
                            index = 17;
                            break found;
                        }
                        index = 17;
                        break found;
                    }
                    break;
                case 2004734276:
                    if (name.equals(decryptString('\0', 543, 23).intern())) {
                        index = 29;
                        break found;
                    }
                    break;
                case 2041573826:
                    // Same inverted form: only a name equal to the table slice at offset 60 with
                    // length 28 goes on to set index 3.
                    if (!name.equals(decryptString('\ue55e', 60, 28).intern())) {
                        break;
                    }
                    index = 3;
                    break found;
                default:
                    break;
            }
            // Reached by an unknown hash code or by a failed equals check. Every successful match
            // leaves through break found and skips this line, so a matched index is never
            // overwritten.
            index = -1;
        }
        // Several index pairs name the same class. For example, 0 and 1 both give TJAdUnitActivity
        // and 25 and 26 both give TJSplitWebView, so two different names can resolve to one class.
        // As a trace, a name equal to the slice at offset 592 with length 17 sets index 31 and
        // returns ActionRequestBridge.
        switch (index) {
            case 0:
            case 1:
                return TJAdUnitActivity.class;
            case 2:
            case 3:
                return TJContentActivity.class;
            case 4:
                return TJPlacementData.class;
            case 5:
            case 6:
                return ActionHandler.class;
            case 7:
            case 8:
                return Browser.class;
            case 9:
            case 10:
                return MraidView.class;
            case 11:
            case 12:
                return TJWebView.class;
            case 13:
                return TJAdUnit.class;
            case 14:
                return TJPlacementListener.class;
            case 15:
                return TJVideoListener.class;
            case 16:
                return TJAdUnit.TJAdUnitWebViewListener.class;
            case 17:
                return TJAdUnit.TJAdUnitVideoListener.class;
            case 18:
                return TJPlacementVideoListener.class;
            case 19:
                return TJAdUnitJSBridge.class;
            case 20:
                return TJCurrency.class;
            case 21:
                return TJPlacement.class;
            case 22:
                return TJActionRequest.class;
            case 23:
                return TJAwardCurrencyListener.class;
            // Indexes 24 and 27 through 32 return this file's own wrapper classes rather than
            // Tapjoy classes, so the wrappers can be found by name like the SDK types they stand
            // in for.
            case 24:
                return PlacementBridge.class;
            case 25:
            case 26:
                return TJSplitWebView.class;
            case 27:
                return VideoBridge.class;
            case 28:
                return AdUnitWebViewBridge.class;
            case 29:
                return AdUnitVideoBridge.class;
            case 30:
                return PlacementVideoBridge.class;
            case 31:
                return ActionRequestBridge.class;
            case 32:
                return AwardCurrencyBridge.class;
            // Covers -1, the value for every unknown name, so null here means the name is not one
            // this bridge recognises.
            default:
                return null;
        }
    }

    /**
     * Builds the table of named operations. There are fifteen entries: eight accessors served by
     * static nested handlers, and seven factories that wrap the first argument in an inner bridge
     * tied to this instance.
     */
    @Override
    final Map<String, Bridge.CallHandler> createHandlerMap() {
        // A new map and new handler objects are created on every call; nothing is cached between
        // calls.
        Map<String, Bridge.CallHandler> handlerMap = new HashMap<>();
        // Each key is decoded from its own slice of the table, starting at offset 634 and running
        // back to back up to the table's end at 927.
        handlerMap.put(decryptString('\0', 634, 16).intern(), new Handler5());
        handlerMap.put(decryptString('\u6bc3', 650, 6).intern(), new Handler6());
        handlerMap.put(decryptString('\u6d16', 656, 15).intern(), new Handler10());
        handlerMap.put(decryptString('\0', 671, 7).intern(), new Handler7());
        handlerMap.put(decryptString('\0', 678, 11).intern(), new Handler12());
        handlerMap.put(decryptString('\ub50c', 689, 16).intern(), new Handler15());
        handlerMap.put(decryptString('\u647d', 705, 16).intern(), new Handler14());
        handlerMap.put(decryptString('\ud32f', 721, 10).intern(), new Handler13());
        // The anonymous handlers capture this reference because the wrappers are inner classes.
        // Each one is created with bridge.new, so it reports through this instance's dispatch.
        TapjoyBridge bridge = this;
        // Takes the app's listener from position 0 of the argument list and returns the wrapper
        // that replaces it. An empty list throws IndexOutOfBoundsException from List.get, and an
        // argument of the wrong type throws ClassCastException.
        handlerMap.put(decryptString('\u2f31', 731, 27).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> arguments, AdRequestContext requestContext) {
                return newPlacementBridge(bridge, (TJPlacementListener) arguments.get(0), requestContext);
            }
        });
        handlerMap.put(decryptString('\0', 758, 23).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> arguments, AdRequestContext requestContext) {
                return newVideoBridge(bridge, (TJVideoListener) arguments.get(0), requestContext);
            }
        });
        handlerMap.put(decryptString('\u6e5d', 781, 31).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> arguments, AdRequestContext requestContext) {
                return newAdUnitWebViewBridge(bridge, (TJAdUnit.TJAdUnitWebViewListener) arguments.get(0), requestContext);
            }
        });
        handlerMap.put(decryptString('\0', 812, 29).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> arguments, AdRequestContext requestContext) {
                return newAdUnitVideoBridge(bridge, (TJAdUnit.TJAdUnitVideoListener) arguments.get(0), requestContext);
            }
        });
        handlerMap.put(decryptString('\ucfaa', 841, 32).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> arguments, AdRequestContext requestContext) {
                return newPlacementVideoBridge(bridge, (TJPlacementVideoListener) arguments.get(0), requestContext);
            }
        });
        // Unlike the other factories, this one wraps a TJActionRequest object rather than a
        // listener.
        handlerMap.put(decryptString('\u27ad', 873, 23).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> arguments, AdRequestContext requestContext) {
                return newActionRequestBridge(bridge, (TJActionRequest) arguments.get(0), requestContext);
            }
        });
        handlerMap.put(decryptString('\0', 896, 31).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> arguments, AdRequestContext requestContext) {
                return newAwardCurrencyBridge(bridge, (TJAwardCurrencyListener) arguments.get(0), requestContext);
            }
        });
        stateCounter = (stateIndex + 9) % 128;
        // Holds fifteen puts: eight accessor handlers and seven wrapper factories.
        return handlerMap;
    }

    /**
     * Returns the SDK's own version string from Tapjoy.getVersion(), not a class name.
     */
    @Override
    public final String getTypeName() {
        stateIndex = (stateCounter + 63) % 128;
        String version = Tapjoy.getVersion();
        int check = stateIndex + 83;
        stateCounter = check % 128;
        if (check % 2 == 0) {
            return version;
        }
        int fault = 81 / 0;
        return version;
    }

    /**
     * Reads the placement name from the data object. A null argument throws NullPointerException
     * at the call.
     */
    static String getPlacementName(TJPlacementData data) {
        stateCounter = (stateIndex + 71) % 128;
        String placementName = data.getPlacementName();
        int check = stateIndex + 35;
        stateCounter = check % 128;
        if (check % 2 == 0) {
            return placementName;
        }
        int fault = ((Object[]) null).length;
        return placementName;
    }

    /**
     * Reads the URL carried by the placement data.
     */
    static String getUrl(TJPlacementData data) {
        stateCounter = (stateIndex + 15) % 128;
        String url = data.getUrl();
        int check = stateCounter + 7;
        stateIndex = check % 128;
        if (check % 2 == 0) {
            int fault = 92 / 0;
            return url;
        }
        return url;
    }

    /**
     * Reads the stored HTTP response text from the placement data.
     */
    static String getHttpResponse(TJPlacementData data) {
        int next = stateCounter + 107;
        stateIndex = next % 128;
        boolean trap = next % 2 == 0;
        String httpResponse = data.getHttpResponse();
        if (trap) {
            int fault = ((Object[]) null).length;
        }
        return httpResponse;
    }

    /**
     * Returns the name the TJPlacement was created with, as reported by the placement itself.
     */
    static String getName(TJPlacement placement) {
        int next = stateCounter + 67;
        stateIndex = next % 128;
        boolean trap = next % 2 == 0;
        String name = placement.getName();
        if (trap) {
            int fault = ((Object[]) null).length;
        }
        int check = stateIndex + 93;
        stateCounter = check % 128;
        if (check % 2 == 0) {
            return name;
        }
        int fault = 27 / 0;
        return name;
    }

    /**
     * Returns whatever listener is currently set on the placement.
     */
    static TJPlacementListener getListener(TJPlacement placement) {
        stateCounter = (stateIndex + 61) % 128;
        TJPlacementListener listener = placement.getListener();
        int check = stateIndex + 91;
        stateCounter = check % 128;
        if (check % 2 == 0) {
            return listener;
        }
        ((TapjoyBridge) null).baseHashCode();
        return listener;
    }

    /**
     * Returns the placement's current video listener.
     */
    static TJPlacementVideoListener getVideoListener(TJPlacement placement) {
        int next = stateIndex + 69;
        stateCounter = next % 128;
        boolean trap = next % 2 != 0;
        TJPlacementVideoListener videoListener = placement.getVideoListener();
        if (trap) {
            int fault = 16 / 0;
        }
        int check = stateCounter + 81;
        stateIndex = check % 128;
        if (check % 2 != 0) {
            return videoListener;
        }
        ((TapjoyBridge) null).baseHashCode();
        return videoListener;
    }

    /**
     * Writes a video listener into the placement. Handler14 supplies the placement from argument 0
     * and the listener from argument 1.
     */
    static void setVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        int next = stateIndex + 51;
        stateCounter = next % 128;
        boolean trap = next % 2 != 0;
        placement.setVideoListener(listener);
        if (trap) {
            ((TapjoyBridge) null).baseHashCode();
        }
        int check = stateIndex + 87;
        stateCounter = check % 128;
        if (check % 2 != 0) {
            ((TapjoyBridge) null).baseHashCode();
        }
    }

    /**
     * Returns the last URL recorded by the split web view.
     */
    static String getLastUrl(TJSplitWebView view) {
        stateCounter = (stateIndex + 91) % 128;
        String lastUrl = view.getLastUrl();
        stateIndex = (stateCounter + 113) % 128;
        return lastUrl;
    }

    /**
     * Creates the wrapper through the given bridge, so its outer field points at that bridge and
     * its reports reach that bridge's dispatch.
     */
    static PlacementBridge newPlacementBridge(TapjoyBridge bridge, TJPlacementListener listener, AdRequestContext callback) {
        PlacementBridge placementBridge = bridge.new PlacementBridge(listener, callback);
        int check = stateIndex + 125;
        stateCounter = check % 128;
        if (check % 2 != 0) {
            int fault = ((Object[]) null).length;
            return placementBridge;
        }
        return placementBridge;
    }

    /**
     * Same pattern for a plain TJVideoListener, whose callbacks carry no placement.
     */
    static VideoBridge newVideoBridge(TapjoyBridge bridge, TJVideoListener listener, AdRequestContext callback) {
        VideoBridge videoBridge = bridge.new VideoBridge(listener, callback);
        int check = stateIndex + 23;
        stateCounter = check % 128;
        if (check % 2 == 0) {
            return videoBridge;
        }
        int fault = ((Object[]) null).length;
        return videoBridge;
    }

    /**
     * Wraps a web-view listener of a TJAdUnit.
     */
    static AdUnitWebViewBridge newAdUnitWebViewBridge(TapjoyBridge bridge, TJAdUnit.TJAdUnitWebViewListener listener,
            AdRequestContext callback) {
        AdUnitWebViewBridge webViewBridge = bridge.new AdUnitWebViewBridge(listener, callback);
        int check = stateIndex + 7;
        stateCounter = check % 128;
        if (check % 2 != 0) {
            int fault = ((Object[]) null).length;
            return webViewBridge;
        }
        return webViewBridge;
    }

    /**
     * Wraps a video listener of a TJAdUnit.
     */
    static AdUnitVideoBridge newAdUnitVideoBridge(TapjoyBridge bridge, TJAdUnit.TJAdUnitVideoListener listener,
            AdRequestContext callback) {
        AdUnitVideoBridge videoBridge = bridge.new AdUnitVideoBridge(listener, callback);
        int check = stateCounter + 85;
        stateIndex = check % 128;
        if (check % 2 != 0) {
            return videoBridge;
        }
        ((TapjoyBridge) null).baseHashCode();
        return videoBridge;
    }

    /**
     * Wraps a per-placement video listener whose callbacks carry the TJPlacement.
     */
    static PlacementVideoBridge newPlacementVideoBridge(TapjoyBridge bridge, TJPlacementVideoListener listener,
            AdRequestContext callback) {
        PlacementVideoBridge videoBridge = bridge.new PlacementVideoBridge(listener, callback);
        int check = stateIndex + 65;
        stateCounter = check % 128;
        if (check % 2 != 0) {
            ((TapjoyBridge) null).baseHashCode();
            return videoBridge;
        }
        return videoBridge;
    }

    /**
     * Wraps a TJActionRequest. The result is itself a TJActionRequest, so it can be handed on in
     * place of the original.
     */
    static ActionRequestBridge newActionRequestBridge(TapjoyBridge bridge, TJActionRequest request, AdRequestContext callback) {
        ActionRequestBridge requestBridge = bridge.new ActionRequestBridge(request, callback);
        stateCounter = (stateIndex + 33) % 128;
        return requestBridge;
    }

    /**
     * Wraps the listener for currency award results.
     */
    static AwardCurrencyBridge newAwardCurrencyBridge(TapjoyBridge bridge, TJAwardCurrencyListener listener,
            AdRequestContext callback) {
        AwardCurrencyBridge currencyBridge = bridge.new AwardCurrencyBridge(listener, callback);
        int check = stateIndex + 59;
        stateCounter = check % 128;
        if (check % 2 != 0) {
            int fault = ((Object[]) null).length;
            return currencyBridge;
        }
        return currencyBridge;
    }

    // Handlers of createHandlerMap's first eight entries, each calling the helper of its position.

    static final class Handler5 implements CallHandler {
        @Override
        public final Object handle(List<Object> args, AdRequestContext context) {
            // Argument 0 must be a TJPlacementData, or the cast throws ClassCastException. The
            // request context is not used.
            return getPlacementName((TJPlacementData) args.get(0));
        }
    }

    static final class Handler6 implements CallHandler {
        @Override
        public final Object handle(List<Object> args, AdRequestContext context) {
            // Same precondition as Handler5; this one returns the URL instead of the placement
            // name.
            return getUrl((TJPlacementData) args.get(0));
        }
    }

    static final class Handler10 implements CallHandler {
        @Override
        public final Object handle(List<Object> args, AdRequestContext context) {
            // Returns the HTTP response text of the TJPlacementData at position 0.
            return getHttpResponse((TJPlacementData) args.get(0));
        }
    }

    static final class Handler7 implements CallHandler {
        @Override
        public final Object handle(List<Object> args, AdRequestContext context) {
            // Argument 0 must be a TJPlacement; the handler returns its name.
            return getName((TJPlacement) args.get(0));
        }
    }

    static final class Handler12 implements CallHandler {
        @Override
        public final Object handle(List<Object> args, AdRequestContext context) {
            // Returns the listener of the TJPlacement at position 0.
            return getListener((TJPlacement) args.get(0));
        }
    }

    static final class Handler15 implements CallHandler {
        @Override
        public final Object handle(List<Object> args, AdRequestContext context) {
            // Returns the video listener of the TJPlacement at position 0.
            return getVideoListener((TJPlacement) args.get(0));
        }
    }

    static final class Handler14 implements CallHandler {
        @Override
        public final Object handle(List<Object> args, AdRequestContext context) {
            // This is the only handler that takes two arguments: the placement at 0 and the
            // listener at 1. The setter has no result, so the handler answers null.
            setVideoListener((TJPlacement) args.get(0), (TJPlacementVideoListener) args.get(1));
            return null;
        }
    }

    static final class Handler13 implements CallHandler {
        @Override
        public final Object handle(List<Object> args, AdRequestContext context) {
            // Argument 0 must be a TJSplitWebView.
            return getLastUrl((TJSplitWebView) args.get(0));
        }
    }

    // Decodes an entry of the packed string table.
    private static String decryptString(char salt, int offset, int length) {
        // Builds a string of exactly length characters from the table slice that starts at offset,
        // so callers pass the boundaries of one packed entry.
        stateCounter = (stateIndex + 27) % 128;
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            int step = stateIndex + 43;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                result[index] = (char) (int) ((encodedChars[offset % index] + (index + decodeKey)) / salt);
                index += 40;
            } else {
                // Each output character is the table character XOR the position times decodeKey
                // XOR salt, cut to 16 bits by the char cast. The long product can overflow without
                // harm, because only its lowest 16 bits survive. For example, at position 2 the
                // mask is the low 16 bits of 2 times decodeKey.
                result[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ salt);
                index++;
            }
            stateCounter = (stateIndex + 25) % 128;
        }
        // Wraps the filled array in a String; the callers then intern it.
        String decoded = new String(result);
        stateCounter = (stateIndex + 71) % 128;
        return decoded;
    }

    /**
     * Because of erasure, the unchecked cast to T does nothing at run time, so the original
     * Throwable is thrown unwrapped and no checked exception has to be declared. The
     * RuntimeException return type lets callers write throw sneakyThrow(x) so the compiler sees
     * the block end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    /**
     * Stands between Tapjoy and the app's TJPlacementListener. Each callback first reports the
     * event name and its arguments through the enclosing bridge's dispatch, then forwards to the
     * app listener if one was given. get() exposes the wrapped listener through Supplier. The
     * static fields are shared by every instance.
     */
    class PlacementBridge implements Supplier, TJPlacementListener {
        private static int step;
        private static int counter = 1;
        private static short[] encodedShorts;
        /**
         * Added to lengthSeed to get the output length; for example, -63 plus 99 asks for 36
         * characters.
         */
        private static int lengthBias = 99;
        private static byte[] encodedBytes = {};
        /**
         * Added to tableIndex to get a table position. The callers pass values that cancel most of
         * it: -248394585 gives base 0 and -248394550 gives base 35.
         */
        private static int tableOffset = 248394585;
        private static int charBias = -1666416167;
        /**
         * Kept as an explicit reference to the enclosing bridge so that each callback can call its
         * dispatch.
         */
        private TapjoyBridge outer = TapjoyBridge.this;
        private TJPlacementListener listener;
        private AdRequestContext callback;

        /**
         * The listener may be null; the callbacks below still report the event but then skip
         * forwarding.
         */
        PlacementBridge(TJPlacementListener listener, AdRequestContext callback) {
            this.listener = listener;
            this.callback = callback;
        }

        /**
         * Both branches report the same event with the placement as the only argument. One builds
         * the Object array explicitly and the other lets varargs build it, which gives dispatch
         * the same array contents.
         */
        @Override
        public void onRequestSuccess(TJPlacement placement) {
            int next = step + 49;
            counter = next % 128;
            if (next % 2 == 0) {
                String key = decryptString(85, (byte) 74, 1666416251, (short) 107, -248394585).intern();
                Object[] args = new Object[1];
                args[0] = placement;
                outer.dispatch(this, callback, key, args);
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, callback, decryptString(-63, (byte) -47, 1666416251, (short) 15, -248394585).intern(), placement);
                if (listener == null) {
                    return;
                }
            }
            // Reached only with a non-null listener, after the event has been reported, so
            // dispatch always sees the event before the app does.
            listener.onRequestSuccess(placement);
            step = (counter + 93) % 128;
        }

        /**
         * Reports the placement and the error in that order, then forwards both unchanged.
         */
        @Override
        public void onRequestFailure(TJPlacement placement, TJError error) {
            step = (counter + 13) % 128;
            outer.dispatch(this, callback, decryptString(-63, (byte) -2, 1666416251, (short) 52, -248394550).intern(), placement, error);
            if (listener != null) {
                counter = (step + 101) % 128;
                listener.onRequestFailure(placement, error);
            }
            int check = counter + 65;
            step = check % 128;
            if (check % 2 != 0) {
                int fault = ((Object[]) null).length;
            }
        }

        /**
         * Same report-then-forward order as onRequestSuccess.
         */
        @Override
        public void onContentReady(TJPlacement placement) {
            int next = step + 47;
            counter = next % 128;
            if (next % 2 != 0) {
                outer.dispatch(this, callback, decryptString(-65, (byte) 61, 1666416251, (short) 10, -248394515).intern(), placement);
                if (listener == null) {
                    return;
                }
            } else {
                String key = decryptString(92, (byte) 61, 1666416251, (short) 35, -248394515).intern();
                Object[] args = new Object[1];
                args[0] = placement;
                outer.dispatch(this, callback, key, args);
                if (listener == null) {
                    return;
                }
            }
            counter = (step + 67) % 128;
            listener.onContentReady(placement);
        }

        /**
         * Reports and forwards the moment the content is shown.
         */
        @Override
        public void onContentShow(TJPlacement placement) {
            step = (counter + 5) % 128;
            outer.dispatch(this, callback, decryptString(-66, (byte) -30, 1666416251, (short) -115, -248394482).intern(), placement);
            if (listener != null) {
                counter = (step + 33) % 128;
                listener.onContentShow(placement);
            }
        }

        /**
         * Reports before forwarding, so the report is made even if the app's listener throws.
         */
        @Override
        public void onContentDismiss(TJPlacement placement) {
            outer.dispatch(this, callback, decryptString(-63, (byte) 51, 1666416251, (short) -23, -248394450).intern(), placement);
            if (listener != null) {
                step = (counter + 7) % 128;
                listener.onContentDismiss(placement);
                step = (counter + 11) % 128;
            }
        }

        /**
         * Passes the three arguments in the listener's own order: placement, request and product
         * id.
         */
        @Override
        public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
            int next = counter + 79;
            step = next % 128;
            if (next % 2 != 0) {
                String key = decryptString(38, (byte) 58, 1666416251, (short) 61, -248394415).intern();
                Object[] args = new Object[3];
                args[0] = placement;
                args[1] = request;
                args[2] = productId;
                outer.dispatch(this, callback, key, args);
                if (listener != null) {
                    listener.onPurchaseRequest(placement, request, productId);
                }
            } else {
                outer.dispatch(this, callback, decryptString(-62, (byte) -126, 1666416251, (short) 10, -248394415).intern(), placement,
                        request, productId);
                if (listener != null) {
                    listener.onPurchaseRequest(placement, request, productId);
                }
            }
            counter = (step + 55) % 128;
        }

        /**
         * The int quantity is boxed to an Integer when it is placed in the varargs array passed to
         * dispatch.
         */
        @Override
        public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
            step = (counter + 41) % 128;
            outer.dispatch(this, callback, decryptString(-64, (byte) 21, 1666416251, (short) -115, -248394379).intern(), placement, request,
                    itemId, quantity);
            if (listener != null) {
                listener.onRewardRequest(placement, request, itemId, quantity);
            }
            int check = counter + 79;
            step = check % 128;
            if (check % 2 != 0) {
                int fault = 51 / 0;
            }
        }

        /**
         * Reports the click, then forwards it to the app listener if one was given.
         */
        @Override
        public void onClick(TJPlacement placement) {
            outer.dispatch(this, callback, decryptString(-72, (byte) -8, 1666416251, (short) 13, -248394345).intern(), placement);
            if (listener != null) {
                counter = (step + 83) % 128;
                listener.onClick(placement);
            }
            int check = counter + 39;
            step = check % 128;
            if (check % 2 == 0) {
                return;
            }
            int fault = ((Object[]) null).length;
        }

        /**
         * Returns the wrapped app listener rather than the bridge, so callers can reach the
         * original object.
         */
        @Override
        public final Object get() {
            step = (counter + 39) % 128;
            TJPlacementListener current = listener;
            int check = counter + 7;
            step = check % 128;
            if (check % 2 == 0) {
                return current;
            }
            ((PlacementBridge) null).baseHashCode();
            return current;
        }

        /**
         * Builds a string whose first character comes from the arguments and whose later
         * characters are a running sum of table values read backwards.
         */
        private static String decryptString(int lengthSeed, byte mask, int firstChar, short delta, int tableIndex) {
            StringBuilder builder = new StringBuilder();
            int length = lengthSeed + lengthBias;
            int fromTable;
            // Any length other than -1 is used as it stands; only -1 switches to reading the
            // length from the table.
            if (length != -1) {
                fromTable = 0;
            } else {
                counter = (step + 37) % 128;
                step = (counter + 59) % 128;
                fromTable = 1;
            }
            lookup: {
                if (fromTable != 0) {
                    int next = counter + 111;
                    step = next % 128;
                    if (next % 2 != 0) {
                        byte[] bytes = encodedBytes;
                        int fault = ((Object[]) null).length;
                        if (bytes == null) {
                            // The short table is used only when the byte table is null; its entry
                            // plus lengthBias becomes the length.
                            length = (short) (encodedShorts[tableOffset + tableIndex] + lengthBias);
                            break lookup;
                        }
                    } else if (encodedBytes == null) {
                        length = (short) (encodedShorts[tableOffset + tableIndex] + lengthBias);
                        break lookup;
                    }
                    length = (byte) (encodedBytes[tableOffset + tableIndex] + lengthBias);
                    step = (counter + 7) % 128;
                }
            }
            // A length of zero or less skips the loop and returns an empty string.
            if (length > 0) {
                // Starts at the last table position of the entry and walks backwards. For example,
                // with base 0, length 3 and no table lookup, the start position is 0 + 3 - 2 = 1,
                // so the two characters after the first read positions 1 and then 0.
                int position = tableIndex + length - 2 + tableOffset + (fromTable != 0 ? 1 : 0);
                // The first character is taken from the arguments, not from the table.
                char current = (char) (firstChar + charBias);
                builder.append(current);
                for (int index = 1; index < length; index++) {
                    byte[] bytes = encodedBytes;
                    int nextPosition;
                    short value;
                    if (bytes != null) {
                        nextPosition = position - 1;
                        value = (byte) (bytes[position] + delta);
                    } else {
                        nextPosition = position - 1;
                        value = (short) (encodedShorts[position] + delta);
                    }
                    // Each new character is the previous character plus the table value XOR mask.
                    // The compound assignment casts back to char, so the sum wraps at 16 bits.
                    current += value ^ mask;
                    position = nextPosition;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a plain TJVideoListener. Its events carry no placement, so start and complete report
     * only an event name, and error reports the error code.
     */
    class VideoBridge implements Supplier, TJVideoListener {
        private static int counter = 1;
        /**
         * Used twice: it is passed to StringDecoder.decode, and it is mixed into every character
         * after the first four.
         */
        private static long key = 2556815989313189071L;
        private static int step;
        private TapjoyBridge outer = TapjoyBridge.this;
        private TJVideoListener listener;
        private AdRequestContext callback;

        public VideoBridge(TJVideoListener listener, AdRequestContext callback) {
            this.listener = listener;
            this.callback = callback;
        }

        /**
         * Reports the start with no extra arguments, then forwards it if a listener was given.
         */
        @Override
        public void onVideoStart() {
            int next = counter + 55;
            step = next % 128;
            if (next % 2 != 0) {
                outer.dispatch(this, callback,
                        decryptString("")
                        .intern());
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, callback,
                        decryptString("")
                        .intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onVideoStart();
            step = (counter + 81) % 128;
        }

        /**
         * The error code is boxed to an Integer for dispatch, then forwarded unchanged as an int.
         */
        @Override
        public void onVideoError(int error) {
            int next = counter + 97;
            step = next % 128;
            if (next % 2 == 0) {
                outer.dispatch(this, callback,
                        decryptString("")
                        .intern(), error);
            } else {
                String key = decryptString("")
                        .intern();
                Object[] args = new Object[1];
                args[0] = error;
                outer.dispatch(this, callback, key, args);
            }
            if (listener != null) {
                step = (counter + 39) % 128;
                listener.onVideoError(error);
            }
            int check = counter + 125;
            step = check % 128;
            if (check % 2 != 0) {
                int fault = ((Object[]) null).length;
            }
        }

        /**
         * Passing new Object[0] and passing no varargs both give dispatch an empty argument array.
         */
        @Override
        public void onVideoComplete() {
            int next = counter + 119;
            step = next % 128;
            if (next % 2 != 0) {
                outer.dispatch(this, callback,
                        decryptString("")
                        .intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, callback,
                        decryptString("")
                        .intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onVideoComplete();
            counter = (step + 109) % 128;
        }

        /**
         * Returns the wrapped video listener.
         */
        @Override
        public final Object get() {
            step = (counter + 25) % 128;
            TJVideoListener current = listener;
            counter = (step + 1) % 128;
            return current;
        }

        /**
         * StringDecoder.decode produces a buffer whose first four characters act as a repeating
         * mask. Each later character is XORed with one of them and with its distance past the
         * prefix times key, and the returned string drops the prefix.
         */
        private static String decryptString(String data) {
            counter = (step + 45) % 128;
            char[] input = null;
            if (data != null) {
                counter = (step + 47) % 128;
                input = data.toCharArray();
            }
            char[] result = StringDecoder.decode(key, input);
            for (int index = 4; index < result.length; index++) {
                // Because the loop starts at 4, index % 4 only reads positions 0 to 3, which the
                // loop never changes. For example, position 6 is XORed with position 2 and with 2
                // times key.
                result[index] = (char) (int) (result[index] ^ result[index % 4] ^ (index - 4) * key);
            }
            // The result is four characters shorter than the decoded buffer.
            return new String(result, 4, result.length - 4);
        }
    }

    /**
     * Wraps a TJPlacementVideoListener. Each callback reports its arguments, starting with the
     * placement, and then forwards them.
     */
    class PlacementVideoBridge implements Supplier, TJPlacementVideoListener {
        private static int counter = 1;
        private static int step;
        /**
         * Key material for BlowfishCipher.processBlock. Each decode works on its own clone, so
         * anything a call does to the key array does not reach later calls.
         */
        private static int[] keys = {};
        private TapjoyBridge outer = TapjoyBridge.this;
        private TJPlacementVideoListener listener;
        private AdRequestContext callback;

        public PlacementVideoBridge(TJPlacementVideoListener listener, AdRequestContext callback) {
            this.listener = listener;
            this.callback = callback;
        }

        /**
         * Reports the start together with the placement, then forwards it if a listener was given.
         */
        @Override
        public void onVideoStart(TJPlacement placement) {
            outer.dispatch(this, callback,
                    decryptString(new int[]{}, 37).intern(), placement);
            if (listener != null) {
                listener.onVideoStart(placement);
                counter = (step + 105) % 128;
            }
            int check = step + 17;
            counter = check % 128;
            if (check % 2 != 0) {
                return;
            }
            ((PlacementVideoBridge) null).baseHashCode();
        }

        /**
         * Both branches report the placement and the error string, in that order.
         */
        @Override
        public void onVideoError(TJPlacement placement, String error) {
            int next = step + 75;
            counter = next % 128;
            if (next % 2 != 0) {
                outer.dispatch(this, callback,
                        decryptString(new int[]{}, 37).intern(), placement, error);
                if (listener == null) {
                    return;
                }
            } else {
                String key = decryptString(new int[]{}, 23).intern();
                Object[] args = new Object[2];
                args[0] = placement;
                args[1] = error;
                outer.dispatch(this, callback, key, args);
                if (listener == null) {
                    return;
                }
            }
            listener.onVideoError(placement, error);
            counter = (step + 5) % 128;
        }

        /**
         * Reports completion, then forwards it.
         */
        @Override
        public void onVideoComplete(TJPlacement placement) {
            outer.dispatch(this, callback, decryptString(new int[]{}, 40).intern(), placement);
            if (listener != null) {
                int next = step + 119;
                counter = next % 128;
                boolean trap = next % 2 == 0;
                listener.onVideoComplete(placement);
                if (trap) {
                    ((PlacementVideoBridge) null).baseHashCode();
                }
            }
            step = (counter + 103) % 128;
        }

        @Override
        public final Object get() {
            step = (counter + 81) % 128;
            TJPlacementVideoListener current = listener;
            int check = counter + 39;
            step = check % 128;
            if (check % 2 != 0) {
                ((PlacementVideoBridge) null).baseHashCode();
                return current;
            }
            return current;
        }

        /**
         * Decodes pairs of ints as four-character blocks. Each int is split into its high and low
         * 16 bits, so ints i and i+1 fill output characters 2i to 2i+3; for example, ints 2 and 3
         * fill characters 4 to 7. The data must have an even number of ints, because every step
         * also reads the next int.
         */
        private static String decryptString(int[] data, int length) {
            int next = step + 57;
            counter = next % 128;
            char[] block;
            char[] output;
            int[] key;
            if (next % 2 == 0) {
                block = new char[5];
                output = new char[data.length * 1];
                key = keys.clone();
            } else {
                block = new char[4];
                output = new char[data.length << 1];
                key = keys.clone();
            }
            int index = 0;
            while (index < data.length) {
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int nextIndex = index + 1;
                block[2] = (char) (data[nextIndex] >> 16);
                block[3] = (char) data[nextIndex];
                BlowfishCipher.processBlock(block, key, false);
                int out = index << 1;
                output[out] = block[0];
                output[out + 1] = block[1];
                output[out + 2] = block[2];
                output[out + 3] = block[3];
                index += 2;
                step = (counter + 71) % 128;
            }
            // Cuts the decoded characters to the requested length, dropping whatever fills out the
            // last block.
            return new String(output, 0, length);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Implements TJActionRequest itself, so it can be passed wherever the SDK's request object is
     * expected. Each method reports the call through dispatch and then delegates to the wrapped
     * request.
     */
    class ActionRequestBridge implements Supplier, TJActionRequest {
        private static int counter = 1;
        private static int step;
        /**
         * Subtracted from every character after the shift has been added.
         */
        private static int charOffset = 36;
        private TapjoyBridge outer = TapjoyBridge.this;
        private TJActionRequest request;
        private AdRequestContext callback;

        public ActionRequestBridge(TJActionRequest request, AdRequestContext callback) {
            this.request = request;
            this.callback = callback;
        }

        /**
         * Returns the wrapped request's id, or null when there is no wrapped request. The call is
         * reported either way.
         */
        @Override
        public String getRequestId() {
            int next = step + 97;
            counter = next % 128;
            if (next % 2 == 0) {
                outer.dispatch(this, callback,
                        decryptString(11362, 4, false, 22,
                        "")
                        .intern(), new Object[0]);
                if (request != null) {
                    return request.getRequestId();
                }
            } else {
                outer.dispatch(this, callback,
                        decryptString(135, 4, false, 28,
                        "")
                        .intern());
                if (request != null) {
                    return request.getRequestId();
                }
            }
            int check = step + 83;
            counter = check % 128;
            if (check % 2 == 0) {
                int fault = 3 / 0;
                return null;
            }
            return null;
        }

        /**
         * Reports the call, then returns the wrapped request's token, or null when there is no
         * wrapped request.
         */
        @Override
        public String getToken() {
            counter = (step + 45) % 128;
            outer.dispatch(this, callback,
                    decryptString(135, 8, true, 24,
                    "")
                    .intern());
            if (request != null) {
                int next = counter + 3;
                step = next % 128;
                String token;
                if (next % 2 != 0) {
                    token = request.getToken();
                    int fault = 3 / 0;
                } else {
                    token = request.getToken();
                }
                return token;
            }
            return null;
        }

        /**
         * Reports completion, then marks the wrapped request completed if there is one.
         */
        @Override
        public void completed() {
            int next = counter + 75;
            step = next % 128;
            if (next % 2 != 0) {
                outer.dispatch(this, callback,
                        decryptString(30669, 86, true, 50,
                        "")
                        .intern());
                if (request != null) {
                    request.completed();
                }
            } else {
                outer.dispatch(this, callback,
                        decryptString(136, 23, false, 25,
                        "")
                        .intern());
                if (request != null) {
                    request.completed();
                }
            }
            int check = step + 25;
            counter = check % 128;
            if (check % 2 != 0) {
                return;
            }
            int fault = 67 / 0;
        }

        /**
         * Reports the cancellation, then passes it on to the wrapped request if there is one.
         */
        @Override
        public void cancelled() {
            outer.dispatch(this, callback,
                    decryptString(135, 2, true, 25,
                    "")
                    .intern());
            if (request != null) {
                counter = (step + 125) % 128;
                request.cancelled();
            }
            step = (counter + 125) % 128;
        }

        /**
         * Returns the wrapped TJActionRequest, which may be null.
         */
        @Override
        public final Object get() {
            step = (counter + 25) % 128;
            TJActionRequest current = request;
            step = (counter + 117) % 128;
            return current;
        }

        /**
         * Applies three steps in order: shift each character, rotate left by rotation, then
         * reverse the whole string if asked.
         */
        private static String decryptString(int shift, int rotation, boolean reverse, int length, String data) {
            char[] input = null;
            if (data != null) {
                step = (counter + 53) % 128;
                input = data.toCharArray();
            }
            char[] decoded = new char[length];
            for (int index = 0; index < length; index++) {
                // Each character becomes the input character plus shift minus charOffset. The char
                // cast wraps the result into 16 bits.
                decoded[index] = (char) (input[index] + shift);
                decoded[index] -= charOffset;
            }
            if (rotation > 0) {
                step = (counter + 117) % 128;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // This is a left rotation. For example, with length 4 and rotation 1, [a, b, c, d]
                // gives split 3, a moves to the end and b, c, d move to the front, giving [b, c,
                // d, a].
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] output;
            // Reverses the rotated characters into a new array; otherwise the rotated array is
            // used as it is.
            if (reverse) {
                step = (counter + 47) % 128;
                output = new char[length];
                for (int index = 0; index < length; index++) {
                    counter = (step + 107) % 128;
                    output[index] = decoded[length - index - 1];
                }
            } else {
                output = decoded;
            }
            return new String(output);
        }
    }

    /**
     * Wraps a TJAwardCurrencyListener and reports both the success and the failure callback before
     * forwarding them.
     */
    class AwardCurrencyBridge implements Supplier, TJAwardCurrencyListener {
        private static char maskChar;
        private static int counter = 1;
        private static int step;
        private static int maskInt;
        /**
         * XORed into every character decoded by the main branch, along with maskInt and maskChar.
         */
        private static long maskKey = 7829302460872532313L;
        private TapjoyBridge outer = TapjoyBridge.this;
        private TJAwardCurrencyListener listener;
        private AdRequestContext callback;

        public AwardCurrencyBridge(TJAwardCurrencyListener listener, AdRequestContext callback) {
            this.listener = listener;
            this.callback = callback;
        }

        /**
         * Reports the currency name and the balance, with the balance boxed for dispatch, then
         * forwards both.
         */
        @Override
        public void onAwardCurrencyResponse(String currency, int balance) {
            outer.dispatch(this, callback,
                    decryptString("", -2010229962, "", '\0',
                    "")
                    .intern(), currency, balance);
            if (listener != null) {
                counter = (step + 63) % 128;
                listener.onAwardCurrencyResponse(currency, balance);
            }
            int check = counter + 97;
            step = check % 128;
            if (check % 2 != 0) {
                ((AwardCurrencyBridge) null).baseHashCode();
            }
        }

        /**
         * Reports the error text, then forwards it if a listener was given.
         */
        @Override
        public void onAwardCurrencyResponseFailure(String errorString) {
            counter = (step + 39) % 128;
            outer.dispatch(this, callback,
                    decryptString("", 0, "", '\u67ca',
                    "")
                    .intern(), errorString);
            if (listener != null) {
                counter = (step + 27) % 128;
                listener.onAwardCurrencyResponseFailure(errorString);
            }
        }

        /**
         * Returns the wrapped listener, which may be null.
         */
        @Override
        public final Object get() {
            int next = counter + 113;
            step = next % 128;
            TJAwardCurrencyListener current;
            if (next % 2 != 0) {
                current = listener;
                ((AwardCurrencyBridge) null).baseHashCode();
            } else {
                current = listener;
            }
            int check = counter + 109;
            step = check % 128;
            if (check % 2 == 0) {
                return current;
            }
            ((AwardCurrencyBridge) null).baseHashCode();
            return current;
        }

        /**
         * Decodes data against a four-character state taken from seed and a working array taken
         * from salt. Both are cloned first, so whatever KeyMixer.scramble does to them stays
         * inside this call.
         */
        private static String decryptString(String seed, int shift, String salt, char mask, String data) {
            counter = (step + 79) % 128;
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] saltChars = salt != null ? salt.toCharArray() : null;
            char[] seedChars = null;
            if (seed != null) {
                int next = counter + 57;
                step = next % 128;
                if (next % 2 != 0) {
                    seedChars = seed.toCharArray();
                    int fault = 60 / 0;
                } else {
                    seedChars = seed.toCharArray();
                }
            }
            char[] state = seedChars.clone();
            char[] saltState = saltChars.clone();
            // Needs a seed of at least one character: mask is XORed into the first state
            // character.
            state[0] = (char) (mask ^ state[0]);
            // Needs a salt of at least three characters, since shift is added to the third one.
            saltState[2] += (char) shift;
            int length = dataChars.length;
            char[] result = new char[length];
            int index = 0;
            while (index < length) {
                int next = counter + 69;
                step = next % 128;
                if (next % 2 == 0) {
                    // The state is scrambled again before every character, using the character's
                    // position.
                    KeyMixer.scramble(state, saltState, index);
                    // The state character used cycles with the position. For example, position 0
                    // reads state[3], position 1 reads state[0] and position 4 reads state[3]
                    // again, so the state needs four characters.
                    result[index] = (char) (int) (dataChars[index] ^ state[(index + 3) % 4] ^ maskKey ^ maskInt ^ maskChar);
                    index++;
                    continue;
                }
                KeyMixer.scramble(state, saltState, index);
                result[index] = (char) (int) (((dataChars[index] ^ state[index - 3 << 3]) / maskKey ^ maskInt) - maskChar);
                index += 78;
            }
            return new String(result);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a TJAdUnit.TJAdUnitVideoListener whose callbacks carry no placement: start and
     * completed report only an event name, and error adds the error text.
     */
    class AdUnitVideoBridge implements Supplier, TJAdUnit.TJAdUnitVideoListener {
        private static int counter = 1;
        private static int step;
        private static int[] keys = {};
        private TapjoyBridge outer = TapjoyBridge.this;
        private TJAdUnit.TJAdUnitVideoListener listener;
        private AdRequestContext callback;

        public AdUnitVideoBridge(TJAdUnit.TJAdUnitVideoListener listener, AdRequestContext callback) {
            this.listener = listener;
            this.callback = callback;
        }

        /**
         * Reports the start, then forwards it if a listener was given.
         */
        @Override
        public void onVideoStart() {
            counter = (step + 97) % 128;
            outer.dispatch(this, callback,
                    decryptString(new int[]{}, 34).intern());
            if (listener != null) {
                listener.onVideoStart();
                step = (counter + 19) % 128;
            }
        }

        /**
         * Reports completion before forwarding it.
         */
        @Override
        public void onVideoCompleted() {
            outer.dispatch(this, callback, decryptString(new int[]{}, 38).intern());
            if (listener != null) {
                int next = counter + 99;
                step = next % 128;
                boolean trap = next % 2 != 0;
                listener.onVideoCompleted();
                if (trap) {
                    int fault = 88 / 0;
                }
            }
            counter = (step + 89) % 128;
        }

        /**
         * Reports the error text, then forwards it unchanged.
         */
        @Override
        public void onVideoError(String error) {
            step = (counter + 29) % 128;
            outer.dispatch(this, callback,
                    decryptString(new int[]{}, 34).intern(), error);
            if (listener != null) {
                listener.onVideoError(error);
                counter = (step + 119) % 128;
            }
            int check = counter + 13;
            step = check % 128;
            if (check % 2 != 0) {
                ((AdUnitVideoBridge) null).baseHashCode();
            }
        }

        /**
         * Returns the wrapped ad-unit video listener.
         */
        @Override
        public final Object get() {
            int next = counter + 61;
            step = next % 128;
            TJAdUnit.TJAdUnitVideoListener current;
            if (next % 2 == 0) {
                current = listener;
            } else {
                current = listener;
                int fault = ((Object[]) null).length;
            }
            counter = (step + 61) % 128;
            return current;
        }

        /**
         * Uses the same pairwise block decoding as PlacementVideoBridge, always with a
         * four-character block. Two ints become four characters, and the result is cut to length.
         */
        private static String decryptString(int[] data, int length) {
            char[] block = new char[4];
            char[] output = new char[data.length << 1];
            int[] key = keys.clone();
            for (int index = 0; index < data.length; index += 2) {
                step = (counter + 3) % 128;
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int nextIndex = index + 1;
                block[2] = (char) (data[nextIndex] >> 16);
                block[3] = (char) data[nextIndex];
                // Runs on a clone of keys taken once per call, so every block of one string uses
                // the same starting key copy.
                BlowfishCipher.processBlock(block, key, false);
                int out = index << 1;
                output[out] = block[0];
                output[out + 1] = block[1];
                output[out + 2] = block[2];
                output[out + 3] = block[3];
            }
            String decoded = new String(output, 0, length);
            counter = (step + 19) % 128;
            return decoded;
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps the ad unit's web-view listener. Ready, closed and click are each reported through
     * dispatch with no extra arguments before being forwarded.
     */
    class AdUnitWebViewBridge implements Supplier, TJAdUnit.TJAdUnitWebViewListener {
        private static int counter = 1;
        private static int step;
        private static int[] keys = {};
        private TapjoyBridge outer = TapjoyBridge.this;
        private TJAdUnit.TJAdUnitWebViewListener listener;
        private AdRequestContext callback;

        public AdUnitWebViewBridge(TJAdUnit.TJAdUnitWebViewListener listener, AdRequestContext callback) {
            this.listener = listener;
            this.callback = callback;
        }

        /**
         * Both branches report content readiness and then forward it when a listener exists.
         */
        @Override
        public void onContentReady() {
            int next = step + 113;
            counter = next % 128;
            if (next % 2 != 0) {
                outer.dispatch(this, callback,
                        decryptString(new int[]{}, 38).intern());
                if (listener != null) {
                    listener.onContentReady();
                }
            } else {
                outer.dispatch(this, callback,
                        decryptString(new int[]{}, 17).intern());
                if (listener != null) {
                    listener.onContentReady();
                }
            }
            counter = (step + 75) % 128;
        }

        /**
         * Reports the close, then forwards it.
         */
        @Override
        public void onClosed() {
            outer.dispatch(this, callback,
                    decryptString(new int[]{}, 32).intern());
            if (listener != null) {
                counter = (step + 109) % 128;
                listener.onClosed();
                counter = (step + 13) % 128;
            }
        }

        /**
         * Reports the click first. When there is no listener the method returns right after the
         * report.
         */
        @Override
        public void onClick() {
            int next = counter + 9;
            step = next % 128;
            if (next % 2 != 0) {
                outer.dispatch(this, callback,
                        decryptString(new int[]{}, 76).intern());
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, callback,
                        decryptString(new int[]{}, 31).intern());
                if (listener == null) {
                    return;
                }
            }
            int check = counter + 25;
            step = check % 128;
            if (check % 2 == 0) {
                listener.onClick();
            } else {
                listener.onClick();
                int fault = 11 / 0;
            }
        }

        /**
         * Returns the wrapped web-view listener.
         */
        @Override
        public final Object get() {
            counter = (step + 9) % 128;
            TJAdUnit.TJAdUnitWebViewListener current = listener;
            int check = counter + 7;
            step = check % 128;
            if (check % 2 == 0) {
                return current;
            }
            int fault = ((Object[]) null).length;
            return current;
        }

        /**
         * Decodes ints in pairs into four-character blocks through BlowfishCipher.processBlock,
         * writing pair i to characters 2i to 2i+3, then returns the first length characters.
         */
        private static String decryptString(int[] data, int length) {
            int next = counter + 73;
            step = next % 128;
            char[] output;
            int[] key;
            char[] block;
            if (next % 2 != 0) {
                block = new char[2];
                output = new char[data.length + 0];
                key = keys.clone();
            } else {
                block = new char[4];
                output = new char[data.length << 1];
                key = keys.clone();
            }
            int index = 0;
            while (index < data.length) {
                step = (counter + 99) % 128;
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int nextIndex = index + 1;
                block[2] = (char) (data[nextIndex] >> 16);
                block[3] = (char) data[nextIndex];
                BlowfishCipher.processBlock(block, key, false);
                int out = index << 1;
                output[out] = block[0];
                output[out + 1] = block[1];
                output[out + 2] = block[2];
                output[out + 3] = block[3];
                index += 2;
                step = (counter + 99) % 128;
            }
            return new String(output, 0, length);
        }
    }
}
