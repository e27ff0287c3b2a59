package com.lanviren.taxi.android.presentation.view;

import com.lanviren.taxi.android.presentation.ScreenActivity;

/** Hosts the get-in-touch screen; ActivityNavigator starts it with the screen's controller id. */
public final class GetInTouchActivity extends ScreenActivity {
}
