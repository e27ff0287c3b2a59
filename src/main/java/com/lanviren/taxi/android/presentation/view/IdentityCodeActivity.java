package com.lanviren.taxi.android.presentation.view;

import com.lanviren.taxi.android.presentation.ScreenActivity;

/** Hosts the identity code (CPF/CNPJ) entry; ActivityNavigator starts it with the screen's controller id. */
public final class IdentityCodeActivity extends ScreenActivity {
}
