/*
 * Loads each BrowserRequest into the activity's web view: it POSTs the body when postData is
 * present and loads the URL directly otherwise. Visibility, enabled and label calls do nothing.
 */
package com.lanviren.taxi.passenger.view

import browser.BrowserRequest
import app.widget.ValueReceiver

class WebBrowserView(private val activity: PassengerWebBrowserActivity) : ValueReceiver<Any?> {

	override fun setVisible(visible: Boolean) = Unit

	override fun setEnabled(enabled: Boolean) = Unit

	override fun setLabel(s: String?) = Unit

	override fun setValue(value: Any?) {
		// Any value that is not a BrowserRequest throws here. The cast also lets the lines below
		// read value as a BrowserRequest.
		value as BrowserRequest
		val postData = value.postData
		if (postData != null) activity.webView.postUrl(value.url, postData)
		else activity.webView.loadUrl(value.url)
	}

}
