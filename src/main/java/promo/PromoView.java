/*
 * Declares the two view parts PromoModel binds: a view holder and a focus state.
 */
package promo;

import focus.FocusState;
import focus.ViewHolderBase;
import app.presenter3.PresenterView;

public interface PromoView extends PresenterView {

    ViewHolderBase getPaymentMethod();

    FocusState getPromoStatus();
}
