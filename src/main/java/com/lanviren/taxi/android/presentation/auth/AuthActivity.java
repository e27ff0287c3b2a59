package com.lanviren.taxi.android.presentation.auth;

import com.lanviren.taxi.android.presentation.ScreenActivity;

/** Hosts the sign-in screen; ActivityNavigator starts it with the screen's controller id. */
public final class AuthActivity extends ScreenActivity {
}
