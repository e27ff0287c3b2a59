/*
 * A Consumer for WalletPresenter results, chosen by action. Action 0 handles a wallet-creation
 * result: it stores the wallet on success, and on failure logs the error and signals the view. Any
 * other value treats the input as a completed top-up and marks the presenter topped up before
 * closing it.
 */
package app.payment;

import app.analytics.Analytics;
import api.CreateWalletResult;
import io.reactivex.rxjava3.functions.Consumer;
import model.Wallet;
import app.rxcache.StopSignal;
import viewstate.WalletViewState;

public final class WalletResultConsumer implements Consumer {
  public final int action;
  public final WalletPresenter presenter;

  public WalletResultConsumer(WalletPresenter presenter, int action) {
    this.action = action;
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object p1) {
    switch (action) {
      case 0: { WalletPresenter owner = presenter;
        CreateWalletResult result = (CreateWalletResult) p1;

        if (result.success) {
          final Wallet createdWallet = result.wallet;
          // The created wallet is only stored here; no view state is pushed on success.
          owner.walletHolder.wallet = createdWallet;
        } else {
          Analytics.log("Wallet_SetupError");
          owner.pushSignal(WalletViewState.Type.NOTIFY_ERROR_ON_CREATE_WALLET);
        }
        break;
      }

      default: { WalletPresenter owner = presenter;
        // The signal is only cast, never read, so any input that is not a StopSignal throws
        // ClassCastException.
        StopSignal topupResult = (StopSignal) p1;
        Analytics.log("Wallet_CardTopupSuccess");
        owner.toppedUp = true;
        owner.close();
      }
    }
  }
}
