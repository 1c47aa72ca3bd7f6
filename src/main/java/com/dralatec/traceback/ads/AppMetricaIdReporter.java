package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;
import com.yandex.metrica.YandexMetrica;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Polls AppMetrica for its device id and reports it together with
 * parameters read reflectively from YandexMetrica's internal state.
 */

public final class AppMetricaIdReporter implements AttributionFetcher {

    private Runnable pollTask;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private int retriesLeft = 30;
    boolean idLoaded = false;

    private TraceSession reflectionCache = new TraceSession();
    // Parity counters: mutationCounter always stays even and mutationCounterAlt odd,
    // so the null dereferences guarded by them are never reached.
    static int mutationCounter = 0;
    static int mutationCounterAlt = 1;
    private static char[] xorTable = new char[]{};
    private static long xorSeed = 1381308587178131175L;

    AppMetricaIdReporter() {
    }

    @Override
    public final void fetch(Context ctx, final AttributionSink callback) {
        final AppMetricaIdReporter owner = this;
        pollTask = new SafeRunnable() {
            @Override
            public final void safeRun() {
                int step = mutationCounter + 55;
                mutationCounterAlt = step % 128;
                if (!owner.idLoaded) {
                    if (owner.retriesLeft > 0) {
                        --owner.retriesLeft;
                        YandexMetrica.requestAppMetricaDeviceID(new DeviceIdListener(owner, callback));
                        owner.mainHandler.postDelayed(owner.pollTask, 5000L);
                        step = mutationCounter + 111;
                        mutationCounterAlt = step % 128;
                        if (step % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                        return;
                    }

                    // Out of retries: report whatever could be read directly.
                    Map<String, String> data = owner.readMetricaFields();
                    if (data != null) {
                        step = mutationCounterAlt + 37;
                        mutationCounter = step % 128;
                        sendReport(callback, data, data != null ? data.get(decodeString('\u0000', 0, 14).intern()) : null);
                        owner.idLoaded = true;
                    }
                }
            }
        };
        mainHandler.post(pollTask);
        int step = mutationCounter + 25;
        mutationCounterAlt = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void sendReport(AttributionSink callback, Map<String, String> attribs, String adId) {
        if (attribs != null) {
            attribs = new HashMap<>(attribs);
            String data = attribs.get(decodeString('\u72c5', 148, 8).intern());
            if (data != null) {
                String[] params = data.split(decodeString('\u2bd3', 156, 1).intern());
                int len = params.length;

                for (int i = 0; i < len; ++i) {
                    int step = mutationCounter + 43;
                    mutationCounterAlt = step % 128;

                    String[] pair = params[i].split(decodeString('\u655e', 157, 1).intern());
                    if (pair.length > 1 && !attribs.containsKey(pair[0])) {
                        attribs.put(pair[0], pair[1]);
                    }
                }
            }
        }

        if (!attribs.containsKey(decodeString('\u0000', 0, 14).intern())) {
            int step = mutationCounter + 93;
            mutationCounterAlt = step % 128;
            attribs.put(decodeString('\u0000', 0, 14).intern(), adId);
        }

        ThreadUtils.runOnMainThread(new ReportTask(callback, attribs, adId));
    }

    final Map<String, String> readMetricaFields() {
        int step = mutationCounterAlt + 111;
        mutationCounter = step % 128;

        Object metrica = this.findFieldValue(YandexMetrica.class, null, false);
        if (metrica == null) {
            step = mutationCounterAlt + 65;
            mutationCounter = step % 128;
            return null;
        }

        Object holder = invokeTypedGetter(readHiddenMap(this.findFieldValue(metrica.getClass().getSuperclass(), metrica, true)));
        if (holder != null) {
            final AppMetricaIdReporter owner = this;
            FieldAccessor accessor = this.reflectionCache.getSettings().getObjectField(holder, new MapFieldFilter(), new FieldProvider() {
                @Override
                public final Field[] getFields(Object target) {
                    owner.reflectionCache.getState();
                    return ViewFieldHooks.collectDeclaredFields(target.getClass(), true, -1, null);
                }
            }, Arrays.asList(new String[]{decodeString('\u0000', 14, 18).intern()}), 7, false);
            if (accessor != null) {
                Map map = (Map) accessor.getValue();
                step = mutationCounterAlt + 7;
                mutationCounter = step % 128;
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return map;
            }
        }

        step = mutationCounterAlt + 65;
        mutationCounter = step % 128;
        return null;
    }

    private Object findFieldValue(Class type, Object instance, boolean parameterized) {
        try {
            this.reflectionCache.getState();
            ClassFilter filter = ViewFieldHooks.newFilterBuilder().setTargetClass(Object.class).disable().build();
            Iterator<Field> fields = this.reflectionCache.getState().findAllMatchingFields(type, filter).iterator();

            while (fields.hasNext()) {
                int step = mutationCounterAlt + 3;
                mutationCounter = step % 128;
                Field field = fields.next();
                if ((field.getGenericType() instanceof ParameterizedType) == parameterized) {
                    Object value = field.get(instance);
                    step = mutationCounterAlt + 23;
                    mutationCounter = step % 128;
                    return value;
                }
            }
        } catch (Exception e) {
            ErrorReporter.logErrorWithMessage(decodeString('\ubf97', 32, 14).intern(),
                    decodeString('\uff0a', 46, 26).intern(),
                    decodeString('\u0000', 72, 10).intern(), e);
        }

        return null;
    }

    private Object readHiddenMap(Object arrayHolder) {
        int step = mutationCounterAlt + 105;
        mutationCounter = step % 128;

        Object value;
        try {
            this.reflectionCache.getState();
            ClassFilter filter = ViewFieldHooks.newFilterBuilder().setTargetClass(Object.class).withSuperclass().addClass(HashMap.class).disable().build();
            Class type = arrayHolder.getClass().getSuperclass();
            Field field = this.reflectionCache.getState().findFirstMatchingField(type, filter);
            value = field.get(arrayHolder);
        } catch (Exception e) {
            ErrorReporter.logErrorWithMessage(decodeString('\ubf97', 32, 14).intern(),
                    decodeString('\uedaf', 82, 31).intern(),
                    decodeString('\u0000', 72, 10).intern(), e);
            return null;
        }

        step = mutationCounterAlt + 7;
        mutationCounter = step % 128;
        if (step % 2 != 0) {
            ((AppMetricaIdReporter) null).superHashCode();
        }
        return value;
    }

    /**
     * Invokes the first no-argument method whose return type declares a field of its own type.
     */
    private static Object invokeTypedGetter(Object prototype) {
        if (prototype != null) {
            try {
                Method[] methods = prototype.getClass().getDeclaredMethods();
                Method getter = null;

                search:
                for (int i = 0; i < methods.length; ++i) {
                    Method method = methods[i];
                    if (method.getParameterTypes().length != 0) {
                        continue;
                    }
                    Class<?> returnType = method.getReturnType();
                    String typeName = returnType.toString();
                    Field[] fields = returnType.getDeclaredFields();

                    for (int j = 0; j < fields.length; ++j) {
                        int step = mutationCounterAlt + 13;
                        mutationCounter = step % 128;
                        boolean sameType = fields[j].getType().toString().equals(typeName);
                        if (step % 2 != 0) {
                            ((AppMetricaIdReporter) null).superHashCode();
                        }
                        if (sameType) {
                            getter = method;
                            break search;
                        }
                    }
                }

                if (getter != null) {
                    int step = mutationCounter + 31;
                    mutationCounterAlt = step % 128;
                    if (step % 2 == 0) {
                        getter.setAccessible(false);
                        return getter.invoke(prototype);
                    }
                    getter.setAccessible(true);
                    return getter.invoke(prototype);
                }

                return null;
            } catch (Exception e) {
                ErrorReporter.logErrorWithMessage(decodeString('\ubf97', 32, 14).intern(),
                        decodeString('\u0000', 113, 35).intern(),
                        decodeString('\u0000', 72, 10).intern(), e);
            }
        }

        return null;
    }

    private static String decodeString(char key, int offset, int length) {
        int step = mutationCounterAlt + 7;
        mutationCounter = step % 128;
        char[] chars = new char[length];

        int index = 0;
        step = mutationCounter + 89;
        mutationCounterAlt = step % 128;
        while (index < length) {
            step = mutationCounterAlt + 51;
            mutationCounter = step % 128;
            if (step % 2 != 0) {
                chars[index] = (char) (int) (xorTable[offset % index] / (index | xorSeed) ^ key);
                index += 76;
                continue;
            }
            chars[index] = (char) (int) (xorTable[offset + index] ^ index * xorSeed ^ key);
            index++;
        }

        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
