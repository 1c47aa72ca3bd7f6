/*
 * Connects an agent to the AerServ ad SDK in three ways. It resolves SDK and adapter classes from
 * string names. It exposes a table of named call handlers that read values from SDK objects or
 * build listener adapters. It also maps names to AerServEvent and AdType constants. Each adapter
 * wraps one SDK listener: every callback is first reported to dispatch with the adapter and the
 * request context, then forwarded to the wrapped listener if there is one, and get() hands that
 * listener back. The outer class decodes its keys from one static char table built at class load.
 * Its static flowCounter and flowState are read and rewritten by nearly every method, with no
 * synchronization.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServBanner;
import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.aerserv.sdk.AerServSettings;
import com.aerserv.sdk.AerServTransactionInformation;
import com.aerserv.sdk.AerServVirtualCurrency;
import com.aerserv.sdk.controller.AdManager;
import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;
import com.aerserv.sdk.controller.listener.ExecutePlacementListener;
import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.controller.listener.ProviderListener;
import com.aerserv.sdk.model.Placement;
import com.aerserv.sdk.model.ad.AdType;
import com.aerserv.sdk.model.ad.ProviderAd;
import com.aerserv.sdk.model.ad.VASTProviderAd;
import com.aerserv.sdk.model.vast.Ad;
import com.aerserv.sdk.model.vast.CompanionAd;
import com.aerserv.sdk.model.vast.InLine;
import com.aerserv.sdk.model.vast.MediaFile;
import com.aerserv.sdk.model.vast.VAST;
import com.aerserv.sdk.model.vast.Vpaid;
import com.aerserv.sdk.model.vast.Wrapper;
import com.aerserv.sdk.utils.UrlBuilder;
import com.aerserv.sdk.view.ASInterstitialActivity;
import com.aerserv.sdk.view.ASWebviewInterstitialActivity;
import com.aerserv.sdk.view.component.ASMraidWebView;
import com.aerserv.sdk.view.vastplayer.CompanionAdListener;
import com.aerserv.sdk.view.vastplayer.VastPlayerListener;
import com.aerserv.sdk.view.vastplayer.VpaidPlayerListener;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class AerServAgent extends Bridge {
    // Counters that steer the obfuscated control flow; some parities end in a deliberate exception.
    static int flowCounter = 1;
    /**
     * Partner of flowCounter. Methods set one from the other plus a constant, modulo 128, so after
     * the first write both stay in 0..127; flowState starts at 0 and flowCounter at 1.
     */
    static int flowState;
    /**
     * Filled once by the static initializer and read only through decode at the offsets its
     * callers pass, so every slice used in this class must fit inside these 1562 chars.
     */
    private static char[] stringTable;
    /**
     * Multiplied by each char's position inside decode and XORed in, so the same table char
     * decodes differently at different positions.
     */
    private static long stringKey;

    static {
        // Any failure while building the table, such as an encoding that cannot be resolved or a
        // buffer shorter than 1562 chars, leaves through rethrow unchanged, so loading the class
        // fails.
        try {
            char[] table = new char[1562];
            // ByteBuffer reads chars big-endian by default, so each two bytes of the encoded
            // string form one table char; get copies exactly 1562 of them and throws
            // BufferUnderflowException if fewer remain.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1562);
            stringTable = table;
            stringKey = 7199983793139511847L;
        } catch (Throwable t) {
            // rethrow always throws; the throw keyword in front only tells the compiler that this
            // path never completes normally.
            throw rethrow(t);
        }
    }

    /**
     * Returns isCurrencyEnabled's answer unchanged. The counter lines only move shared state:
     * starting from flowCounter 1, flowState becomes 28, and flowCounter is then rebuilt from
     * whatever flowState isCurrencyEnabled left behind, plus 57, modulo 128.
     */
    static boolean checkCurrencyEnabled(AerServVirtualCurrency currency) {
        int i = flowCounter + 27;
        flowState = i % 128;
        boolean enabled = isCurrencyEnabled(currency);
        int j = flowState + 57;
        flowCounter = j % 128;
        return enabled;
    }

    /**
     * Passes the version and agent straight to Bridge; this class declares no instance fields, so
     * all per-instance state lives in Bridge.
     */
    public AerServAgent(String version, IAgent agent) {
        super(version, agent);
    }

    @Override
    public final String getTypeName() {
        // The lookup runs only while hasName() reports no name, so after setName the agent is not
        // asked again. The key passed to getFirstString is the six-char slice at the very start of
        // the string table.
        if (!hasName()) {
            int i = flowCounter + 87;
            flowState = i % 128;
            setName(getAgent().getFirstString(UrlBuilder.class, decode('\0', 0, 6).intern()));
        }
        // The result is getSdkVersion(), not the name stored above; the lookup only fills Bridge's
        // name as a side effect on the first call.
        String name = getSdkVersion();
        int i = flowCounter + 57;
        flowState = i % 128;
        return name;
    }

    @Override
    final Class lookupClass(String type) {
        // Resolves a type name in two steps. The hashCode switch narrows the name to one
        // candidate, and equals confirms it, so a different string that happens to share the hash
        // leaves index at -1. The second switch turns the index into a class. A name that matches
        // nothing returns null, and a null name throws NullPointerException at hashCode.
        int index = -1;
        switch (type.hashCode()) {
            case -2145002398:
                // The comparison uses equals, so intern() only shares the decoded instance and has
                // no effect on whether the name matches.
                if (type.equals(decode('\u73c8', 71, 29).intern())) {
                    index = 2;
                }
                break;
            case -2139192457:
                if (type.equals(decode('\0', 514, 19).intern())) {
                    index = 30;
                }
                break;
            case -2101083431:
                if (type.equals(decode('\0', 420, 6).intern())) {
                    index = 23;
                }
                break;
            case -2096352748:
                if (type.equals(decode('\0', 353, 10).intern())) {
                    index = 15;
                }
                break;
            case -1967064123:
                if (type.equals(decode('\0', 163, 29).intern())) {
                    int i = flowState + 85;
                    flowCounter = i % 128;
                    index = 5;
                }
                break;
            case -1712420349:
                if (type.equals(decode('\0', 495, 19).intern())) {
                    index = 29;
                }
                break;
            case -1643303964:
                if (type.equals(decode('\0', 267, 24).intern())) {
                    index = 10;
                }
                break;
            case -1282298320:
                if (type.equals(decode('\0', 150, 13).intern())) {
                    index = 4;
                }
                break;
            case -1240747450:
                if (type.equals(decode('\0', 310, 13).intern())) {
                    index = 12;
                }
                break;
            case -1034806157:
                if (type.equals(decode('\0', 426, 7).intern())) {
                    int i = flowState + 25;
                    flowCounter = i % 128;
                    index = 24;
                }
                break;
            case -833135126:
                if (type.equals(decode('\0', 258, 9).intern())) {
                    index = 9;
                }
                break;
            case -789838358:
                if (type.equals(decode('\u75d2', 460, 20).intern())) {
                    index = 26;
                }
                break;
            case -672202323:
                if (type.equals(decode('\0', 6, 22).intern())) {
                    index = 0;
                }
                break;
            case -637584857:
                if (type.equals(decode('\0', 243, 15).intern())) {
                    index = 8;
                }
                break;
            case -539360191:
                if (type.equals(decode('\0', 533, 18).intern())) {
                    index = 31;
                }
                break;
            case -498060603:
                if (type.equals(decode('\u171f', 363, 9).intern())) {
                    index = 16;
                }
                break;
            case -453618922:
                if (type.equals(decode('\0', 406, 12).intern())) {
                    index = 21;
                }
                break;
            case -421425361:
                if (type.equals(decode('\ue6f9', 632, 20).intern())) {
                    index = 36;
                }
                break;
            case -334374924:
                if (type.equals(decode('\u09f7', 339, 14).intern())) {
                    index = 14;
                }
                break;
            case -150968480:
                if (type.equals(decode('\0', 486, 9).intern())) {
                    index = 28;
                }
                break;
            case -95337680:
                if (type.equals(decode('\0', 291, 19).intern())) {
                    index = 11;
                }
                break;
            case 2115:
                if (type.equals(decode('\0', 418, 2).intern())) {
                    index = 22;
                }
                break;
            // The same table slice, offset 386 and length 4, is matched again in parseAdType,
            // where it yields AdType.VAST; here it yields the VAST model class.
            case 2627148:
                if (type.equals(decode('\u2a47', 386, 4).intern())) {
                    index = 18;
                }
                break;
            case 82855970:
                if (type.equals(decode('\u4bea', 390, 5).intern())) {
                    index = 19;
                }
                break;
            case 179997675:
                if (type.equals(decode('\u4c78', 28, 43).intern())) {
                    index = 1;
                }
                break;
            case 470489714:
                if (type.equals(decode('\ue93e', 214, 29).intern())) {
                    int i = flowState + 63;
                    flowCounter = i % 128;
                    index = 7;
                }
                break;
            case 766767204:
                if (type.equals(decode('\0', 100, 50).intern())) {
                    index = 3;
                }
                break;
            case 876383576:
                if (type.equals(decode('\uea8f', 568, 22).intern())) {
                    index = 33;
                }
                break;
            case 1014149590:
                if (type.equals(decode('\u7c0e', 551, 17).intern())) {
                    index = 32;
                }
                break;
            case 1022340536:
                if (type.equals(decode('\u0b96', 192, 22).intern())) {
                    index = 6;
                }
                break;
            case 1145503791:
                if (type.equals(decode('\uf5dd', 395, 11).intern())) {
                    int i = flowState + 67;
                    flowCounter = i % 128;
                    index = i % 2 == 0 ? 41 : 20;
                }
                break;
            case 1282791776:
                if (type.equals(decode('\u268b', 372, 14).intern())) {
                    index = 17;
                }
                break;
            case 1516787273:
                if (type.equals(decode('\0', 611, 21).intern())) {
                    index = 35;
                }
                break;
            case 1588319052:
                if (type.equals(decode('\0', 433, 27).intern())) {
                    index = 25;
                }
                break;
            case 1710690600:
                if (type.equals(decode('\0', 652, 19).intern())) {
                    index = 37;
                }
                break;
            case 1838608869:
                if (type.equals(decode('\0', 323, 16).intern())) {
                    index = 13;
                }
                break;
            case 1943559381:
                if (type.equals(decode('\udd8c', 590, 21).intern())) {
                    index = 34;
                }
                break;
            case 1955869213:
                if (type.equals(decode('\0', 480, 6).intern())) {
                    int i = flowCounter + 125;
                    flowState = i % 128;
                    index = i % 2 != 0 ? 24 : 27;
                }
                break;
            default:
                break;
        }
        // Several indexes share one class (0 and 1, 2 and 3, 4 and 5), so more than one name
        // resolves to the same activity or banner class.
        switch (index) {
            case 0:
            case 1:
                return ASInterstitialActivity.class;
            case 2:
            case 3: {
                Class<ASWebviewInterstitialActivity> activityClass = ASWebviewInterstitialActivity.class;
                int i = flowCounter + 61;
                flowState = i % 128;
                if (i % 2 != 0) {
                    int trap = ((Object[]) null).length;
                }
                return activityClass;
            }
            case 4:
            case 5:
                return AerServBanner.class;
            case 6:
                return AerServVirtualCurrency.class;
            case 7:
                return AerServTransactionInformation.class;
            case 8:
                return AerServSettings.class;
            case 9:
                return AdManager.class;
            case 10:
                return ExecutePlacementListener.class;
            case 11:
                return AerServInterstitial.class;
            case 12:
                return AerServConfig.class;
            case 13:
                return ProviderListener.class;
            case 14:
                return ASMraidWebView.class;
            case 15:
                return ProviderAd.class;
            case 16:
                return Placement.class;
            case 17:
                return VASTProviderAd.class;
            case 18:
                return VAST.class;
            case 19:
                return Vpaid.class;
            case 20:
                return CompanionAd.class;
            case 21:
                return AerServEvent.class;
            case 22:
                return Ad.class;
            case 23:
                return InLine.class;
            case 24:
                return Wrapper.class;
            case 25:
                return AerServEventListenerLocator.class;
            case 26:
                return AerServEventListener.class;
            case 27:
                return AdType.class;
            case 28:
                return MediaFile.class;
            case 29:
                return CompanionAdListener.class;
            case 30:
                return VpaidPlayerListener.class;
            case 31:
                return VastPlayerListener.class;
            case 32:
                return PlayPauseListener.class;
            // Indexes 33 to 37 return the adapter classes declared in this file, so callers can
            // ask for them by name just as they ask for SDK classes.
            case 33:
                return AerServEventAdapter.class;
            case 34:
                return CompanionAdAdapter.class;
            case 35: {
                int i = flowState + 91;
                flowCounter = i % 128;
                return VpaidAdapter.class;
            }
            case 36:
                return VastAdapter.class;
            case 37:
                return PlayPauseAdapter.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Bridge.CallHandler> createHandlerMap() {
        Map<String, Bridge.CallHandler> map = new HashMap<>();
        // Returns the boolean from checkCurrencyEnabled, boxed to Boolean because every handler
        // returns Object.
        map.put(decode('\u7eb8', 671, 24).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                return AerServAgent.checkCurrencyEnabled((AerServVirtualCurrency) args.get(0));
            }
        });
        // This handler and the next three all expect an AerServVirtualCurrency in slot 0 and
        // differ only in which getter they reach.
        map.put(decode('\0', 695, 22).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                return AerServAgent.getCurrencyName((AerServVirtualCurrency) args.get(0));
            }
        });
        map.put(decode('\u48ec', 717, 24).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                return AerServAgent.getCurrencyAmount((AerServVirtualCurrency) args.get(0));
            }
        });
        map.put(decode('\0', 741, 27).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                return AerServAgent.getBuyerName((AerServVirtualCurrency) args.get(0));
            }
        });
        map.put(decode('\u10b2', 768, 28).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                return AerServAgent.getBuyerPrice((AerServVirtualCurrency) args.get(0));
            }
        });
        map.put(decode('\0', 796, 15).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                return AerServAgent.getAdSourceName((AerServTransactionInformation) args.get(0));
            }
        });
        // Reads nothing from the argument list; the site id comes from the SDK's static settings.
        map.put(decode('\0', 811, 9).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                return AerServAgent.getSiteId();
            }
        });
        map.put(decode('\u6395', 820, 16).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                return AerServAgent.getPlc((AerServConfig) args.get(0));
            }
        });
        // Expects a VASTProviderAd, not a general ProviderAd; any other ProviderAd subtype fails
        // the cast.
        map.put(decode('\u0f11', 836, 7).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                return AerServAgent.getVast((VASTProviderAd) args.get(0));
            }
        });
        map.put(decode('\ud5bc', 843, 17).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                return AerServAgent.getTrackingEvents((Placement) args.get(0));
            }
        });
        // The VAST passed here can be the value returned by the handler two entries above.
        map.put(decode('\0', 860, 10).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                return AerServAgent.getAds((VAST) args.get(0));
            }
        });
        // InLine and Wrapper each expose impression URIs through their own getter, so each gets
        // its own handler key.
        map.put(decode('\u2c9c', 870, 23).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                return AerServAgent.getInLineImpressionUris((InLine) args.get(0));
            }
        });
        map.put(decode('\u6386', 893, 24).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                return AerServAgent.getWrapperImpressionUris((Wrapper) args.get(0));
            }
        });
        // Registration has no result, so the handler returns null. Slot 0 is the id, and slot 1
        // must already be an AerServEventAdapter, such as one made by the next handler.
        map.put(decode('\0', 917, 28).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                AerServAgent.registerEventAdapter((String) args.get(0), (AerServEventAdapter) args.get(1));
                return null;
            }
        });
        map.put(decode('\0', 945, 28).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                // Passes AerServAgent.this so the new inner adapter is bound to this agent
                // instance. The context given to this call is stored in the adapter and used for
                // every later callback report.
                return AerServAgent.createEventAdapter(AerServAgent.this, (AerServEventListener) args.get(0), context);
            }
        });
        map.put(decode('\u24fd', 973, 26).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                // Same binding as the event adapter: this agent instance plus this call's context,
                // wrapped around the listener in slot 0.
                return AerServAgent.createVastAdapter(AerServAgent.this, (VastPlayerListener) args.get(0), context);
            }
        });
        map.put(decode('\uec26', 999, 27).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                return AerServAgent.createVpaidAdapter(AerServAgent.this, (VpaidPlayerListener) args.get(0), context);
            }
        });
        map.put(decode('\0', 1026, 27).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                return AerServAgent.createCompanionAdapter(AerServAgent.this, (CompanionAdListener) args.get(0), context);
            }
        });
        map.put(decode('\u3c3c', 1053, 25).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                return AerServAgent.createPlayPauseAdapter(AerServAgent.this, (PlayPauseListener) args.get(0), context);
            }
        });
        // Yields null for names that parseEvent does not know, because that method's default case
        // returns null.
        map.put(decode('\0', 1078, 19).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                return AerServAgent.parseEvent((String) args.get(0));
            }
        });
        // Yields null for unknown names, as parseAdType does.
        map.put(decode('\0', 1097, 20).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                return AerServAgent.parseAdType((String) args.get(0));
            }
        });
        map.put(decode('\u56af', 1117, 11).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                return AerServAgent.getAdMarkup((Placement) args.get(0));
            }
        });
        map.put(decode('\0', 1128, 9).intern(), new Bridge.CallHandler() {
            @Override
            public final Object handle(List<Object> args, AdRequestContext context) {
                return AerServAgent.getProviderAdType((ProviderAd) args.get(0));
            }
        });
        // This counter update runs after every entry is in place and does not touch the map.
        int i = flowState + 85;
        flowCounter = i % 128;
        return map;
    }

    /**
     * Both counter updates read flowCounter, so the first write to flowState is overwritten: from
     * flowCounter 1, flowState ends at 8. The result is whatever currency.isEnabled() returns.
     */
    static boolean isCurrencyEnabled(AerServVirtualCurrency currency) {
        int i = flowCounter + 19;
        flowState = i % 128;
        boolean enabled = currency.isEnabled();
        int j = flowCounter + 7;
        flowState = j % 128;
        return enabled;
    }

    /**
     * Returns currency.getName() as given; a null currency throws NullPointerException at the
     * getter call.
     */
    static String getCurrencyName(AerServVirtualCurrency currency) {
        int i = flowCounter + 51;
        flowState = i % 128;
        boolean trapped = i % 2 != 0;
        String name = currency.getName();
        if (trapped) {
            int trap = ((Object[]) null).length;
        }
        return name;
    }

    /**
     * Returns the BigDecimal reference the SDK gives back, with no rounding or scaling applied
     * here.
     */
    static BigDecimal getCurrencyAmount(AerServVirtualCurrency currency) {
        int i = flowState + 25;
        flowCounter = i % 128;
        boolean trapped = i % 2 == 0;
        BigDecimal amount = currency.getAmount();
        if (trapped) {
            int trap = ((Object[]) null).length;
        }
        return amount;
    }

    /**
     * Sets flowCounter from flowState before the read and flowState from the new flowCounter after
     * it. For example, flowState 0 gives flowCounter 75, and then flowState (75 + 83) mod 128 =
     * 30.
     */
    static String getBuyerName(AerServVirtualCurrency currency) {
        int i = flowState + 75;
        flowCounter = i % 128;
        String buyerName = currency.getBuyerName();
        int j = flowCounter + 83;
        flowState = j % 128;
        return buyerName;
    }

    /**
     * Returns the buyer price reference taken from currency.getBuyerPrice(), with no conversion.
     */
    static BigDecimal getBuyerPrice(AerServVirtualCurrency currency) {
        int i = flowState + 27;
        flowCounter = i % 128;
        boolean trapped = i % 2 == 0;
        BigDecimal buyerPrice = currency.getBuyerPrice();
        if (trapped) {
            int trap = 84 / 0;
        }
        int j = flowState + 23;
        flowCounter = j % 128;
        if (j % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return buyerPrice;
    }

    /**
     * Reads from a transaction record rather than from a currency, so its handler's slot 0 must be
     * an AerServTransactionInformation.
     */
    static String getAdSourceName(AerServTransactionInformation information) {
        int i = flowCounter + 119;
        flowState = i % 128;
        boolean trapped = i % 2 != 0;
        String adSourceName = information.getAdSourceName();
        if (trapped) {
            ((AerServAgent) null).superHashCode();
        }
        return adSourceName;
    }

    /**
     * Takes no argument and calls the static AerServSettings.getSiteId() directly.
     */
    static String getSiteId() {
        int i = flowState + 97;
        flowCounter = i % 128;
        String siteId = AerServSettings.getSiteId();
        if (i % 2 == 0) {
            int trap = 94 / 0;
        }
        int j = flowState + 107;
        flowCounter = j % 128;
        if (j % 2 == 0) {
            int trap = 25 / 0;
        }
        return siteId;
    }

    static String getPlc(AerServConfig config) {
        int i = flowState + 29;
        flowCounter = i % 128;
        String plc = config.getPlc();
        int j = flowCounter + 13;
        flowState = j % 128;
        if (j % 2 != 0) {
            int trap = 45 / 0;
        }
        return plc;
    }

    /**
     * The VAST returned here is the input type that the getAds handler expects.
     */
    static VAST getVast(VASTProviderAd ad) {
        int i = flowState + 93;
        flowCounter = i % 128;
        boolean trapped = i % 2 == 0;
        VAST vast = ad.getVast();
        if (trapped) {
            int trap = 24 / 0;
        }
        return vast;
    }

    /**
     * Returns the placement's tracking-event map as a raw Map, without copying or filtering it
     * here.
     */
    static Map getTrackingEvents(Placement placement) {
        int i = flowCounter + 65;
        flowState = i % 128;
        Map trackingEvents = placement.getTrackingEvents();
        int j = flowState + 85;
        flowCounter = j % 128;
        if (j % 2 == 0) {
            int trap = 74 / 0;
        }
        return trackingEvents;
    }

    /**
     * Returns the set from the second getAds() call; a null VAST throws NullPointerException at
     * the first call.
     */
    static TreeSet getAds(VAST vast) {
        TreeSet ads = vast.getAds();
        new ArrayList<>(ads);
        TreeSet currentAds = vast.getAds();
        int i = flowCounter + 99;
        flowState = i % 128;
        return currentAds;
    }

    static List getInLineImpressionUris(InLine line) {
        int i = flowCounter + 125;
        flowState = i % 128;
        boolean trapped = i % 2 != 0;
        List impressionUris = line.getImpressionUris();
        if (trapped) {
            int trap = ((Object[]) null).length;
        }
        return impressionUris;
    }

    static List getWrapperImpressionUris(Wrapper wrapper) {
        int i = flowCounter + 77;
        flowState = i % 128;
        List impressionUris = wrapper.getImpressionUris();
        int j = flowCounter + 89;
        flowState = j % 128;
        if (j % 2 != 0) {
            int trap = 14 / 0;
        }
        return impressionUris;
    }

    /**
     * Registers the adapter object itself under the id, so the locator's entry for that id is the
     * reporting adapter and not the listener it wraps.
     */
    static void registerEventAdapter(String id, AerServEventAdapter adapter) {
        int i = flowState + 91;
        flowCounter = i % 128;
        boolean trapped = i % 2 == 0;
        AerServEventListenerLocator.register(id, adapter);
        if (trapped) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * A static method has no enclosing instance, so agent.new binds the inner adapter to the agent
     * passed in; the adapter keeps the listener and context for its later callbacks.
     */
    static AerServEventAdapter createEventAdapter(AerServAgent agent, AerServEventListener listener, AdRequestContext context) {
        AerServEventAdapter adapter = agent.new AerServEventAdapter(listener, context);
        int i = flowCounter + 17;
        flowState = i % 128;
        return adapter;
    }

    /**
     * Same construction pattern as createEventAdapter, producing a VastAdapter around a
     * VastPlayerListener.
     */
    static VastAdapter createVastAdapter(AerServAgent agent, VastPlayerListener listener, AdRequestContext context) {
        VastAdapter adapter = agent.new VastAdapter(listener, context);
        int i = flowCounter + 31;
        flowState = i % 128;
        return adapter;
    }

    /**
     * Same construction pattern, producing a VpaidAdapter around a VpaidPlayerListener.
     */
    static VpaidAdapter createVpaidAdapter(AerServAgent agent, VpaidPlayerListener listener, AdRequestContext context) {
        VpaidAdapter adapter = agent.new VpaidAdapter(listener, context);
        int i = flowCounter + 27;
        flowState = i % 128;
        if (i % 2 != 0) {
            ((AerServAgent) null).superHashCode();
        }
        return adapter;
    }

    /**
     * Same construction pattern, producing a CompanionAdAdapter around a CompanionAdListener.
     */
    static CompanionAdAdapter createCompanionAdapter(AerServAgent agent, CompanionAdListener listener, AdRequestContext context) {
        CompanionAdAdapter adapter = agent.new CompanionAdAdapter(listener, context);
        int i = flowCounter + 21;
        flowState = i % 128;
        if (i % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return adapter;
    }

    /**
     * Same construction pattern, producing a PlayPauseAdapter around a PlayPauseListener.
     */
    static PlayPauseAdapter createPlayPauseAdapter(AerServAgent agent, PlayPauseListener listener, AdRequestContext context) {
        PlayPauseAdapter adapter = agent.new PlayPauseAdapter(listener, context);
        int i = flowState + 113;
        flowCounter = i % 128;
        return adapter;
    }

    /**
     * Maps an event name to an AerServEvent constant with the same hash-then-equals scheme as
     * lookupClass. The result is typed as Enum so that the handler map can return it as Object. A
     * null name throws at hashCode, and an unknown name returns null.
     */
    static Enum parseEvent(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case -1470942470:
                if (name.equals(decode('\0', 1450, 31).intern())) {
                    index = 24;
                }
                break;
            case -955110644:
                if (name.equals(decode('\0', 1481, 23).intern())) {
                    int i = flowCounter + 25;
                    flowState = i % 128;
                    index = 25;
                }
                break;
            case -845849998:
                if (name.equals(decode('\u876f', 1422, 28).intern())) {
                    int i = flowState + 41;
                    flowCounter = i % 128;
                    index = i % 2 == 0 ? 57 : 23;
                }
                break;
            case -676018323:
                if (name.equals(decode('\0', 1264, 12).intern())) {
                    index = 11;
                }
                break;
            case -415285198:
                if (name.equals(decode('\u818d', 1365, 10).intern())) {
                    index = 19;
                }
                break;
            case -393887112:
                if (name.equals(decode('\0', 1403, 19).intern())) {
                    index = 22;
                }
                break;
            case -235886777:
                if (name.equals(decode('\0', 1172, 15).intern())) {
                    index = 4;
                }
                break;
            case -135316847:
                if (name.equals(decode('\u16ff', 1210, 10).intern())) {
                    int i = flowState + 97;
                    flowCounter = i % 128;
                    index = i % 2 == 0 ? 29 : 6;
                }
                break;
            case -9607259:
                if (name.equals(decode('\0', 1229, 13).intern())) {
                    index = 8;
                }
                break;
            case -130832:
                if (name.equals(decode('\u5d90', 1342, 11).intern())) {
                    index = 17;
                }
                break;
            case 13499547:
                if (name.equals(decode('\0', 1304, 11).intern())) {
                    index = 15;
                }
                break;
            case 64297602:
                if (name.equals(decode('\0', 1353, 12).intern())) {
                    int i = flowState + 87;
                    flowCounter = i % 128;
                    index = i % 2 != 0 ? 18 : 123;
                }
                break;
            case 159734622:
                if (name.equals(decode('\0', 1137, 11).intern())) {
                    int i = flowCounter + 55;
                    flowState = i % 128;
                    index = 0;
                }
                break;
            case 274259832:
                if (name.equals(decode('\ubc0c', 1375, 16).intern())) {
                    index = 20;
                }
                break;
            case 419027100:
                if (name.equals(decode('\ucf5e', 1391, 12).intern())) {
                    index = 21;
                }
                break;
            case 433067360:
                if (name.equals(decode('\uc00a', 1293, 11).intern())) {
                    index = 14;
                }
                break;
            case 873238260:
                if (name.equals(decode('\u4d28', 1315, 27).intern())) {
                    index = 16;
                }
                break;
            case 1078581701:
                if (name.equals(decode('\u698c', 1187, 23).intern())) {
                    index = 5;
                }
                break;
            case 1400436715:
                if (name.equals(decode('\0', 1242, 10).intern())) {
                    index = 9;
                }
                break;
            case 1506385881:
                if (name.equals(decode('\0', 1276, 9).intern())) {
                    index = 12;
                }
                break;
            case 1688656241:
                if (name.equals(decode('\u9904', 1285, 8).intern())) {
                    int i = flowState + 89;
                    flowCounter = i % 128;
                    index = 13;
                }
                break;
            case 1690844065:
                if (name.equals(decode('\u36bb', 1220, 9).intern())) {
                    index = 7;
                }
                break;
            case 1934044327:
                if (name.equals(decode('\u9dee', 1148, 8).intern())) {
                    index = 1;
                }
                break;
            case 1934044415:
                if (name.equals(decode('\0', 1156, 8).intern())) {
                    int i = flowState + 45;
                    flowCounter = i % 128;
                    index = 2;
                }
                break;
            case 1934044482:
                if (name.equals(decode('\u860b', 1164, 8).intern())) {
                    int i = flowState + 117;
                    flowCounter = i % 128;
                    index = i % 2 == 0 ? 2 : 3;
                }
                break;
            case 2056550671:
                if (name.equals(decode('\u934a', 1252, 12).intern())) {
                    int i = flowState + 125;
                    flowCounter = i % 128;
                    index = 10;
                }
                break;
            default:
                break;
        }
        // Indexes 0 to 25 each select one constant; any other index, including the -1 left by an
        // unmatched name, falls to default and returns null.
        switch (index) {
            case 0:
                return AerServEvent.VIDEO_START;
            case 1:
                return AerServEvent.VIDEO_25;
            case 2:
                return AerServEvent.VIDEO_50;
            case 3: {
                AerServEvent event = AerServEvent.VIDEO_75;
                int i = flowState + 117;
                flowCounter = i % 128;
                if (i % 2 == 0) {
                    int trap = 75 / 0;
                }
                return event;
            }
            case 4:
                return AerServEvent.VIDEO_COMPLETED;
            case 5:
                return AerServEvent.INTERNAL_PRECACHE_READY;
            case 6:
                return AerServEvent.AD_ATTEMPT;
            case 7:
                return AerServEvent.AD_LOADED;
            case 8:
                return AerServEvent.AD_IMPRESSION;
            case 9:
                return AerServEvent.AD_CLICKED;
            case 10:
                return AerServEvent.AD_COMPLETED;
            case 11:
                return AerServEvent.AD_DISMISSED;
            case 12:
                return AerServEvent.AD_FAILED;
            case 13:
                return AerServEvent.VC_READY;
            case 14:
                return AerServEvent.VC_REWARDED;
            case 15:
                return AerServEvent.MRAID_READY;
            case 16:
                return AerServEvent.MRAID_CREATE_CALENDAR_EVENT;
            case 17:
                return AerServEvent.MRAID_CLOSE;
            case 18:
                return AerServEvent.MRAID_EXPAND;
            case 19:
                return AerServEvent.MRAID_OPEN;
            case 20:
                return AerServEvent.MRAID_PLAY_VIDEO;
            case 21:
                return AerServEvent.MRAID_RESIZE;
            case 22:
                return AerServEvent.MRAID_STORE_PICTURE;
            case 23:
                return AerServEvent.INTERNAL_AD_FAILED_TO_RENDER;
            case 24:
                return AerServEvent.INTERNAL_END_CARD_VIDEO_CLICKED;
            case 25:
                return AerServEvent.INTERNAL_SHOW_ATTEMPTED;
            default:
                return null;
        }
    }

    /**
     * Applies the same scheme to AdType names across seven constants. Its name slices sit back to
     * back from offset 1504, and the last one, 1543 plus 19, ends exactly at the table's 1562
     * chars.
     */
    static Enum parseAdType(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case -1756551599:
                if (name.equals(decode('\u0ed9', 1524, 14).intern())) {
                    int i = flowCounter + 65;
                    flowState = i % 128;
                    index = i % 2 != 0 ? 5 : 4;
                }
                break;
            case -786382386:
                if (name.equals(decode('\ub969', 1508, 11).intern())) {
                    index = 2;
                }
                break;
            case 2228139:
                if (name.equals(decode('\ucfc9', 1504, 4).intern())) {
                    int i = flowState + 15;
                    flowCounter = i % 128;
                    index = 0;
                }
                break;
            case 2627148:
                if (name.equals(decode('\u2a47', 386, 4).intern())) {
                    index = 1;
                }
                break;
            case 73618775:
                if (name.equals(decode('\u8433', 1519, 5).intern())) {
                    index = 3;
                }
                break;
            case 81665115:
                if (name.equals(decode('\uce34', 1538, 5).intern())) {
                    index = 5;
                }
                break;
            case 1456182921:
                if (name.equals(decode('\ud7d3', 1543, 19).intern())) {
                    index = 6;
                }
                break;
            default:
                break;
        }
        // Any index outside 0 to 6, including -1 for an unmatched name, returns null.
        switch (index) {
            case 0:
                return AdType.HTML;
            case 1:
                return AdType.VAST;
            case 2:
                return AdType.THIRD_PARTY;
            case 3:
                return AdType.MRAID;
            case 4:
                return AdType.EXPANDED_MRAID;
            case 5:
                return AdType.VIDEO;
            case 6:
                return AdType.VIDEO_WITH_END_CARD;
            default:
                return null;
        }
    }

    /**
     * Returns the placement's ad markup string unchanged.
     */
    static String getAdMarkup(Placement placement) {
        int i = flowCounter + 23;
        flowState = i % 128;
        String adMarkup = placement.getAdMarkup();
        int j = flowCounter + 53;
        flowState = j % 128;
        return adMarkup;
    }

    /**
     * Returns the provider ad's AdType, typed as Object to match what the handlers return.
     */
    static Object getProviderAdType(ProviderAd ad) {
        int i = flowState + 97;
        flowCounter = i % 128;
        boolean trapped = i % 2 == 0;
        AdType adType = ad.getAdType();
        if (trapped) {
            int trap = 16 / 0;
        }
        int j = flowCounter + 19;
        flowState = j % 128;
        if (j % 2 != 0) {
            int trap = 68 / 0;
        }
        return adType;
    }

    /**
     * Builds the string one char at a time: the table char at offset + index, XOR index *
     * stringKey, XOR mask, cut to 16 bits. At index 0 the key term is zero, so only the mask
     * changes the first char. offset + length must not exceed 1562, or the array read throws.
     */
    static String decode(char mask, int offset, int length) {
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            // Multiplication binds tighter than XOR, so index * stringKey is a long product. The
            // char and mask widen to long, and the (int) then (char) casts keep only the low 16
            // bits.
            chars[index] = (char) (int) (stringTable[offset + index] ^ index * stringKey ^ mask);
            index++;
            int i = flowCounter + 89;
            flowState = i % 128;
        }
        String result = new String(chars);
        // The counter update after the loop changes only shared state; the decoded text is already
        // fixed.
        int i = flowState + 35;
        flowCounter = i % 128;
        return result;
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable propagates as it is,
     * checked or not, without wrapping. The RuntimeException return type exists only so callers
     * can write throw rethrow(t); no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wraps a PlayPauseListener. Each of the three callbacks first reports a decoded key to
     * dispatch with this adapter and the request context, then forwards to the wrapped listener if
     * one was given. get() hands the wrapped listener back. The static counters here shadow the
     * outer class's, so updates inside this adapter leave AerServAgent.flowCounter and flowState
     * alone.
     */
    class PlayPauseAdapter implements PlayPauseListener, Supplier {
        /**
         * key0 to key3 are passed together to CharScrambler.scramble by decodePairs, so changing
         * any one of them changes every key this adapter decodes.
         */
        private static char key3 = '\u4248';
        private static int flowCounter = 1;
        private static char key2 = '\ua9c1';
        private static int flowState;
        private static char key0 = '\uff9c';
        private static char key1 = '\u7d01';
        private PlayPauseListener listener;
        private AdRequestContext context;

        /**
         * A null listener is accepted; every callback checks for it before forwarding.
         */
        PlayPauseAdapter(PlayPauseListener listener, AdRequestContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onPause() {
            // The report to dispatch comes before the wrapped listener runs, so an exception from
            // dispatch keeps the listener from being called.
            dispatch(this, context,
                    decodePairs("")
                    .intern());
            if (listener != null) {
                int i = flowState + 65;
                flowCounter = i % 128;
                listener.onPause();
                if (i % 2 == 0) {
                    int trap = ((Object[]) null).length;
                }
            }
            int i = flowState + 67;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                int trap = 65 / 0;
            }
        }

        @Override
        public void onPlay() {
            int i = flowState + 27;
            flowCounter = i % 128;
            dispatch(this, context,
                    decodePairs("")
                    .intern());
            // With no listener, the report above has still gone out, and the method returns
            // without forwarding.
            if (listener == null) {
                int j = flowState + 111;
                flowCounter = j % 128;
                return;
            }
            int j = flowState + 41;
            flowCounter = j % 128;
            listener.onPlay();
            int k = flowState + 111;
            flowCounter = k % 128;
        }

        @Override
        public void onCleanup() {
            // Cleanup follows the same order: report first, then forward only when a listener
            // exists.
            dispatch(this, context,
                    decodePairs("")
                    .intern());
            if (listener != null) {
                int i = flowState + 97;
                flowCounter = i % 128;
                listener.onCleanup();
            }
            int i = flowState + 119;
            flowCounter = i % 128;
        }

        /**
         * Returns the wrapped listener rather than this adapter, so callers can recover the object
         * the adapter was built with.
         */
        @Override
        public final Object get() {
            int i = flowCounter + 13;
            flowState = i % 128;
            PlayPauseListener delegate = listener;
            int j = flowCounter + 117;
            flowState = j % 128;
            return delegate;
        }

        /**
         * Decodes two chars at a time: each pair is scrambled in place with the four keys and
         * written back to the same two positions. The input length must be even, because the
         * second char of the last pair is read without a check. The first output char is a length,
         * and the text is the chars after it. For example, a six-char input gives six outputs; if
         * output[0] is 4, the result is output[1] to output[4], and output[5] is left out.
         */
        private static String decodePairs(String s) {
            Object source = s;
            int i = flowCounter + 49;
            flowState = i % 128;
            if (i % 2 != 0) {
                ((PlayPauseAdapter) null).superHashCode();
            }
            // A null input leaves source null, so the cast below succeeds and input.length then
            // throws NullPointerException.
            if (s != null) {
                int j = flowCounter + 117;
                flowState = j % 128;
                source = s.toCharArray();
                if (j % 2 != 0) {
                    int trap = 80 / 0;
                }
            }
            char[] input = (char[]) source;
            char[] output = new char[input.length];
            char[] pair = new char[2];
            int index = 0;
            while (index < input.length) {
                pair[0] = input[index];
                int next = index + 1;
                pair[1] = input[next];
                // scramble rewrites both slots of the shared pair array, and they are copied out
                // at once, so reusing one array across iterations carries nothing from one pair to
                // the next.
                CharScrambler.scramble(pair, key0, key1, key2, key3);
                output[index] = pair[0];
                output[next] = pair[1];
                index += 2;
                int k = flowState + 121;
                flowCounter = k % 128;
            }
            // The first decoded char holds the length of the text that follows.
            char length = output[0];
            // The stored length must be at most input.length - 1, or the String constructor
            // throws.
            return new String(output, 1, length);
        }

        /**
         * Returns Object.hashCode() for this adapter instance.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a CompanionAdListener with the same report-then-forward pattern as the other adapters.
     * Its keys come from decodeDeltas, which builds text from a start char plus table-driven
     * steps, rather than from a slice of a char table.
     */
    class CompanionAdAdapter implements CompanionAdListener, Supplier {
        private static int flowCounter = 1;
        private static short[] shortTable;
        private static int flowState;
        /**
         * lengthBias, tableOffset and charBias are added to decodeDeltas' arguments. The callers'
         * position values carry a term that cancels tableOffset.
         */
        private static int lengthBias = 79;
        private static byte[] byteTable = {};
        private static int tableOffset = 747987800;
        private static int charBias = -1619071334;
        private CompanionAdListener listener;
        private AdRequestContext context;

        /**
         * A null listener is accepted; both callbacks check for it before forwarding.
         */
        CompanionAdAdapter(CompanionAdListener listener, AdRequestContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onComplete() {
            // The counter parity only picks which argument set decodeDeltas receives; in both
            // branches the report comes first and forwarding happens only when the listener is
            // non-null.
            int i = flowCounter + 51;
            flowState = i % 128;
            if (i % 2 != 0) {
                dispatch(this, context, decodeDeltas(127, (byte) 126, 1619071401, (short) 0, -747987800).intern());
                if (listener == null) {
                    return;
                }
            } else {
                dispatch(this, context, decodeDeltas(-49, (byte) -106, 1619071401, (short) 0, -747987800).intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onComplete();
            int j = flowCounter + 77;
            flowState = j % 128;
        }

        @Override
        public void onTouched() {
            int i = flowState + 25;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                dispatch(this, context, decodeDeltas(-50, (byte) -93, 1619071401, (short) 0, -747987771).intern());
                if (listener != null) {
                    listener.onTouched();
                }
            } else {
                dispatch(this, context, decodeDeltas(2, (byte) 58, 1619071401, (short) 0, -747987771).intern(), new Object[1]);
                if (listener != null) {
                    listener.onTouched();
                }
            }
            int j = flowCounter + 99;
            flowState = j % 128;
            if (j % 2 != 0) {
                ((CompanionAdAdapter) null).superHashCode();
            }
        }

        /**
         * Returns the wrapped CompanionAdListener rather than this adapter.
         */
        @Override
        public final Object get() {
            int i = flowCounter + 105;
            flowState = i % 128;
            CompanionAdListener delegate = listener;
            if (i % 2 != 0) {
                int trap = 89 / 0;
            }
            return delegate;
        }

        /**
         * The length is lengthDelta + lengthBias; only the special result -1 makes it read the
         * length from the table instead. The first char is firstChar + charBias, and each later
         * char adds (step XOR mask) to the one before, with steps read backward from the table. A
         * length of zero or less yields an empty string.
         */
        private static String decodeDeltas(int lengthDelta, byte mask, int firstChar, short stepBias, int position) {
            StringBuilder builder = new StringBuilder();
            // Traced from onComplete: lengthDelta 127 gives 127 + 79 = 206 chars, and lengthDelta
            // -49 gives 30.
            int length = lengthDelta + lengthBias;
            boolean fromTable;
            if (length == -1) {
                int i = flowState + 91;
                flowCounter = i % 128;
                fromTable = true;
            } else {
                fromTable = false;
            }
            if (fromTable) {
                int i = flowState + 51;
                flowCounter = i % 128;
                if (byteTable != null) {
                    int j = flowCounter + 13;
                    flowState = j % 128;
                    // The table value plus the bias is cast back to byte, so the length wraps into
                    // -128..127; a result of zero or less skips the loop below.
                    length = (byte) (byteTable[tableOffset + position] + lengthBias);
                    int k = flowState + 125;
                    flowCounter = k % 128;
                } else {
                    length = (short) (shortTable[tableOffset + position] + lengthBias);
                }
            }
            if (length > 0) {
                // With position -747987800, as in onComplete, the position cancels tableOffset
                // 747987800, so the cursor starts at length - 2. For length 30 it reads index 28
                // down to 0: one step for each of the 29 chars after the first.
                int start = position + length - 2 + tableOffset;
                int extra;
                // When the length came from the table, the start moves up by one. The steps then
                // run from position + tableOffset + length - 1 down to the slot just above the one
                // that holds the length.
                if (fromTable) {
                    int i = flowCounter + 125;
                    flowState = i % 128;
                    extra = 1;
                } else {
                    extra = 0;
                }
                int cursor = start + extra;
                char current = (char) (firstChar + charBias);
                builder.append(current);
                // Each following char is the previous one plus a masked step read backwards from the table.
                for (int n = 1; n < length; n++) {
                    int i = flowState + 57;
                    flowCounter = i % 128;
                    int nextCursor;
                    short step;
                    if (byteTable != null) {
                        int j = flowCounter + 87;
                        flowState = j % 128;
                        byte[] bytes = byteTable;
                        nextCursor = cursor - 1;
                        // byteTable is used whenever it is non-null, and shortTable only when
                        // byteTable is null; each step is sign-extended and shifted by stepBias.
                        step = (byte) (bytes[cursor] + stepBias);
                    } else {
                        short[] shorts = shortTable;
                        nextCursor = cursor - 1;
                        step = (short) (shorts[cursor] + stepBias);
                    }
                    // The compound assignment casts back to char, so the running value wraps
                    // modulo 65536.
                    current += step ^ mask;
                    cursor = nextCursor;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a VpaidPlayerListener for six callbacks, each reporting a decoded key plus the
     * callback's arguments to dispatch before forwarding. Its keys sit in back-to-back slices of
     * charTable: 0+26, 26+30, 56+29, 85+34, 119+26 and 145+46, so the table must hold at least 191
     * chars.
     */
    class VpaidAdapter implements VpaidPlayerListener, Supplier {
        private static int flowState;
        private static int flowCounter = 1;
        private static char[] charTable = {};
        /**
         * Plays the role for this adapter's own table that stringKey plays for the outer decode.
         */
        private static long xorKey = 3043945457887913588L;
        private VpaidPlayerListener listener;
        private AdRequestContext context;

        /**
         * A null listener is accepted; each callback checks for it before forwarding.
         */
        VpaidAdapter(VpaidPlayerListener listener, AdRequestContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onStop() {
            int i = flowCounter + 97;
            flowState = i % 128;
            dispatch(this, context, decodeXor('\ueb57', 0, 26).intern());
            if (listener != null) {
                int j = flowCounter + 45;
                flowState = j % 128;
                listener.onStop();
                if (j % 2 != 0) {
                    ((VpaidAdapter) null).superHashCode();
                }
            }
        }

        @Override
        public void onComplete() {
            // Completion follows the same order as every callback here: report with no extra
            // arguments, then forward if a listener exists.
            dispatch(this, context, decodeXor('\0', 26, 30).intern());
            if (listener != null) {
                int i = flowCounter + 95;
                flowState = i % 128;
                listener.onComplete();
                if (i % 2 != 0) {
                    ((VpaidAdapter) null).superHashCode();
                }
            }
            int j = flowState + 29;
            flowCounter = j % 128;
            if (j % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
        }

        @Override
        public void onFailure() {
            int i = flowCounter + 103;
            flowState = i % 128;
            dispatch(this, context, decodeXor('\u72a5', 56, 29).intern());
            if (listener != null) {
                int j = flowState + 61;
                flowCounter = j % 128;
                listener.onFailure();
                int k = flowCounter + 81;
                flowState = k % 128;
            }
        }

        @Override
        public void onAerServEvent(AerServEvent event) {
            int i = flowCounter + 119;
            flowState = i % 128;
            // The event object goes unchanged first to dispatch and then to the listener.
            dispatch(this, context, decodeXor('\ue8d1', 85, 34).intern(), event);
            if (listener != null) {
                listener.onAerServEvent(event);
            }
            int j = flowCounter + 23;
            flowState = j % 128;
        }

        @Override
        public void onTime(int currentTime, int totalTime, Integer percentage) {
            int i = flowState + 43;
            flowCounter = i % 128;
            // The two ints are boxed for dispatch; percentage is already an Integer and is passed
            // through as is, null included.
            dispatch(this, context, decodeXor('\u4d14', 119, 26).intern(), currentTime, totalTime, percentage);
            if (listener != null) {
                int j = flowState + 91;
                flowCounter = j % 128;
                listener.onTime(currentTime, totalTime, percentage);
            }
            int k = flowState + 73;
            flowCounter = k % 128;
            if (k % 2 == 0) {
                int trap = 29 / 0;
            }
        }

        /**
         * The parameter shadows the field. this.listener is the wrapped VPAID listener, while
         * listener is the new PlayPauseListener, which is reported and forwarded without being
         * wrapped here.
         */
        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener listener) {
            dispatch(this, context, decodeXor('\u36e8', 145, 46).intern(), listener);
            if (this.listener != null) {
                int i = flowCounter + 19;
                flowState = i % 128;
                this.listener.onPlayPauseListenerCreated(listener);
                int j = flowCounter + 113;
                flowState = j % 128;
            }
        }

        /**
         * Returns the wrapped VpaidPlayerListener rather than this adapter.
         */
        @Override
        public final Object get() {
            int i = flowState + 11;
            flowCounter = i % 128;
            VpaidPlayerListener delegate = listener;
            if (i % 2 == 0) {
                ((VpaidAdapter) null).superHashCode();
            }
            return delegate;
        }

        /**
         * Uses the same formula as the outer decode: table char XOR index * xorKey XOR mask,
         * keeping 16 bits. offset + length must stay within charTable.
         */
        private static String decodeXor(char mask, int offset, int length) {
            int i = flowState + 7;
            flowCounter = i % 128;
            int index = 0;
            char[] chars = new char[length];
            while (index < length) {
                chars[index] = (char) (int) (charTable[offset + index] ^ index * xorKey ^ mask);
                index++;
                int j = flowState + 79;
                flowCounter = j % 128;
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a VastPlayerListener for nine callbacks. Each one reports a key from decodeTable, plus
     * any callback arguments, to dispatch, then forwards to the listener when one is present.
     */
    class VastAdapter implements VastPlayerListener, Supplier {
        private static int flowCounter = 1;
        /**
         * The two flags choose decodeTable's input: bytes while useByteInput is set, otherwise
         * chars while useCharInput is set, otherwise the int array.
         */
        private static boolean useCharInput = true;
        private static int flowState;
        private static boolean useByteInput = true;
        /**
         * Subtracted from each looked-up table char in decodeTable.
         */
        private static int charShift = 214;
        private static char[] charTable = {};
        private VastPlayerListener listener;
        private AdRequestContext context;

        /**
         * A null listener is accepted; every callback checks for it before forwarding.
         */
        VastAdapter(VastPlayerListener listener, AdRequestContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onPrepared() {
            int i = flowState + 71;
            flowCounter = i % 128;
            dispatch(this, context,
                    decodeTable(null, null, 127,
                    "")
                    .intern());
            if (listener != null) {
                listener.onPrepared();
                int j = flowState + 31;
                flowCounter = j % 128;
            }
            int j = flowCounter + 39;
            flowState = j % 128;
            if (j % 2 != 0) {
                ((VastAdapter) null).superHashCode();
            }
        }

        @Override
        public void onSuccess(boolean success) {
            int i = flowCounter + 51;
            flowState = i % 128;
            // success is boxed to Boolean for dispatch and passed as a plain boolean to the
            // listener.
            dispatch(this, context,
                    decodeTable(null, null, 127,
                    "")
                    .intern(), success);
            if (listener != null) {
                int j = flowCounter + 73;
                flowState = j % 128;
                listener.onSuccess(success);
                if (j % 2 != 0) {
                    int trap = ((Object[]) null).length;
                }
            }
            int k = flowState + 1;
            flowCounter = k % 128;
        }

        @Override
        public void onTouch() {
            int i = flowState + 109;
            flowCounter = i % 128;
            dispatch(this, context,
                    decodeTable(null, null, 127,
                    "")
                    .intern());
            if (listener != null) {
                int j = flowState + 25;
                flowCounter = j % 128;
                listener.onTouch();
                int k = flowCounter + 81;
                flowState = k % 128;
            }
        }

        @Override
        public void onFailure(String message) {
            int i = flowState + 45;
            flowCounter = i % 128;
            // The failure message is passed to dispatch and then to the listener without
            // inspection, null included.
            dispatch(this, context,
                    decodeTable(null, null, 127,
                    "")
                    .intern(), message);
            if (listener != null) {
                listener.onFailure(message);
                int j = flowState + 47;
                flowCounter = j % 128;
            }
        }

        @Override
        public void onTime(int currentTime, int totalTime) {
            // Both times are boxed for dispatch in the order currentTime, then totalTime, matching
            // the listener call.
            dispatch(this, context,
                    decodeTable(null, null, 127,
                    "")
                    .intern(), currentTime, totalTime);
            if (listener != null) {
                int i = flowState + 11;
                flowCounter = i % 128;
                listener.onTime(currentTime, totalTime);
                int j = flowCounter + 57;
                flowState = j % 128;
            }
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener listener) {
            // As in VpaidAdapter, the parameter shadows the field, so the new PlayPauseListener is
            // reported and forwarded unwrapped.
            dispatch(this, context,
                    decodeTable(null, null, 127,
                    "")
                    .intern(), listener);
            if (this.listener != null) {
                int i = flowCounter + 71;
                flowState = i % 128;
                this.listener.onPlayPauseListenerCreated(listener);
                if (i % 2 != 0) {
                    ((VastAdapter) null).superHashCode();
                }
                int j = flowCounter + 71;
                flowState = j % 128;
            }
        }

        @Override
        public void onMediaFileFound(MediaFile mediaFile) {
            // The MediaFile reference goes to both dispatch and the listener unchanged.
            dispatch(this, context,
                    decodeTable(null, null, 127,
                    "")
                    .intern(), mediaFile);
            if (listener != null) {
                int i = flowState + 63;
                flowCounter = i % 128;
                listener.onMediaFileFound(mediaFile);
            }
            int j = flowCounter + 105;
            flowState = j % 128;
            if (j % 2 != 0) {
                ((VastAdapter) null).superHashCode();
            }
        }

        @Override
        public void onExpanded() {
            int i = flowCounter + 53;
            flowState = i % 128;
            if (i % 2 != 0) {
                dispatch(this, context,
                        decodeTable(null, null, 16,
                        "")
                        .intern());
            } else {
                dispatch(this, context,
                        decodeTable(null, null, 127,
                        "")
                        .intern());
            }
            if (listener == null) {
                int j = flowState + 115;
                flowCounter = j % 128;
                return;
            }
            int j = flowCounter + 19;
            flowState = j % 128;
            listener.onExpanded();
            int k = flowState + 115;
            flowCounter = k % 128;
        }

        @Override
        public void onCollapsed() {
            int i = flowState + 51;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                dispatch(this, context,
                        decodeTable(null, null, 109,
                        "")
                        .intern(), new Object[1]);
                if (listener != null) {
                    listener.onCollapsed();
                }
            } else {
                dispatch(this, context,
                        decodeTable(null, null, 127,
                        "")
                        .intern());
                if (listener != null) {
                    listener.onCollapsed();
                }
            }
            int j = flowState + 67;
            flowCounter = j % 128;
        }

        /**
         * Returns the wrapped VastPlayerListener rather than this adapter.
         */
        @Override
        public final Object get() {
            int i = flowCounter + 73;
            flowState = i % 128;
            VastPlayerListener delegate = this.listener;
            int j = flowCounter + 31;
            flowState = j % 128;
            return delegate;
        }

        /**
         * Maps each code to the table char at code plus or minus offset, minus charShift, reading
         * the codes from last to first, so the output reverses the input order. For codes b0, b1,
         * b2 the output starts with the entry for b2 and ends with the one for b0. Byte codes add
         * offset, while char and int codes subtract it.
         */
        private static String decodeTable(int[] codes, String chars, int offset, String bytes) {
            Object encoded = bytes;
            int i = flowState + 13;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                int trap = 7 / 0;
            }
            if (bytes != null) {
                try {
                    // The byte path uses the string's encoded bytes; a failed encoding lookup
                    // leaves through rethrow as the original exception.
                    encoded = bytes.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            byte[] byteCodes = (byte[]) encoded;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            char[] table = charTable;
            int shift = charShift;
            // Codes are read in reverse order and mapped through the table.
            if (useByteInput) {
                int length = byteCodes.length;
                char[] output = new char[length];
                for (int n = 0; n < length; n++) {
                    // Bytes are signed, so with offset 127 the table index runs from -1 for byte
                    // -128 up to 254 for byte 127.
                    output[n] = (char) (table[byteCodes[length - 1 - n] + offset] - shift);
                }
                return new String(output);
            }
            // Reached only when useByteInput is false; a null chars argument then fails at
            // charCodes.length.
            if (useCharInput) {
                int j = flowCounter + 85;
                flowState = j % 128;
                int length = charCodes.length;
                char[] output = new char[length];
                for (int n = 0; n < length; n++) {
                    output[n] = (char) (table[charCodes[length - 1 - n] - offset] - shift);
                }
                return new String(output);
            }
            // Reached only when both flags are false; codes must then be non-null.
            int length = codes.length;
            char[] output = new char[length];
            for (int n = 0; n < length; n++) {
                int j = flowState + 41;
                flowCounter = j % 128;
                output[n] = (char) (table[codes[length - 1 - n] - offset] - shift);
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an AerServEventListener: each event and its argument list are reported to dispatch
     * with this adapter and the context, then forwarded. Its key comes from decodePairs with its
     * own four keys, which differ from PlayPauseAdapter's, so the same input decodes differently
     * in the two classes.
     */
    class AerServEventAdapter implements AerServEventListener, Supplier {
        private static char key2 = '\u0e6f';
        private static int flowState;
        private static int flowCounter = 1;
        private static char key3 = '\u5700';
        private static char key1 = '\uab5f';
        private static char key0 = '\u65f1';
        private AerServEventListener listener;
        private AdRequestContext context;

        /**
         * A null listener is accepted; onAerServEvent checks for it in both branches.
         */
        AerServEventAdapter(AerServEventListener listener, AdRequestContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAerServEvent(AerServEvent aerServEvent, List<Object> list) {
            int i = flowCounter + 97;
            flowState = i % 128;
            if (i % 2 != 0) {
                // This branch passes a five-slot array whose first two slots hold the event and
                // the list while the other three stay null; the other branch passes the two values
                // as separate arguments.
                String key = decodePairs("")
                        .intern();
                Object[] args = new Object[5];
                args[0] = aerServEvent;
                args[1] = list;
                dispatch(this, context, key, args);
                if (listener != null) {
                    listener.onAerServEvent(aerServEvent, list);
                }
            } else {
                dispatch(this, context,
                        decodePairs("")
                        .intern(), aerServEvent, list);
                if (listener != null) {
                    listener.onAerServEvent(aerServEvent, list);
                }
            }
            int j = flowState + 73;
            flowCounter = j % 128;
            if (j % 2 == 0) {
                ((AerServEventAdapter) null).superHashCode();
            }
        }

        /**
         * Returns the wrapped AerServEventListener rather than this adapter.
         */
        @Override
        public final Object get() {
            int i = flowCounter + 31;
            flowState = i % 128;
            AerServEventListener delegate = listener;
            if (i % 2 != 0) {
                ((AerServEventAdapter) null).superHashCode();
            }
            int j = flowCounter + 15;
            flowState = j % 128;
            return delegate;
        }

        /**
         * Uses the same pairwise decoding and leading-length rule as PlayPauseAdapter.decodePairs,
         * with this class's keys; the input must have even length and its first decoded char must
         * not exceed length - 1.
         */
        private static String decodePairs(String s) {
            Object source = s;
            int i = flowState + 55;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                int trap = 94 / 0;
            }
            if (s != null) {
                source = s.toCharArray();
            }
            char[] input = (char[]) source;
            char[] output = new char[input.length];
            char[] pair = new char[2];
            for (int index = 0; index < input.length; index += 2) {
                int j = flowCounter + 117;
                flowState = j % 128;
                pair[0] = input[index];
                int next = index + 1;
                pair[1] = input[next];
                CharScrambler.scramble(pair, key0, key1, key2, key3);
                output[index] = pair[0];
                output[next] = pair[1];
            }
            // The first decoded char holds the length of the text that follows.
            char length = output[0];
            return new String(output, 1, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Returns Object.hashCode() for the agent instance itself.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
