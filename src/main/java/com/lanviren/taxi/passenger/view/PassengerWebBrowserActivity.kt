package com.lanviren.taxi.passenger.view

import android.app.Activity
import android.webkit.WebView
/*
 * Activity shell written by the order area so that the view holders of this package compile: a
 * plain Activity holding the nested row holders that the holder factories build. The screen itself
 * (its presenter, adapters and navigation) comes with the program's start.
 */
class PassengerWebBrowserActivity : Activity() {
	/** The page the web browser view loads into. */
	lateinit var webView: WebView
}
