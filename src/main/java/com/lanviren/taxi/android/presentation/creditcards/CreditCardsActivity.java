package com.lanviren.taxi.android.presentation.creditcards;

import com.lanviren.taxi.android.presentation.ScreenActivity;

/** Hosts the saved cards; ActivityNavigator starts it with the screen's controller id. */
public final class CreditCardsActivity extends ScreenActivity {
}
