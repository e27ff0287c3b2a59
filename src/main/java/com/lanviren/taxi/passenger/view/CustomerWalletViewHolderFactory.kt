/*
 * Builds wallet list holders from an item type and a callback that turns a layout id into a view.
 * The ordinal picks the layout and holder: 0 is a wallet row, 1 a new-wallet row, and any other
 * ordinal throws.
 */
package com.lanviren.taxi.passenger.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R
import wallet.CustomerWalletView

class CustomerWalletViewHolderFactory(private val activity: CustomerWalletActivity) : (CustomerWalletView.WalletItemType, (Int) -> View) -> RecyclerView.ViewHolder {
	// Picks the holder by the item type's ordinal
	override fun invoke(type: CustomerWalletView.WalletItemType, function: (Int) -> View): RecyclerView.ViewHolder = when (type.ordinal) {
		// Matching on ordinal ties this mapping to WalletItemType's declaration order, so
		// reordering its constants swaps the layouts.
		0 -> CustomerWalletActivity.WalletViewHolder(function(R.layout.wallet_wallet_item))
		1 -> CustomerWalletActivity.NewWalletViewHolder(function(R.layout.wallet_wallet_new_item))
		else -> throw NoWhenBranchMatchedException()
	}
}
