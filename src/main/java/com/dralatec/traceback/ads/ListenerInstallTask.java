/*
 * Hooks the tracker's listener field so attribution reaches the sink. It reads a Tracker instance
 * from a field found through the provider's fieldCache. It then looks on that instance for a field
 * of the update-listener type, or of the plain listener type if that class can't be loaded. The
 * current listener is swapped for a wrapper that reports first and then forwards to it. Any
 * failure is logged and nothing is swapped.
 */
package com.dralatec.traceback.ads;

import com.kochava.base.AttributionListener;
import com.kochava.base.AttributionUpdateListener;
import com.kochava.base.Tracker;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/**
 * Finds the tracker's attribution listener field and replaces its listener with a wrapper
 * that reports the attribution to the sink.
 */
final class ListenerInstallTask extends SafeRunnable {
    private AttributionProvider provider;
    private AttributionSink sink;

    ListenerInstallTask(AttributionProvider fetcher, AttributionSink sink) {
        this.provider = fetcher;
        this.sink = sink;
    }

    @Override
    public final void safeRun() {
        try {
            Field installationField = this.provider.fieldCache.getState().findField(
                Tracker.class, Tracker.class, 0, true, 0x8, 0, false, 0
            );
            // Makes the field readable even when it is not public.
            installationField.setAccessible(true);
            // A null receiver only works for a static field; any other field throws, and the catch
            // below logs it.
            Object tracker = installationField.get(null);
            List listenerFields = Arrays.asList(new String[] {AttributionProvider.decode(new int[]{}, 17).intern()});
            FieldProvider provider = new AttributionFieldProvider(this.provider);
            FieldAccessor fieldAccessor;
            // The update listener is preferred. The plain listener is tried only when the
            // update-listener class can't be loaded.
            if (this.provider.hasSecondaryClass()) {
                fieldAccessor = this.provider.reflectionCache.getSettings().getObjectField(
                        tracker, new UpdateListenerFieldPredicate(), provider, listenerFields, 4, false
                );
                if (fieldAccessor != null) {
                    AttributionUpdateListener _listener = (AttributionUpdateListener)fieldAccessor.getValue();
                    // AttemptTask and RetryTask post this task again on every run. This check
                    // stops a wrapper from being wrapped again. A null listener is still wrapped,
                    // because instanceof is false for null.
                    if (!(_listener instanceof AttributionProvider.UpdateListenerWrapper)) {
                        // The old listener becomes the wrapper's delegate, so its callbacks still
                        // fire after the report.
                        fieldAccessor.setValue(this.provider.new UpdateListenerWrapper(_listener, this.sink));
                    }
                }
                int n6 = AttributionProvider.stateIndex + 1;
                AttributionProvider.stateCounter = n6 % 128;
                int n7 = n6 % 2;
                // Returning here skips the plain-listener lookup, even when no update-listener
                // field was found.
                return;
            } else if (this.provider.hasPrimaryClass()) {
                fieldAccessor = this.provider.reflectionCache.getSettings().getObjectField(
                        tracker, new ListenerFieldPredicate(), provider, listenerFields, 4, false
                );
                if (fieldAccessor != null) {
                    int n0 = AttributionProvider.stateCounter + 101;
                    AttributionProvider.stateIndex = n0 % 128;
                    int n1 = n0 % 2;
                    AttributionListener _listener = (AttributionListener)fieldAccessor.getValue();
                    if (!(_listener instanceof AttributionProvider.ListenerWrapper)) {
                        fieldAccessor.setValue(this.provider.new ListenerWrapper(_listener, this.sink));
                        int n3 = AttributionProvider.stateCounter + 103;
                        AttributionProvider.stateIndex = n3 % 128;
                        int n2 = n3 % 2;
                    }
                }
            }
            int n4 = AttributionProvider.stateCounter + 71;
            AttributionProvider.stateIndex = n4 % 128;
            int n5 = n4 % 2;
        } catch (Throwable t) {
            // Errors are logged here and not rethrown, so a failed install does not break the main
            // thread.
            ErrorReporter.logErrorWithMessage(
                    AttributionProvider.decode(new int[]{}, 16).intern(),
                    AttributionProvider.decode(new int[]{}, 25).intern(),
                    AttributionProvider.decode(new int[]{}, 7).intern(),
                    t
            );
        }
    }
}
