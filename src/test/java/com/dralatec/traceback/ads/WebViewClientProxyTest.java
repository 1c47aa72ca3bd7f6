/*
 * Builds a WebView with a recording app client, lets WebViewClientBinder install its proxy, and
 * then calls the proxy read back from the view directly, checking the order of entries in the
 * shared calls log.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * WebViewClientBinder.setClient puts a WebViewClientProxy on a web view in place of the app's client: both
 * clients hear the page, the added one first; a link the added client takes is not loaded and does not reach
 * the app's client.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewClientProxyTest {

    /**
     * Shared log of every client callback as "name event"; each test asserts its exact order.
     */
    private final List<String> calls = new ArrayList<>();
    private WebView webView;
    private WebViewClient appClient;
    private WebViewClientBinder binder;

    /**
     * Logs each callback under its name; shouldOverrideUrlLoading takes a URL only when it starts
     * with takenPrefix, and failing makes onPageStarted throw.
     */
    private final class RecordingClient extends WebViewClient {
        private final String name;
        private final String takenPrefix;
        private final boolean failing;

        RecordingClient(String name, String takenPrefix, boolean failing) {
            this.name = name;
            this.takenPrefix = takenPrefix;
            this.failing = failing;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            calls.add(name + " started");
            if (failing) {
                // The entry is logged before the throw, so a test can see that the added client
                // was reached even though it failed.
                throw new IllegalStateException("client failure");
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            calls.add(name + " finished");
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            calls.add(name + " link");
            return url.startsWith(takenPrefix);
        }
    }

    @Before
    public void setUp() {
        webView = new WebView(RuntimeEnvironment.getApplication());
        appClient = new RecordingClient("app", "app:", false);
        // The app's client is set before the binder is built, and the binder's provider later
        // returns this same object.
        webView.setWebViewClient(appClient);
        binder = new WebViewClientBinder(webView);
    }

    @Test
    public void bothClientsHearThePageAndTheAppsClientStaysKnown() {
        binder.setClient(new RecordingClient("added", "track:", false));
        // setClient replaces the view's client, so the proxy is read back from the view.
        WebViewClient installed = webView.getWebViewClient();

        installed.onPageFinished(webView, "https://example.test/");

        assertTrue(binder.isClientSet());
        assertEquals(Arrays.asList("added finished", "app finished"), calls);
        assertSame(appClient, binder.getProvider().getWebViewClient());
    }

    @Test
    @SuppressWarnings("deprecation")
    public void aLinkTheAddedClientTakesStopsThereAndOthersGetTheAppsAnswer() {
        binder.setClient(new RecordingClient("added", "track:", false));
        WebViewClient installed = webView.getWebViewClient();

        // track:ready matches the added client's prefix, so the proxy returns true and the app's
        // client is never asked.
        assertTrue(installed.shouldOverrideUrlLoading(webView, "track:ready"));
        assertEquals(Arrays.asList("added link"), calls);

        calls.clear();
        // The added client refuses app:open and the app's client takes it, so the proxy returns
        // the app's true; the https link, refused by both, yields false.
        assertTrue(installed.shouldOverrideUrlLoading(webView, "app:open"));
        assertFalse(installed.shouldOverrideUrlLoading(webView, "https://example.test/"));
        assertEquals(Arrays.asList("added link", "app link", "added link", "app link"), calls);
    }

    @Test
    public void aFailingAddedClientDoesNotKeepThePageFromTheAppsClient() {
        binder.setClient(new RecordingClient("added", "track:", true));

        // The added client throws after logging, yet the app's client still logs its entry, so the
        // exception does not stop the proxy from reaching it.
        webView.getWebViewClient().onPageStarted(webView, "https://example.test/", null);

        assertEquals(Arrays.asList("added started", "app started"), calls);
    }
}
