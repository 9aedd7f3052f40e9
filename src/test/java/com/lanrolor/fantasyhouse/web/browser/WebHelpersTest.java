/*
 * Robolectric tests that call three BrowserWebViewClient hooks directly, with a WebView and
 * hand-built requests, rather than through page loads. shouldInterceptRequest is checked for
 * ad-host blocking, shouldOverrideUrlLoading for routing URLs with other schemes, and
 * onReceivedError for the error page. setUp gives every test a fresh activity, view and client.
 * Because of that, the started activities and loaded URLs read through the Robolectric shadows
 * belong to that test alone.
 */
package com.lanrolor.fantasyhouse.web.browser;

import static com.lanrolor.fantasyhouse.UiTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebHelpersTest {
    /**
     * This asset URL must be loaded into the view when a main-frame request fails; the last test
     * also checks that the asset exists and has content.
     */
    private static final String ERROR_PAGE = "file:///android_asset/web/error.html";
    private Activity activity;
    private WebView view;
    private BrowserWebViewClient client;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new WebView(activity);
        client = new BrowserWebViewClient(activity);
    }

    /**
     * A minimal request in which only the URL and the main-frame flag vary. It always claims a
     * user gesture, uses GET, sends no headers and is never a redirect.
     */
    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void requestsToListedAdHostsGetAnEmptyAnswer() throws Exception {
        // the list loads in the background
        await(() -> client.shouldInterceptRequest(view, request("https://pos.baidu.com/s?id=1", false)) != null);
        assertNull(client.shouldInterceptRequest(view, request("https://www.example.com/ad.js", false)));
        // only the listed host itself
        assertNull(client.shouldInterceptRequest(view, request("https://x.pos.baidu.com/s", false)));
    }

    @Test
    public void otherSchemesGoToTheirAppOrItsStorePage() {
        // Plain web URLs and javascript: URLs return false, so the WebView loads them itself.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://www.example.com/"));
        assertFalse(client.shouldOverrideUrlLoading(view, "javascript:void(0)"));

        // An intent: URL that no app here can handle makes the client open the store page for the
        // package named in the URL. It returns true so the WebView does not try to load the URL.
        assertTrue(client.shouldOverrideUrlLoading(view, request("intent://scan/#Intent;scheme=zxing;package=com.example.scanner;end", true)));
        // getNextStartedActivity removes the intent from the shadow's queue, so the later null
        // check sees only what the weixin URL started.
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.scanner", market.getDataString());

        // no app and no package: not loaded, nothing opened
        assertTrue(client.shouldOverrideUrlLoading(view, "weixin://dl/chat"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // a frame's navigation loads in place
        assertFalse(client.shouldOverrideUrlLoading(view, request("weixin://dl/chat", false)));
    }

    @Test
    public void aFailedMainFrameShowsTheErrorPage() throws Exception {
        // A failed subresource must leave the view untouched. The error argument is null here, so
        // the outcome depends only on the request.
        client.onReceivedError(view, request("https://www.example.com/img.png", false), null);
        assertNull(shadowOf(view).getLastLoadedUrl());
        client.onReceivedError(view, request("https://www.example.com/", true), null);
        assertEquals(ERROR_PAGE, shadowOf(view).getLastLoadedUrl());
        // Opens the asset the error URL points to and requires a non-zero first byte, so the page
        // the client loads really exists in the assets.
        assertTrue(activity.getAssets().open("web/error.html").read() > 0);
    }
}
