package com.lanviren.taxi.android.presentation.view;

import android.os.Bundle;
import android.webkit.WebView;

import com.lanviren.taxi.android.presentation.ScreenActivity;

/** Hosts a web page screen (external links, web pages): its presenter's URL loads in webView. */
public final class WebBrowserActivity extends ScreenActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
    }
}
