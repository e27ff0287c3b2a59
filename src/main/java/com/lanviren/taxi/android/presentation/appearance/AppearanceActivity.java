package com.lanviren.taxi.android.presentation.appearance;

import com.lanviren.taxi.android.presentation.ScreenActivity;

/** Hosts the appearance (light/dark) screen; ActivityNavigator starts it with the screen's controller id. */
public final class AppearanceActivity extends ScreenActivity {
}
