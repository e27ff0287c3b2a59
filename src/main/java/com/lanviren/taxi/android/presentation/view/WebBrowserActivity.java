package com.lanviren.taxi.android.presentation.view;

import android.os.Bundle;
import android.webkit.WebView;

import app.web.WebModel;
import com.lanviren.taxi.android.presentation.ScreenActivity;

/** Hosts a web page screen (external links, web pages): its presenter's URL loads in webView. */
public final class WebBrowserActivity extends ScreenActivity implements WebModel.Host {
    public WebView webView;

    /** The web view is made before the screen's presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        webView = new WebView(this);
        setContentView(webView);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Object getPage() {
        return new WebUrlLoader(this);
    }
}
