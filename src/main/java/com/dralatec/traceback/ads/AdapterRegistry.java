package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AdapterRegistry {
    private static int seqA = 0;
    private static int seqB = 1;
    private static char[] keyChars;
    private static long keyMask;
    private static Map<String, List<? extends AdapterSpec>> registry;

    static {
        int o;
        int n;
        initKeys();
        Map<String,List<? extends AdapterSpec>> vault = new LinkedHashMap<>();
        
                vault.put(decryptString('\ud4fa', 0, 8).intern(), Arrays.asList(new AdapterSpec[]{
                        new AdColonyAdapter()
                }));

                vault.put(decryptString('\u4ab7', 8, 8).intern(), null);

                vault.put(decryptString('\0', 16, 5).intern(), Arrays.asList(new AdapterSpec[]{
                        new AdMobProvider()
                }));

                vault.put(decryptString('\uaa2b', 21, 7).intern(), Arrays.asList(new AdapterSpec[]{
                        new AerServAdapter()
                }));

                vault.put(decryptString('\0', 28, 9).intern(), Arrays.asList(new AdapterSpec[]{
                        new AmazonAdapter()
                }));
                vault.put(decryptString('\0', 37, 8).intern(), Arrays.asList(
                        new AdapterSpec[]{new ValueFilter.AppLovinSdkProvider(), new ValueFilter.UpsightAppLovinProvider()}));
                vault.put(decryptString('\0', 45, 7).intern(), null);
                vault.put(decryptString('\uba30', 52, 8).intern(), null);
                vault.put(decryptString('\u74bc', 60, 9).intern(), Arrays.asList(new AdapterSpec[]{
                        new AppTrackerAdapter()
                }));
                vault.put(decryptString('\u0874', 69, 10).intern(), Arrays.asList(new AdapterSpec[]{
                        new ChartboostProvider()
                }));
                vault.put(decryptString('\0', 79, 10).intern(), null);
                vault.put(decryptString('\ub3a8', 89, 12).intern(), null);
                vault.put(decryptString('\ue65f', 101, 11).intern(), null);
                vault.put(decryptString('\0', 112, 8).intern(), Arrays.asList(new AdapterSpec[]{
                        new FacebookProvider()
                }));

                vault.put(decryptString('\ud936', 120, 6).intern(), Arrays.asList(new AdapterSpec[]{
                        new FiveCorpProvider()
                }));

                vault.put(decryptString('\u144e', 126, 6).intern(), Arrays.asList(new AdapterSpec[]{
                        new FlurryProvider()
                }));
                vault.put(decryptString('\0', 132, 5).intern(), Arrays.asList(new AdapterSpec[]{
                        new FyberProvider()
                }));
                vault.put(decryptString('\0', 137, 4).intern(), Arrays.asList(new AdapterSpec[]{
                        new UpsightProvider()
                }));
                vault.put(decryptString('\0', 141, 6).intern(), Arrays.asList(new AdapterSpec[]{
                        new Frame.HeyzapProvider()
                }));
                vault.put(decryptString('\u0497', 147, 6).intern(), Arrays.asList(
                        new AdapterSpec[]{new Providers.OfferProvider(), new Providers.HyprmxProvider()}));
                vault.put(decryptString('\0', 153, 6).intern(), Arrays.asList(new AdapterSpec[]{
                        new InMobiNetwork()
                }));
                vault.put(decryptString('\0', 159, 11).intern(), Arrays.asList(new AdapterSpec[]{
                        new AdNetworks.FyberNetwork()
                }));
                vault.put(decryptString('\u5acd', 170, 10).intern(), Arrays.asList(new AdapterSpec[]{
                        new LifeStreetNetwork()
                }));
                vault.put(decryptString('\uc941', 180, 4).intern(), null);
                vault.put(decryptString('\0', 184, 8).intern(), Arrays.asList(new AdapterSpec[]{
                        new MediaBrixAdapter()
                }));
                vault.put(decryptString('\0', 192, 10).intern(), Arrays.asList(new AdapterSpec[]{
                        new MMSDKAdapter()
                }));
                vault.put(decryptString('\0', 202, 4).intern(), Arrays.asList(new AdapterSpec[]{
                        new MaioAdapter()
                }));
                vault.put(decryptString('\0', 206, 6).intern(), null);
                vault.put(decryptString('\u8765', 212, 9).intern(), Arrays.asList(new AdapterSpec[]{
                        new MIntegralFactory()
                }));
                vault.put(decryptString('\u8146', 221, 10).intern(), Arrays.asList(new AdapterSpec[]{
                        new AdProviderO()
                }));
                vault.put(decryptString('\u9c5a', 231, 9).intern(), Arrays.asList(new AdapterSpec[]{
                        new RfmFactory()
                }));
                vault.put(decryptString('\u346e', 240, 7).intern(), null);
                vault.put(decryptString('\u67bc', 247, 6).intern(), Arrays.asList(new AdapterSpec[]{
                        new MobFoxAdapter()
                }));
                vault.put(decryptString('\uceda', 253, 10).intern(), null);
                vault.put(decryptString('\u54af', 263, 8).intern(), null);
                vault.put(decryptString('\u38ca', 271, 5).intern(), Arrays.asList(new AdapterSpec[]{
                        new MoPubFactory()
                }));
                vault.put(decryptString('\u90cd', 276, 7).intern(), null);
                vault.put(decryptString('\0', 283, 5).intern(), Arrays.asList(new AdapterSpec[]{
                        new PresageProvider()
                }));
                vault.put(decryptString('\u854f', 288, 5).intern(), Arrays.asList(new AdapterSpec[]{
                        new OpenXFactory()
                }));
                vault.put(decryptString('\ua794', 293, 9).intern(), null);
                vault.put(decryptString('\u78c7', 302, 9).intern(), null);
                vault.put(decryptString('\u7309', 311, 6).intern(), null);
                vault.put(decryptString('\0', 317, 7).intern(), Arrays.asList(new AdapterSpec[]{
                        new IronSourceAdapter()
                }));
                vault.put(decryptString('\u272f', 324, 6).intern(),
                        Arrays.asList(new AdapterSpec[]{new SmaatoAdapters.SmaatoValuesAdapter(), new SmaatoAdapters.SmaatoSdkAdapter()}));
                vault.put(decryptString('\ud3aa', 330, 8).intern(), null);
                vault.put(decryptString('\u8f38', 338, 6).intern(), Arrays.asList(new AdapterSpec[]{
                        new TapjoyAdapter()
                }));
                vault.put(decryptString('\uc2b1', 344, 8).intern(), null);
                vault.put(decryptString('\0', 352, 8).intern(), Arrays.asList(
                        new AdapterSpec[]{new UnityProviders.UnityActivityProvider(), new UnityProviders.UnityServicesProvider(), new UnityProviders.UnityAdsProvider()}));
                vault.put(decryptString('\u8e80', 360, 7).intern(), Arrays.asList(new AdapterSpec[]{
                        new VerizonAdsProvider()
                }));
                vault.put(decryptString('\0', 367, 6).intern(),
                        Arrays.asList(new AdapterSpec[]{new AdPlatforms.PlatformC(), new AdPlatforms.PlatformD(), new AdPlatforms.PlatformA()}));
                vault.put(decryptString('\0', 373, 5).intern(), null);
                vault.put(decryptString('\0', 378, 6).intern(), null);
                vault.put(decryptString('\ue914', 384, 8).intern(), Arrays.asList(new AdapterSpec[]{
                        new CloudTechProvider()
                }));
                vault.put(decryptString('\u8095', 392, 7).intern(), Arrays.asList(new AdapterSpec[]{
                        new YouAppiProvider()
                }));
                vault.put(decryptString('\u4057', 399, 7).intern(), null);
                registry = Collections.unmodifiableMap(vault);
                o = seqA + 47;
                seqB = o % 128;
                n = o % 2;
    }

    static List<String> listNames() {
        int i = seqA + 95;
        seqB = i % 128;
        int i2 = i % 2;
        return new ArrayList(registry.keySet());
    }

    static boolean hasPresentSdk(String sdkName) {
        int i = seqA + 93;
        seqB = i % 128;
        if (i % 2 == 0) {
        }
        List<? extends AdapterSpec> specs = (List) registry.get(sdkName);
        if (specs == null) {
            boolean z = false;
            int i2 = seqB + 51;
            seqA = i2 % 128;
            if (i2 % 2 != 0) {
                ((AdapterRegistry) null).superHashCode();
            }
            return z;
        }
        return anyPresent(specs);
    }

    static List<AdapterSpec> getPresentSpecs(String sdkName) {
        List<AdapterSpec> active = new ArrayList();
        Iterator it = ((List) registry.get(sdkName)).iterator();
        int i = seqA + 61;
        seqB = i % 128;
        if (i % 2 != 0) {
        }
        while (true) {
            int i2;
            if ((it.hasNext() ? '\b' : ',') != '\b') {
                break;
            }
            i2 = seqB + 85;
            seqA = i2 % 128;
            int i3 = i2 % 2;
            AdapterSpec spec = (AdapterSpec) it.next();
            if (isPresent(spec)) {
                i2 = seqA + 97;
                seqB = i2 % 128;
                boolean z = i2 % 2 == 0;
                active.add(spec);
                if (!z) {
                    continue;
                }
                int i4 = 17 / 0;
            }
        }
        return active;
    }

    private static boolean anyPresent(List<? extends AdapterSpec> specs) {
        Iterator it = specs.iterator();
        int i;
        while (true) {
            if ((it.hasNext() ? 'Z' : '=') == '=') {
                return false;
            }
            i = seqA + 67;
            seqB = i % 128;
            if ((i % 2 == 0 ? null : 1) != null) {
                if (isPresent((AdapterSpec) it.next())) {
                    break;
                }
            } else {
                boolean passed = isPresent((AdapterSpec) it.next());
                int i3 = 38 / 0;
                if (passed) {
                    break;
                }
            }
        }
        i = seqB + 121;
        seqA = i % 128;
        int i2 = i % 2;
        return true;
    }

    // True when the adapter's SDK can be reached, either by class name or through the adapter itself
    private static boolean isPresent(AdapterSpec spec) {
        try {
            if ((Prode.useDirectClassCheck() ? '\u0001' : 15) != 15) {
                int i = seqB + 33;
                seqA = i % 128;
                i %= 2;
            } else {
                Class.forName(spec.getSdkName());
                int i2 = seqA + 11;
                seqB = i2 % 128;
                return i2 % 2 != 0 ? true : true;
            }
            try {
                spec.getSdkClass();
                return true;
            } catch (Throwable th) {
                return false;
            }
        } catch (Throwable e) {
            return false;
        }
    }

    private static String decryptString(char seed, int offset, int length) {
        char[] out = new char[length];
        for (int pos = 0; pos < length; pos++) {
            int pos2;
            out[pos] = (char)(keyChars[offset + pos] ^ ((long)(pos * 1) * keyMask) ^ seed);
            pos2 = seqB + 49;
            seqA = pos2 % 128;
            pos2 %= 2;
        }
        String s = new String(out);
        int i = seqA + 61;
        seqB = i % 128;
        int i2 = i % 2;
        return s;
    }

    static void initKeys() {
        keyChars = new char[]{};
        keyMask = -4213032021150660248L;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
