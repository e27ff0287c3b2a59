package com.lanviren.taxi.android.presentation.view;

import com.lanviren.taxi.android.presentation.ScreenActivity;

/** Hosts the image viewer; ActivityNavigator starts it with the screen's controller id. */
public final class ViewImageActivity extends ScreenActivity {
}
