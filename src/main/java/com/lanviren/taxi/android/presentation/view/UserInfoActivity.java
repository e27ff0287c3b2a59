package com.lanviren.taxi.android.presentation.view;

import com.lanviren.taxi.android.presentation.ScreenActivity;

/** Hosts the user info page of the launch flow; ActivityNavigator starts it with the screen's controller id. */
public final class UserInfoActivity extends ScreenActivity {
}
