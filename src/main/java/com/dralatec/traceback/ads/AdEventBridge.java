package com.dralatec.traceback.ads;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import java.util.List;
import java.util.Map;

public class AdEventBridge extends Bridge {

  static int stepCount = 1;
  static int stepParity;
  private static char[] charTable;
  private static long seed;

  public static final class EventForwarder extends AdEventBridge {

    private static long lastId;
    private static int index;
    private static int mode = 1;
    private static char mask = '\uf220';
    private static int cursor;

    @Override
    final Map<String, Handler2> createHandlerMap() {
      final Map<String, Handler2> handlers = super.createHandlerMap();

      final EventForwarder forwarder = this;

      handlers.put(decodeString("", 0, "", '\u31dc',
            "").intern(), new Handler2() {
          @Override
          public final Object handle(List<Object> args, final AdRequestContext context) {
            Object result = forwarder.new ForwardingAdListener(
                (InMobiInterstitial.InterstitialAdListener2) args.get(0), context);
            mode = (cursor + 3) % 128;
            if (mode % 2 != 0) {
              return result;
            }
            return result;
          }
        });

      handlers.put(decodeString("", 0, "",
            '\0', "").intern(), new Handler2() {
          @Override
          public final Object handle(List<Object> args, AdRequestContext context) {
            Object bannerListener = forwarder.new BannerListener(
                (InMobiBanner.BannerAdListener) args.get(0), context);
            cursor = (mode + 47) % 128;
            if (cursor % 2 != 0) {
              return bannerListener;
            }
            return bannerListener;
          }
        });

    cursor = (mode + 37) % 128;
    if (cursor % 2 != 0) {
      ((EventForwarder) null).super$hashCode();
    }
    return handlers;
    }

    // Decodes an encoded string constant using the two key arrays and the class key fields.
    private static String decodeString(String EncodedNormal, int NewSpace, String cacheSpace,
                                       char EncodedDescriptor, String textColor) {
      char[] source = null;
      if (textColor != null) {
        mode = (cursor + 1) % 128;
        source = textColor.toCharArray();
        if (mode % 2 == 0) {
          int length = ((Object[]) null).length;
        }
      }
      char[] protocolsJSON = EncodedNormal.toCharArray().clone();
      char[] annotationItem = cacheSpace.toCharArray().clone();
      protocolsJSON[0] = (char)(protocolsJSON[0] ^ EncodedDescriptor);
      annotationItem[2] = (char)(annotationItem[2] + NewSpace);

      int length = source.length;
      char[] decoded = new char[length];
      cursor = (mode + 95) % 128;
      for (int i = 0; i < length; i++) {
        KeyScheduler.advance(protocolsJSON, annotationItem, i);
        decoded[i] = (char) (int) (source[i] ^ protocolsJSON[(i + 3) % 4] ^ lastId ^ index ^ mask);
      }
      return new String(decoded);
    }

    final class BannerListener implements InMobiBanner.BannerAdListener, Supplier {

      private static int callCount;
      private static int tick;
      private static char salt;
      private static char[] table;

      static {
        callCount = 1;
        tick = 0;
        salt = '\u0006';
        table = new char[]{};
      }

      @Override
      public final void onAdLoadSucceeded(final InMobiBanner p0) {
        callCount = (tick + 63) % 128;
        byte p1 = callCount % 2 == 0 ? (byte) ((99 + 39) % 99) : (byte) ((105 + 56) % 105);
        switch (p1) {
          case (byte) ((99 + 39) % 99):
            String name = decodeText(62, "", (byte) 124).intern();
            Object[] args = new Object[0];
            args[0] = p0;
            owner.dispatch(this, request, name, args);
            if ((delegate != null ? ((48 + 42) % 48) : (byte) ((110 + 38) % 110))
                  == (byte) ((48 + 42) % 48)) {
              delegate.onAdLoadSucceeded(p0);
            }
            break;
          case (byte) ((105 + 56) % 105):
            owner.dispatch(this, request, decodeText(34, "", (byte) 48)
                  .intern(), p0);
            if (delegate != null) {
              delegate.onAdLoadSucceeded(p0);
            }
            break;
        }
        callCount = (tick + 105) % 128;
        if (callCount % 2 == 0) {
          int length = ((Object[]) null).length;
        }
      }

      @Override
      public final void onAdLoadFailed(InMobiBanner bannerView,
                                 InMobiAdRequestStatus requestStatus) {
        owner.dispatch(this, request, decodeText(31, "", (byte) 13)
                .intern(), bannerView, requestStatus);
        if (delegate != null) {
          tick = (callCount + 77) % 128;
          if (tick % 2 != 0) {
            delegate.onAdLoadFailed(bannerView, requestStatus);
            int quotient = 58 / 0;
          } else {
            delegate.onAdLoadFailed(bannerView, requestStatus);
          }
        }
        tick = (callCount + 99) % 128;
        if (tick % 2 != 0) {
          int length = ((Object[]) null).length;
        }
      }

      @Override
      public final void onAdDisplayed(InMobiBanner bannerView) {
        callCount = (tick + 39) % 128;
        byte p1 = callCount % 2 == 0 ? (byte) ((112 + 78) % 112) : (byte) ((99 + 52) % 99);
        switch (p1) {
          case (byte) ((99 + 52) % 99):
            owner.dispatch(this, request, decodeText(30, "", (byte) 70)
                  .intern(), bannerView);
            if (delegate != null) {
              delegate.onAdDisplayed(bannerView);
            }
            break;
          case (byte) ((112 + 78) % 112):
            String name = decodeText(34, "", (byte) 121).intern();
            Object[] args = new Object[0];
            args[0] = bannerView;
            owner.dispatch(this, request, name, args);
            if (delegate != null) {
              delegate.onAdDisplayed(bannerView);
            }
            break;
        }
        tick = (callCount + 125) % 128;
      }

      @Override
      public final void onAdDismissed(InMobiBanner bannerView) {
        owner.dispatch(this, request, decodeText(30, "", (byte) 34)
              .intern(), bannerView);
        if (delegate != null) {
          callCount = (tick + 125) % 128;
          delegate.onAdDismissed(bannerView);
        }
        tick = (callCount + 113) % 128;
      }

      @Override
      public final void onAdInteraction(InMobiBanner bannerView, Map<Object, Object> params) {
        owner.dispatch(this, request, decodeText(32, "", (byte) 110)
              .intern(), bannerView, params);
        if ((delegate != null ? ((75 + 92) % 75) : (byte) ((111 + 71) % 111))
              == (byte) ((75 + 92) % 75)) {
          tick = (callCount + 29) % 128;
          delegate.onAdInteraction(bannerView, params);
        }
        callCount = (tick + 95) % 128;
      }

      @Override
      public final void onUserLeftApplication(InMobiBanner bannerView) {
        owner.dispatch(this, request, decodeText(38, "", (byte) 38)
              .intern(), bannerView);
        if (delegate != null) {
          callCount = (tick + 17) % 128;
          delegate.onUserLeftApplication(bannerView);
        }
        callCount = (tick + 53) % 128;
      }

      @Override
      public final void onAdRewardActionCompleted(final InMobiBanner bannerView, final Map<Object, Object> params) {
        owner.dispatch(this, request, decodeText(42, "", (byte) 95)
              .intern(), bannerView, params);
        if ((this.delegate != null ? ((9 + 74) % 9) : (byte) ((20 + 63) % 20)) != (byte) ((20 + 63) % 20)) {
          callCount = (tick + 43) % 128;
          delegate.onAdRewardActionCompleted(bannerView, params);
          if (callCount % 2 == 0) {
            int length = ((Object[]) null).length;
          }
          tick = (callCount + 33) % 128;
        }
      }

      @Override public final Object get2() {
        callCount = (tick + 71) % 128;
        Object ChromeData = delegate;
        if (callCount % 2 == 0) {
          ((BannerListener) null).super$hashCode();
        }
        callCount = (tick + 29) % 128;
        if (callCount % 2 == 0) {
          int quotient = 97 / 0;
        }
        return ChromeData;
      }

    private EventForwarder owner = EventForwarder.this;
    private AdRequestContext request;
    private InMobiBanner.BannerAdListener delegate;

    BannerListener(InMobiBanner.BannerAdListener delegate,
                   final AdRequestContext request) {
        this.delegate = delegate;
        this.request = request;
      }

      // Decodes an encoded string constant pairwise over the character table.
      private static String decodeText(int htmlStyles, String display, byte l_style) {
        char[] templateTemplateId = null;
        if (display != null) {
          tick = (callCount + 75) % 128;
          templateTemplateId = display.toCharArray();
        }
        char[] charTable = BannerListener.table;
        char parent = BannerListener.salt;
        char[] text = new char[htmlStyles];
        if (htmlStyles % 2 != 0) {
          htmlStyles--;
          text[htmlStyles] = (char) (templateTemplateId[htmlStyles]
                  - l_style);
          tick = (callCount + 61) % 128;
        }
        if (htmlStyles > 1) {
          tick = (callCount + 97) % 128;
          for (int start = 0; start < htmlStyles; start += 2) {
            callCount = (tick + 49) % 128;
            char p1 = templateTemplateId[start];
            char p0 = templateTemplateId[start + 1];
            if (p1 == p0) {
              text[start] = (char) (p1 - l_style);
              text[start + 1] = (char) (p0 - l_style);
            } else {
              int index1 = IntMath.divide(p1, parent);
              int p1Model1 = IntMath.remainder(p1, parent);
              int id = IntMath.divide(p0, parent);
              int valueArray = IntMath.remainder(p0, parent);
              if (p1Model1 == valueArray) {
                int row0 = IntMath.previousIndex(index1, parent);
                int row1 = IntMath.previousIndex(id, parent);
                int index0 = IntMath.multiplyAdd(row0, p1Model1, parent);
                int data = IntMath.multiplyAdd(row1, valueArray, parent);
                text[start] = charTable[index0];
                text[start + 1] = charTable[data];
              } else if (index1 == id) {
                int column0 = IntMath.previousIndex(p1Model1, parent);
                int column1 = IntMath.previousIndex(valueArray, parent);
                int inx = IntMath.multiplyAdd(index1, column0, parent);
                int baseline = IntMath.multiplyAdd(id, column1, parent);
                text[start] = charTable[inx];
                text[start + 1] = charTable[baseline];
              } else {
                int start0 = IntMath.multiplyAdd(index1, valueArray, parent);
                int start1 = IntMath.multiplyAdd(id, p1Model1, parent);
                text[start] = charTable[start0];
                text[start + 1] = charTable[start1];
              }
            }
          }
        }
        return new String(text);

      }

      private int super$hashCode() {
        return super.hashCode();
      }

    }

  }

}
