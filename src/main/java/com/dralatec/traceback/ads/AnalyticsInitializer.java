package com.dralatec.traceback.ads;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppsFlyerLib;
import com.kochava.base.Tracker;
import com.tenjin.android.TenjinSDK;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.singular.sdk.Singular;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AnalyticsInitializer {

    PlatformCore config;

    private List<AttributionFetcher> trackers = new ArrayList<>();
    Session analyticsClient;

    public AnalyticsInitializer(Context context, PlatformCore config) {
        analyticsClient = new Session(context, decodeString('\u0000', 0, 27).intern(), decodeString('\u0000', 27, 26).intern());
        this.config = config;
    }

    public final void startTrackers(Context context) {
        try {
            if (startAppsFlyer()) {
                trackers.add(new InstallReporter());
            }
            if (startAdjust()) {
                trackers.add(new AdjustHelper());
            }
            if (startKochava()) {
                trackers.add(AttributionProvider.create());
            }
            if (startSingular()) {
                trackers.add(new SingularAttribution());
            }
            if (startTenjin()) {
                trackers.add(new TenjinModule());
            }
            if (startYandex()) {
                trackers.add(new AppMetricaIdReporter());
            }

            trackers.add(new AttributionCache());

            for (AttributionFetcher fetcher : trackers) {
                fetcher.fetch(context, new AttributionSink() {
                    @Override
                    public final void send(final String tracker, final Map<String, String> params, final String installTime) {
                        if (params != null) {
                            final String paramsHash = Integer.toHexString(params.hashCode());
                            analyticsClient.getValueAsync(decodeString('\ua492', 112, 14).intern() + tracker, new EventCallback(AnalyticsInitializer.this, paramsHash, tracker, params, installTime));
                        }
                    }
                });
            }
        } catch (Throwable t) {
            ErrorReporter.logWithJson(decodeString('\u0000', 53, 18).intern(), decodeString('\ud108', 71, 30).intern(), decodeString((char) 3988, 101, 11).intern(), t, null, true);
        }
    }

    public final void reportInstall(Context context, JSONObject appsFlyerConversionData) {
        try {
            if (startAppsFlyer()) {
                InstallReporter.report(context, appsFlyerConversionData);
            }
        } catch (Throwable t) {
            ErrorReporter.logWithJson(decodeString('\u0000', 53, 18).intern(),
                    decodeString((char) 2864, 126, 26).intern(), decodeString('\u0000', 152, 9).intern(), t, null, true);
        }
    }

    static JSONObject buildEventJson(String tracker, Map<String, String> params, String installTime) {
        JSONObject eventInfo = new JSONObject();

        try {
            eventInfo.put(decodeString('\u0000', 161, 3).intern(), tracker);

            eventInfo.put(decodeString('\u65bd', 164, 3).intern(), new JSONObject(params));

            eventInfo.put(decodeString((char) 5257, 167, 4).intern(), installTime);
        } catch (JSONException e) {
            TraceLogger.errorBasic(decodeString('\u0000', 53, 18).intern(), decodeString('\ub524', 171, 30).intern(), e);
        }

        return eventInfo;
    }

    private boolean startAppsFlyer() {
        try {
            getAppsFlyerClass();
            TraceLogger.infoForced(decodeString('\u0000', 53, 18).intern(), decodeString('\u0000', 201, 23).intern());
            return true;
        } catch (Throwable t) {
            TraceLogger.infoForced(decodeString('\u0000', 53, 18).intern(), decodeString((char) 18755, 224, 28).intern());
            return false;
        }
    }

    private boolean startAdjust() {
        try {
            getAdjustClass();
            TraceLogger.infoForced(decodeString('\u0000', 53, 18).intern(), decodeString((char) 19107, 252, 20).intern());
            return true;
        } catch (Throwable t) {
            TraceLogger.infoForced(decodeString('\u0000', 53, 18).intern(), decodeString('\ubd8c', 272, 25).intern());
            return false;
        }
    }

    private boolean startKochava() {
        try {
            getKochavaClass();
            TraceLogger.infoForced(decodeString('\u0000', 53, 18).intern(), decodeString((char) 63628, 297, 21).intern());
            return true;
        } catch (Throwable t) {
            TraceLogger.infoForced(decodeString('\u0000', 53, 18).intern(), decodeString('\u0000', 318, 26).intern());
            return false;
        }
    }

    private boolean startSingular() {
        try {
            getSingularClass();
            TraceLogger.infoForced(decodeString('\u0000', 53, 18).intern(), decodeString('\u0000', 344, 22).intern());
            return true;
        } catch (Throwable t) {
            TraceLogger.infoForced(decodeString('\u0000', 53, 18).intern(), decodeString('\u0000', 366, 27).intern());
            return false;
        }
    }

    private boolean startTenjin() {
        try {
            getTenjinClass();
            TraceLogger.infoForced(decodeString('\u0000', 53, 18).intern(), decodeString('\uebc6', 393, 20).intern());
            return true;
        } catch (Throwable t) {
            TraceLogger.infoForced(decodeString('\u0000', 53, 18).intern(), decodeString((char) 11549, 413, 25).intern());
            return false;
        }
    }

    private boolean startYandex() {
        try {
            getYandexClass();
            TraceLogger.infoForced(decodeString('\u0000', 53, 18).intern(), decodeString('\u69cf', 438, 24).intern());
            return true;
        } catch (Throwable t) {
            TraceLogger.infoForced(decodeString('\u0000', 53, 18).intern(), decodeString('\u0000', 462, 29).intern());
            return false;
        }
    }

    protected abstract Class<?> getAppsFlyerClass() throws ClassNotFoundException;

    protected abstract Class<?> getAdjustClass() throws ClassNotFoundException;

    protected abstract Class<?> getKochavaClass() throws ClassNotFoundException;

    protected abstract Class<?> getSingularClass() throws ClassNotFoundException;

    protected abstract Class<?> getTenjinClass() throws ClassNotFoundException;

    protected abstract Class<?> getYandexClass() throws ClassNotFoundException;

    // XOR-decodes a slice of the encoded table with a per-position mask
    private static String decodeString(char key, int offset, int length) {
        char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            chars[i] = ((char) ((AnalyticsInitializer.encodedChars[offset + i] ^ AnalyticsInitializer.keyMask * i) ^ key));
            ++i;
        }

        return new String(chars);
    }

    private static char[] encodedChars = new char[0];
    private static long keyMask = 5743846363014392231L;

    static final class SdkClassRegistry extends ObfuscatedSdkClassNames {

        public SdkClassRegistry(Context context, PlatformCore config) {
            super(context, config);
        }

        @Override
        protected final Class<?> getAppsFlyerClass() throws ClassNotFoundException {
            return AppsFlyerLib.class;
        }

        @Override
        protected final Class<?> getAdjustClass() throws ClassNotFoundException {
            return Adjust.class;
        }

        @Override
        protected final Class<?> getKochavaClass() throws ClassNotFoundException {
            return Tracker.class;
        }

        @Override
        protected final Class<?> getSingularClass() throws ClassNotFoundException {
            return Singular.class;
        }

        @Override
        protected final Class<?> getTenjinClass() throws ClassNotFoundException {
            return TenjinSDK.class;
        }

        @Override
        protected final Class<?> getYandexClass() throws ClassNotFoundException {
            return YandexMetrica.class;
        }

    }

    // Looks the SDK classes up by their encoded names at runtime
    static class ObfuscatedSdkClassNames extends AnalyticsInitializer {

        public ObfuscatedSdkClassNames(Context context, PlatformCore config) {
            super(context, config);
        }

        @Override
        protected Class<?> getAppsFlyerClass() throws ClassNotFoundException {
            return Class.forName(decodeString(new int[]{}, 26).intern());
        }

        @Override
        protected Class<?> getAdjustClass() throws ClassNotFoundException {
            return Class.forName(decodeString(new int[]{}, 21).intern());
        }

        @Override
        protected Class<?> getKochavaClass() throws ClassNotFoundException {
            return Class.forName(decodeString(new int[]{}, 24).intern());
        }

        @Override
        protected Class<?> getSingularClass() throws ClassNotFoundException {
            return Class.forName(decodeString(new int[]{}, 25).intern());
        }

        @Override
        protected Class<?> getTenjinClass() throws ClassNotFoundException {
            return Class.forName(decodeString(new int[]{}, 28).intern());
        }

        @Override
        protected Class<?> getYandexClass() throws ClassNotFoundException {
            return Class.forName(decodeString(new int[]{}, 32).intern());
        }

        // Each int holds two chars; blocks of four chars are run through the cipher
        private static String decodeString(int[] encoded, int length) {
            char[] block = new char[4];
            int i;
            char[] chars = new char[encoded.length << 1];
            int[] key = ObfuscatedSdkClassNames.nameKey.clone();
            i = 0;
            while (i < encoded.length) {
                block[0] = ((char) (encoded[i] >> 16));
                block[1] = ((char) encoded[i]);
                block[2] = ((char) (encoded[i + 1] >> 16));
                block[3] = ((char) encoded[i + 1]);
                BlowfishCipher.processBlock(block, key, false);
                chars[i << 1] = block[0];
                chars[(i << 1) + 1] = block[1];
                chars[(i << 1) + 2] = block[2];
                chars[(i << 1) + 3] = block[3];
                i += 2;
            }

            return new String(chars, 0, length);
        }

        private static int[] nameKey = new int[0];

    }
}
