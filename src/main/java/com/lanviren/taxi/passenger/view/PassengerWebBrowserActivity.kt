package com.lanviren.taxi.passenger.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import app.presenter3.ToolbarModel
import app.web.WebModel
import com.lanviren.taxi.android.presentation.ScreenActivity
import com.lanviren.taxi.android.presentation.widget.ButtonWidget

/*
 * Hosts the home screen's web page (app.payment.ExternalLinkPresenter, whose view presenter is
 * app.web.WebModel; the home screen opens it as "invite": a delivery hand-off's page): the
 * navigator starts it with the screen's controller id. Its page widget, WebBrowserView, posts the
 * page's body when it has one and loads the address otherwise; its close button leaves the page. A
 * link the page opens goes to the screen (WebModel.loadUrl), which loads it here or has it opened
 * in the device's browser (openExternal).
 */
class PassengerWebBrowserActivity : ScreenActivity(), WebModel.RequestHost, WebModel.ExternalHost, ToolbarModel.Host {
	/** The page the web browser view loads into. */
	lateinit var webView: WebView
	lateinit var close: ButtonWidget

	/** The views are made before the screen's presenter attaches to them (in ScreenActivity.onCreate). */
	override fun onCreate(savedInstanceState: Bundle?) {
		val content = LinearLayout(this)
		content.orientation = LinearLayout.VERTICAL
		close = ButtonWidget(this)
		webView = WebView(this)
		webView.webViewClient = object : WebViewClient() {
			// The request form of this call hands its URL on to this one.
			@Deprecated("Called for the page's links on every API level")
			override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
				(presenter as? WebModel)?.loadUrl(url) ?: return false
				return true
			}
		}
		content.addView(close)
		content.addView(webView)
		setContentView(content)
		super.onCreate(savedInstanceState)
	}

	override fun getRequest(): Any = WebBrowserView(this)

	override fun openExternal(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

	override fun getNavigationButton(): Any = close

	override fun getActionButton(): Any? = null
}
