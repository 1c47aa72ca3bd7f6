package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A click or touch listener replaced the way the agent replaces it (ViewFieldHooks.wrapClickListener /
 * wrapTouchListener: the view's own listener wrapped with the hook's adapter) still reaches the app's own
 * listener, after the hook. Reading the view's current listener goes through a hidden field name, so the
 * wrapper is built here around the app's listener as wrapClickListener builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenerHooksTest {

    private final List<String> calls = new ArrayList<>();

    @Test
    public void replacedTouchListenerRunsTheHookFirstAndAnswersWithTheAppsListener() {
        View view = new View(RuntimeEnvironment.getApplication());
        View.OnTouchListener app = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                calls.add("app");
                return true;
            }
        };
        View.OnTouchListener hook = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                calls.add("hook");
                return false;
            }
        };
        view.setOnTouchListener(new TouchListenerWrapper(app, new TouchListenerAdapter(hook)));

        boolean consumed = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));

        assertEquals(Arrays.asList("hook", "app"), calls);
        assertTrue(consumed);
    }

    @Test
    public void replacedClickListenerRunsTheHookFirstThenTheAppsListener() {
        View view = new View(RuntimeEnvironment.getApplication());
        View.OnClickListener app = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calls.add("app");
            }
        };
        View.OnClickListener hook = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calls.add("hook");
            }
        };
        view.setOnClickListener(new ClickListenerWrapper(app, new ClickListenerAdapter(hook)));

        view.performClick();

        assertEquals(Arrays.asList("hook", "app"), calls);
    }
}
