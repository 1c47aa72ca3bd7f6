/*
 * Exposes the Five ad SDK to an IAgent through the Bridge base. lookupClass turns a type name into
 * one of the SDK classes or the nested listener class. createHandlerMap builds named CallHandlers
 * that read or set values on SDK objects passed as arguments. ForwardingListener wraps an app's
 * FiveAdListener so each ad callback is first dispatched to the agent with its request context and
 * then passed on. Type names and handler keys come from decode, which rebuilds them from a static
 * char table, and the static counters cursorA and cursorB are stepped from one another modulo 128
 * by these methods.
 */
package com.dralatec.traceback.ads;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.WebViewRequestInterceptor;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gives the agent access to the Five ad SDK: its classes, a set of accessors
 * and a listener that reports every ad callback.
 */
public final class FiveAdAdapter extends Bridge {
  /**
   * Shared static counter, paired with cursorB; every update takes a sum modulo 128, so both stay
   * in 0..127. Example: with cursorA at 0, getTypeName sets cursorB to 29.
   */
  static int cursorA;
  static int cursorB = 1;

  /**
   * Passes the package name and agent straight to Bridge; no state of its own is set here.
   */
  public FiveAdAdapter(String packageName, IAgent agent) {
    super(packageName, agent);
  }

  @Override public final String getTypeName() {
    // The SDK version goes through StringBuilder.append, so the agent always receives its string
    // form.
    String version = new StringBuilder().append(FiveAd.getSdkVersion()).toString();
    int i = cursorA + 29;
    cursorB = i % 128;
    int i2 = i % 2;
    return version;
  }

  /**
   * Maps a type name to a Class in two steps. The first switch narrows by String.hashCode and
   * confirms with equals against a decoded, interned name, giving a case number or -1. The second
   * switch maps that number to a class. A name whose hash matches but whose text differs gets -1,
   * so a hash collision cannot return a wrong class. type must be non-null, since hashCode is
   * called on it.
   */
  @Override final Class<?> lookupClass(final String type) {
    int i = cursorB + 87;
    cursorA = i % 128;
    int i2 = i % 2;
    int c = 2;
    switch (type.hashCode()) {
      case 2104624789:
        if (type.equals(decode('\0', 0, 6).intern())) c = 0; else c = -1;
        break;
      case 400045039:
        if (type.equals(decode('\u831e', 159, 25).intern())) c = 10; else c = -1;
        break;
      case -189625759:
        if (type.equals(decode('\uba55', 110, 18).intern())) c = 7; else c = -1;
        break;
      case 1942443945:
        if (type.equals(decode('\u8019', 6, 12).intern())) {
          int i3 = cursorA + 5;
          cursorB = i3 % 128;
          int i4 = i3 % 2;
          c = 1;
        } else c = -1;
        break;
      case -6611420:
        if (type.equals(decode('\0', 95, 15).intern())) c = 6; else c = -1;
        break;
      case -853874964:
        if (type.equals(decode('\0', 83, 12).intern())) {
          int i5 = cursorB + 103;
          cursorA = i5 % 128;
          if (i5 % 2 != 0) c = 3; else c = 5;
        } else c = -1;
        break;
      case -939888073:
        // a match keeps the initial value 2
        if (type.equals(decode('\0', 18, 12).intern())) {
          int i7 = cursorB + 59;
          cursorA = i7 % 128;
          int i8 = i7 % 2;
        } else c = -1;
        break;
      case -624329424:
        if (type.equals(decode('\u13cf', 30, 18).intern())) c = 3; else c = -1;
        break;
      case 1252059573:
        if (type.equals(decode('\u625f', 142, 17).intern())) {
          int i9 = cursorB + 107;
          cursorA = i9 % 128;
          int i10 = i9 % 2;
          c = 9;
        } else c = -1;
        break;
      case 890103511:
        if (type.equals(decode('\u0163', 48, 35).intern())) c = 4; else c = -1;
        break;
      case 636996201:
        if (type.equals(decode('\0', 128, 14).intern())) c = 8; else c = -1;
        break;
      case 1508614908:
        if (type.equals(decode('\0', 184, 11).intern())) c = 11; else c = -1;
        break;
      case 1415969879:
        if (type.equals(decode('\0', 195, 16).intern())) {
          int i13 = cursorB + 51;
          cursorA = i13 % 128;
          if (i13 % 2 != 0) c = 92; else c = 12;
        } else c = -1;
        break;
      default:
        c = -1;
        break;
    }
    // Case numbers 3 and 4 both return FiveAdCustomLayout, so two different names resolve to the
    // same class; case 12 returns the nested ForwardingListener rather than an SDK type.
    switch (c) {
      case 0:
        return FiveAd.class;
      case 1:
        return CreativeType.class;
      case 2:
        return FiveAdConfig.class;
      case 3:
      case 4:
        return FiveAdCustomLayout.class;
      case 5:
        return FiveAdFormat.class;
      case 6:
        return FiveAdInterface.class;
      case 7:
        return FiveAdInterstitial.class;
      case 8:
        return FiveAdListener.class;
      case 9:
        return FiveAdVideoReward.class;
      case 10:
        return WebViewRequestInterceptor.class;
      case 11:
        return FiveAdState.class;
      case 12:
        return ForwardingListener.class;
      // Reached with -1 for any unmatched name and with any other case number, so callers must
      // handle a null class.
      default:
        return null;
    }
  }

  /**
   * Builds a fresh HashMap on each call, keyed by decoded, interned names. Each CallHandler reads
   * its SDK object from args by position and ignores the AdRequestContext unless noted. Nothing is
   * cached, so every call makes new handler instances.
   */
  @Override final Map<String, CallHandler> createHandlerMap() {
    Map<String, CallHandler> map = new HashMap<>();
    // Reads the public appId field of the FiveAdConfig in args[0]. A non-FiveAdConfig argument
    // fails with ClassCastException, and an empty list fails with IndexOutOfBoundsException.
    map.put(decode('\u88d3', 211, 20).intern(), new CallHandler() {
      @Override public final Object handle(List<Object> args, AdRequestContext context) {
        FiveAdConfig config = (FiveAdConfig) args.get(0);
        int i = cursorB + 51;
        cursorA = i % 128;
        int i2 = i % 2;
        String appId = config.appId;
        int i3 = cursorA + 63;
        cursorB = i3 % 128;
        int i4 = i3 % 2;
        return appId;
      }
    });
    // Returns getSlotId of the FiveAdInterface in args[0]. The next handlers follow this pattern
    // for the tag, creative type, ad parameter and listener getters.
    map.put(decode('\uf717', 231, 24).intern(), new CallHandler() {
      @Override public final Object handle(List<Object> args, AdRequestContext context) {
        FiveAdInterface fai = (FiveAdInterface) args.get(0);
        int i = cursorB + 1;
        cursorA = i % 128;
        boolean z = i % 2 != 0;
        String slotId = fai.getSlotId();
        if (z) {
          ((FiveAdAdapter) null).hashCode();
        }
        return slotId;
      }
    });
    map.put(decode('\u3fb4', 255, 21).intern(), new CallHandler() {
      @Override public final Object handle(List<Object> args, AdRequestContext context) {
        FiveAdInterface fai = (FiveAdInterface) args.get(0);
        boolean z = true;
        int i = cursorB + 37;
        cursorA = i % 128;
        if (i % 2 != 0) {
          z = false;
        }
        String fiveAdTag = fai.getFiveAdTag();
        if (!z) {
          ((FiveAdAdapter) null).hashCode();
        }
        int i2 = cursorA + 29;
        cursorB = i2 % 128;
        if (i2 % 2 == 0) {
          int i3 = 22 / 0;
        }
        return fiveAdTag;
      }
    });
    map.put(decode('\uce0f', 276, 30).intern(), new CallHandler() {
      @Override public final Object handle(List<Object> args, AdRequestContext context) {
        FiveAdInterface fai = (FiveAdInterface) args.get(0);
        int i = cursorA + 65;
        cursorB = i % 128;
        int i2 = i % 2;
        CreativeType creativeType = fai.getCreativeType();
        int i3 = cursorA + 21;
        cursorB = i3 % 128;
        int i4 = i3 % 2;
        return creativeType;
      }
    });
    map.put(decode('\0', 306, 29).intern(), new CallHandler() {
      @Override public final Object handle(List<Object> args, AdRequestContext context) {
        FiveAdInterface fai = (FiveAdInterface) args.get(0);
        int i = cursorB + 9;
        cursorA = i % 128;
        boolean z = i % 2 != 0;
        String adParameter = fai.getAdParameter();
        if (z) {
          ((FiveAdAdapter) null).hashCode();
        }
        return adParameter;
      }
    });
    map.put(decode('\0', 335, 26).intern(), new CallHandler() {
      @Override public final Object handle(List<Object> args, AdRequestContext context) {
        FiveAdInterface fai = (FiveAdInterface) args.get(0);
        int i = cursorB + 125;
        cursorA = i % 128;
        int i2 = i % 2;
        FiveAdListener listener = fai.getListener();
        int i3 = cursorB + 109;
        cursorA = i3 % 128;
        int i4 = i3 % 2;
        return listener;
      }
    });
    // The only handler that takes two arguments: args[0] is the ad and args[1] the listener to
    // install on it. It returns null because setListener gives nothing back. Together with the
    // listener getter and the wrapping handler, an ad's current listener can be read, wrapped and
    // set back.
    map.put(decode('\u1d55', 361, 26).intern(), new CallHandler() {
      @Override public final Object handle(List<Object> args, AdRequestContext context) {
        FiveAdInterface fai = (FiveAdInterface) args.get(0);
        FiveAdListener listener = (FiveAdListener) args.get(1);
        int i = cursorA + 43;
        cursorB = i % 128;
        int i2 = i % 2;
        fai.setListener(listener);
        int i3 = cursorA + 121;
        cursorB = i3 % 128;
        int i4 = i3 % 2;
        return null;
      }
    });
    // Ignores args and returns the FiveAd singleton from the SDK.
    map.put(decode('\0', 387, 18).intern(), new CallHandler() {
      @Override public final Object handle(List<Object> args, AdRequestContext context) {
        FiveAd fiveAd;
        int i = cursorA + 63;
        cursorB = i % 128;
        boolean z = i % 2 == 0;
        if (z) {
          fiveAd = FiveAd.getSingleton();
          int i2 = 55 / 0;
        } else {
          fiveAd = FiveAd.getSingleton();
        }
        return fiveAd;
      }
    });
    // The one handler that uses the context: it wraps the listener in args[0] together with the
    // given AdRequestContext, so later callbacks through the wrapper are reported under that
    // request. If args[0] is null, the wrapper only reports to the agent.
    map.put(decode('\0', 405, 22).intern(), new CallHandler() {
      @Override public final Object handle(List<Object> args, AdRequestContext context) {
        ForwardingListener forwardingListener = new ForwardingListener((FiveAdListener) args.get(0), context);
        int i = cursorA + 7;
        cursorB = i % 128;
        int i2 = i % 2;
        return forwardingListener;
      }
    });
    // Reads getAdvertiserName from a FiveAdCustomLayout in args[0]; it is the only handler taking
    // a layout rather than a FiveAdInterface.
    map.put(decode('\ue659', 427, 35).intern(), new CallHandler() {
      @Override public final Object handle(List<Object> args, AdRequestContext context) {
        FiveAdCustomLayout layout = (FiveAdCustomLayout) args.get(0);
        int i = cursorB + 21;
        cursorA = i % 128;
        boolean z = i % 2 != 0;
        String advertiserName = layout.getAdvertiserName();
        if (z) {
          int i2 = 60 / 0;
        }
        int i3 = cursorB + 77;
        cursorA = i3 % 128;
        int i4 = i3 % 2;
        return advertiserName;
      }
    });
    // Advances the shared counters once more before handing the map to the caller.
    int i = cursorB + 75;
    cursorA = i % 128;
    int i2 = i % 2;
    return map;
  }

  /**
   * Reports each Five ad callback to the agent, then passes it on to the
   * wrapped listener, if any.
   */
  class ForwardingListener
          implements FiveAdListener, Supplier {
    /**
     * Counters for this nested class, separate from cursorA and cursorB, updated by the callbacks
     * and by decode in the same modulo-128 way.
     */
    private static int cursorC;
    private static int cursorD = 1;

    /**
     * Given at construction and passed with every dispatch, tying each reported event to one ad
     * request.
     */
    private AdRequestContext context;
    /**
     * Explicit handle on the enclosing adapter, through which every callback is dispatched.
     */
    private FiveAdAdapter adapter = FiveAdAdapter.this;
    /**
     * The app's own listener; it may be null, and each callback checks it before forwarding.
     */
    private FiveAdListener listener;

    /**
     * Stores both references without checking them, so a null listener is allowed.
     */
    ForwardingListener(final FiveAdListener fal, final AdRequestContext requestContext) {
      listener = fal;
      context = requestContext;
    }

    /**
     * Each callback follows the same order: it dispatches the event name, this wrapper, the
     * context and the callback's arguments to the adapter first, and only then calls the wrapped
     * listener. The agent therefore sees the event even when no listener is set.
     */
    @Override public void onFiveAdLoad(FiveAdInterface fai) {
      int i = cursorC + 111;
      cursorD = i % 128;
      if (i % 2 == 0) {
        String event = decode('\0', 0, 99).intern();
        Object[] args = new Object[0];
        args[1] = fai;
        adapter.dispatch(this, context, event, args);
      } else {
        adapter.dispatch(this, context, decode('\0', 0, 27).intern(), fai);
      }
      // Returning early when no listener is set keeps the agent report but skips forwarding.
      if (listener == null) {
        return;
      }
      listener.onFiveAdLoad(fai);
      int i2 = cursorC + 93;
      cursorD = i2 % 128;
      int i3 = i2 % 2;
    }

    /**
     * Passes both the ad and the ErrorCode to dispatch, so the agent gets the error reason along
     * with the ad.
     */
    @Override public void onFiveAdError(FiveAdInterface fai, FiveAdListener.ErrorCode errorCode) {
      adapter.dispatch(this, context, decode('\ud335', 27, 28).intern(), fai, errorCode);
      boolean z = listener != null;
      if (z) {
        int i = cursorD + 91;
        cursorC = i % 128;
        boolean z2 = i % 2 == 0;
        if (z2) {
          listener.onFiveAdError(fai, errorCode);
        } else {
          listener.onFiveAdError(fai, errorCode);
          ((ForwardingListener) null).hashCode();
        }
      }
      int i2 = cursorD + 105;
      cursorC = i2 % 128;
      int i3 = i2 % 2;
    }

    /**
     * The click is reported before the app's own click handling runs.
     */
    @Override public void onFiveAdClick(FiveAdInterface fai) {
      int i = cursorC + 9;
      cursorD = i % 128;
      int i2 = i % 2;
      adapter.dispatch(this, context, decode('\uacc0', 55, 28).intern(), fai);
      boolean z = listener != null;
      if (z) {
        listener.onFiveAdClick(fai);
        int i3 = cursorD + 113;
        cursorC = i3 % 128;
        int i4 = i3 % 2;
      }
    }

    /**
     * Close is reported before forwarding; the later counter steps run only when a listener
     * exists.
     */
    @Override public void onFiveAdClose(FiveAdInterface fai) {
      int i = cursorD + 99;
      cursorC = i % 128;
      if (i % 2 != 0) {
        String event = decode('\0', 72, 62).intern();
        Object[] args = new Object[1];
        args[1] = fai;
        adapter.dispatch(this, context, event, args);
      } else {
        adapter.dispatch(this, context, decode('\0', 83, 28).intern(), fai);
      }
      if (listener == null) {
        return;
      }
      int i3 = cursorC + 67;
      cursorD = i3 % 128;
      int i4 = i3 % 2;
      listener.onFiveAdClose(fai);
      int i5 = cursorD + 23;
      cursorC = i5 % 128;
      int i6 = i5 % 2;
    }

    /**
     * Unlike most callbacks, start dispatches without touching the counters first; the counters
     * move only when a listener is present.
     */
    @Override public void onFiveAdStart(FiveAdInterface fai) {
      adapter.dispatch(this, context, decode('\0', 111, 28).intern(), fai);
      boolean z = listener != null;
      if (z) {
        int i = cursorD + 79;
        cursorC = i % 128;
        int i2 = i % 2;
        listener.onFiveAdStart(fai);
        int i3 = cursorC + 111;
        cursorD = i3 % 128;
        int i4 = i3 % 2;
      }
    }

    @Override public void onFiveAdPause(FiveAdInterface fai) {
      int i = cursorD + 15;
      cursorC = i % 128;
      int i2 = i % 2;
      adapter.dispatch(this, context, decode('\0', 139, 28).intern(), fai);
      boolean z = listener != null;
      if (z) {
        int i3 = cursorD + 85;
        cursorC = i3 % 128;
        int i4 = i3 % 2;
        listener.onFiveAdPause(fai);
      }
      int i5 = cursorC + 51;
      cursorD = i5 % 128;
      int i6 = i5 % 2;
    }

    /**
     * Resume is dispatched to the agent, then forwarded if a listener is set.
     */
    @Override public void onFiveAdResume(FiveAdInterface fai) {
      int i = cursorC + 37;
      cursorD = i % 128;
      if (i % 2 != 0) {
        adapter.dispatch(this, context, decode('\u4e3e', 167, 29).intern(), fai);
      } else {
        adapter.dispatch(this, context, decode('\u4e3e', 12942, 52).intern(), fai);
      }
      boolean z2 = listener != null;
      if (z2) {
        int i2 = cursorC + 35;
        cursorD = i2 % 128;
        boolean z3 = i2 % 2 == 0;
        if (z3) {
          listener.onFiveAdResume(fai);
          ((ForwardingListener) null).hashCode();
        } else {
          listener.onFiveAdResume(fai);
        }
      }
    }

    /**
     * View-through follows the same order: agent first, then the wrapped listener.
     */
    @Override public void onFiveAdViewThrough(FiveAdInterface fai) {
      adapter.dispatch(this, context, decode('\u88bb', 196, 34).intern(), fai);
      boolean z2 = listener != null;
      if (z2) {
        int i = cursorC + 101;
        cursorD = i % 128;
        int i2 = i % 2;
        listener.onFiveAdViewThrough(fai);
        int i3 = cursorC + 65;
        cursorD = i3 % 128;
        int i4 = i3 % 2;
      }
    }

    /**
     * Replay is reported to the agent, then forwarded when a listener exists.
     */
    @Override public void onFiveAdReplay(FiveAdInterface fai) {
      adapter.dispatch(this, context, decode('\u0ef8', 230, 29).intern(), fai);
      boolean z = listener != null;
      if (z) {
        int i = cursorD + 121;
        cursorC = i % 128;
        if (i % 2 != 0) {
          listener.onFiveAdReplay(fai);
          int i1 = 76 / 0;
        } else {
          listener.onFiveAdReplay(fai);
        }
      }
      int i3 = cursorD + 79;
      cursorC = i3 % 128;
      int i4 = i3 % 2;
    }

    /**
     * Image impressions are reported to the agent even when no listener is wrapped.
     */
    @Override public void onFiveAdImpressionImage(FiveAdInterface fai) {
      int i = cursorD + 119;
      cursorC = i % 128;
      int i2 = i % 2;
      adapter.dispatch(this, context, decode('\0', 259, 38).intern(), fai);
      boolean z = listener != null;
      if (z) {
        listener.onFiveAdImpressionImage(fai);
        int i3 = cursorD + 37;
        cursorC = i3 % 128;
        int i4 = i3 % 2;
      }
      int i5 = cursorD + 75;
      cursorC = i5 % 128;
      if (i5 % 2 != 0) {
        ((ForwardingListener) null).hashCode();
      }
    }

    /**
     * Stalls are reported before forwarding; the counter step inside the branch runs only when a
     * listener is set.
     */
    @Override public void onFiveAdStall(FiveAdInterface fai) {
      adapter.dispatch(this, context, decode('\ubf12', 297, 28).intern(), fai);
      boolean z = listener != null;
      if (z) {
        listener.onFiveAdStall(fai);
        int i = cursorC + 89;
        cursorD = i % 128;
        int i2 = i % 2;
      }
      int i3 = cursorC + 117;
      cursorD = i3 % 128;
      int i4 = i3 % 2;
    }

    /**
     * Recovery is reported to the agent and then forwarded when a listener is set.
     */
    @Override public void onFiveAdRecover(FiveAdInterface fai) {
      int i = cursorC + 89;
      cursorD = i % 128;
      if (i % 2 != 0) {
        adapter.dispatch(this, context, decode('\0', 325, 30).intern(), fai);
        if (listener != null) {
          listener.onFiveAdRecover(fai);
        }
      } else {
        String event = decode('\0', 19503, 59).intern();
        Object[] args = new Object[0];
        args[1] = fai;
        adapter.dispatch(this, context, event, args);
        if (listener != null) {
          listener.onFiveAdRecover(fai);
        }
      }
      int i2 = cursorC + 75;
      cursorD = i2 % 128;
      int i3 = i2 % 2;
    }

    /**
     * Supplier accessor that returns the wrapped listener, which may be null, so code holding only
     * the wrapper can reach the app's original listener.
     */
    @Override public final Object get() {
      FiveAdListener listener;
      int i = cursorD + 29;
      cursorC = i % 128;
      if (i % 2 != 0) {
        listener = this.listener;
        int i1 = 25 / 0;
      } else {
        listener = this.listener;
      }
      int i2 = cursorD + 35;
      cursorC = i2 % 128;
      boolean z = i2 % 2 != 0;
      if (z) {
        ((ForwardingListener) null).hashCode();
      }
      return listener;
    }

    /** Decodes an obfuscated string from the key table. */
    private static String decode(char key, int offset, int length) {
      // The output has exactly length chars, each taken from keyTableB starting at offset.
      char[] cArr = new char[length];
      int i2 = cursorC + 9;
      cursorD = i2 % 128;
      int i3 = i2 % 2;
      int i4 = 0;
      while (i4 < length) {
        int i5 = cursorC + 7;
        cursorD = i5 % 128;
        boolean z = i5 % 2 == 0;
        if (z) {
          cArr[i4] = (char) (keyTableB[offset - i4] - i4 / keyMaskB & key);
          i4 += 44;
        } else {
          // Each char mixes the table entry with the position times keyMaskB and with key. The
          // char cast keeps only the low 16 bits, so only the mask's low 16 bits affect the
          // result. Example: at position 0 the mask term is 0, so the char is just the table entry
          // XOR key.
          cArr[i4] = (char) (keyTableB[offset + i4] ^ i4 * keyMaskB ^ key);
          i4++;
        }
        int i6 = cursorD + 5;
        cursorC = i6 % 128;
        int i7 = i6 % 2;
      }
      // Callers intern the result, so equal names share one instance.
      String str = new String(cArr);
      int i12 = cursorC + 57;
      cursorD = i12 % 128;
      if (i12 % 2 == 0) {
        int i13 = 92 / 0;
      }
      return str;
    }

    private static char[] keyTableB = {};
    /**
     * Long mask used by this class's decode, separate from the outer class's keyMask.
     */
    private static long keyMaskB = 3829020814222488408L;
  }

  /** Decodes an obfuscated string from the key table. */
  private static String decode(char key, int offset, int length) {
    // Uses the same scheme as the nested decode, but over keyTable and keyMask, and it steps
    // cursorA and cursorB.
    int i2 = cursorA + 105;
    cursorB = i2 % 128;
    char[] cArr = new char[length];
    int i4 = i2 % 2 == 0 ? 1 : 0;
    while (i4 < length) {
      int i5 = cursorB + 81;
      cursorA = i5 % 128;
      if (i5 % 2 != 0) {
        cArr[i4] = (char) (keyTable[offset >>> i4] * (i4 - keyMask) | key);
        i4 += 29;
      } else {
        // Position i gives keyTable[offset + i] XOR i * keyMask XOR key, cut to 16 bits; offset
        // plus length must stay within the table.
        cArr[i4] = (char) (keyTable[offset + i4] ^ i4 * keyMask ^ key);
        i4++;
      }
      int i7 = cursorB + 91;
      cursorA = i7 % 128;
      int i8 = i7 % 2;
    }
    return new String(cArr);
  }

  private static char[] keyTable = {};
  /**
   * Multiplier for the position term in the outer decode.
   */
  private static long keyMask = 5626880450610632317L;
}
