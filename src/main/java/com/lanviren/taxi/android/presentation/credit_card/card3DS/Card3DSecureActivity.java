package com.lanviren.taxi.android.presentation.credit_card.card3DS;

import com.lanviren.taxi.android.presentation.ScreenActivity;

/** Hosts a card's 3-D Secure check; ActivityNavigator starts it with the screen's controller id. */
public final class Card3DSecureActivity extends ScreenActivity {
}
