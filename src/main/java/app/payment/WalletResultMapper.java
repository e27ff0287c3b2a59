/*
 * A Function that turns a CardInfo into a top-up by calling WalletPresenter.buildTopup with the
 * PaymentMethod stored at construction. Both mode branches run identical code, so mode does not
 * change the result.
 */
package app.payment;

import domain.CardInfo;
import app.billing.PaymentMethod;
import io.reactivex.rxjava3.functions.Function;

public final class WalletResultMapper implements Function {
  public final int mode;
  public final WalletPresenter presenter;
  public final PaymentMethod transformer;

  public WalletResultMapper(WalletPresenter presenter, PaymentMethod transformer, int mode) {
    this.mode = mode;
    this.presenter = presenter;
    this.transformer = transformer;
  }

  @Override
  public final Object apply(final Object p1) {
    final WalletPresenter owner = this.presenter;
    final PaymentMethod transformer = this.transformer;
    switch (mode) {
      case 0: {
        // The input must be a CardInfo, or the cast throws ClassCastException.
        final CardInfo wallet = (CardInfo) p1;
        return owner.buildTopup(wallet, transformer);
      }

      default: {
        final CardInfo wallet = (CardInfo) p1;
        return owner.buildTopup(wallet, transformer);
      }
    }
  }
}
