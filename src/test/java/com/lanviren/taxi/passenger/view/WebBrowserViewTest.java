/*
 * Checks that WebBrowserView chooses between posting and loading. A request with a body goes
 * through postUrl with that body, and one with a null body goes through loadUrl. A
 * RecordingWebView replaces the activity's web view before the view is built, and its overrides
 * only record their arguments.
 */
package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.webkit.WebView;

import browser.BrowserRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebBrowserViewTest {

    /** Records which of the two loads the view asked for. */
    static final class RecordingWebView extends WebView {
        /**
         * Set only by loadUrl, so it stays null when only a post has happened.
         */
        String loaded;
        String posted;
        byte[] body;

        RecordingWebView(Context context) {
            super(context);
        }

        @Override
        public void loadUrl(String url) {
            loaded = url;
        }

        @Override
        public void postUrl(String url, byte[] postData) {
            posted = url;
            body = postData;
        }
    }

    @Test
    public void aPageWithPostDataIsPostedAndOneWithoutIsLoaded() {
        PassengerWebBrowserActivity activity = Robolectric.buildActivity(PassengerWebBrowserActivity.class).get();
        RecordingWebView webView = new RecordingWebView(activity);
        // The view's calls then land on the recorder instead of on the activity's own web view.
        activity.webView = webView;
        WebBrowserView view = new WebBrowserView(activity);

        byte[] form = "amount=10".getBytes();
        view.setValue(new BrowserRequest("http://127.0.0.1/pay", form));
        assertEquals("http://127.0.0.1/pay", webView.posted);
        assertArrayEquals(form, webView.body);
        // The post did not also load the URL.
        assertNull(webView.loaded);

        view.setValue(new BrowserRequest("http://127.0.0.1/help", null));
        assertEquals("http://127.0.0.1/help", webView.loaded);
    }
}
