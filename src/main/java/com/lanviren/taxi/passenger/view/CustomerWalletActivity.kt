package com.lanviren.taxi.passenger.view

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
/*
 * Activity shell written by the order area so that the view holders of this package compile: a
 * plain Activity holding the nested row holders that the holder factories build. The screen itself
 * (its presenter, adapters and navigation) comes with the program's start.
 */
class CustomerWalletActivity : Activity() {
	/** A wallet row (wallet_wallet_item). */
	class WalletViewHolder(view: View) : RecyclerView.ViewHolder(view)

	/** The row that opens a new wallet (wallet_wallet_new_item). */
	class NewWalletViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
