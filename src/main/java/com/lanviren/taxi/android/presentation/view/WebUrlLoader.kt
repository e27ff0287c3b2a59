/*
 * Treats each received value as a URL string to load in the activity's web view, skipping null;
 * label, enabled and visibility calls are ignored.
 */
package com.lanviren.taxi.android.presentation.view

import app.widget.ValueReceiver

internal class WebUrlLoader(val activity: WebBrowserActivity) : ValueReceiver<Any?> {

    override fun setValue(value: Any?) {
        val v = value as String?
        v?.let {
            activity.webView.loadUrl(v)
        }
    }

    override fun setLabel(t: String) {

    }

    override fun setEnabled(en: Boolean) {

    }

    override fun setVisible(visible: Boolean) {

    }
}
