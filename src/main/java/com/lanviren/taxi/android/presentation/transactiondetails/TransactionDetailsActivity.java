package com.lanviren.taxi.android.presentation.transactiondetails;

import com.lanviren.taxi.android.presentation.ScreenActivity;

/** Hosts a wallet transaction's details; ActivityNavigator starts it with the screen's controller id. */
public final class TransactionDetailsActivity extends ScreenActivity {
}
