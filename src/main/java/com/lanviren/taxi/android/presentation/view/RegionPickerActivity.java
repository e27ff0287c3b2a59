package com.lanviren.taxi.android.presentation.view;

import com.lanviren.taxi.android.presentation.ScreenActivity;

/** Hosts the region picker; ActivityNavigator starts it with the screen's controller id. */
public final class RegionPickerActivity extends ScreenActivity {
}
