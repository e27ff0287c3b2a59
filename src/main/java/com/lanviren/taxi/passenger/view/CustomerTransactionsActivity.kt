package com.lanviren.taxi.passenger.view

import android.app.Activity

/*
 * Activity shell for the wallet transactions screen, so that the row views of
 * app.transactions.TransactionsView compile: a plain Activity holding the nested transaction row
 * holder. The screen itself (its presenter and list) comes with the program's start.
 */
class CustomerTransactionsActivity : Activity() {
	/** One transaction row (app.transactions.TransactionsView.TransactionRowView). */
	class TransactionHolder {
		/** The row's details action (getDetailsAction): the part of the row that opens the transaction's details. */
		interface DetailsView
	}
}
