package com.lanviren.taxi.android.presentation.view;

import com.lanviren.taxi.android.presentation.ScreenActivity;

/** Hosts the sign-in status screen; ActivityNavigator starts it with the screen's controller id. */
public final class SignInStatusActivity extends ScreenActivity {
}
