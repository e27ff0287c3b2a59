package app.voucher;

import app.presenter2.PresenterContract;
import app.promo.PromoCodeView;

/**
 * The voucher screen's view: the error line under the voucher code, cleared (set(null)) each time
 * the code changes.
 */
public interface VoucherView extends PresenterContract {
    PromoCodeView.ErrorLine getErrorMessage();
}
