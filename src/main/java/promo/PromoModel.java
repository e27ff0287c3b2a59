/*
 * Holds the promo screen's slots: a code input signal tied to getPromoStatus, a status property
 * tied to getPaymentMethod, and a sink the presenter sends dialogs and commands through.
 */
package promo;

import app.presenter.core.PresenterHost;
import screen.ViewModel;

public final class PromoModel extends ViewModel<PromoView> {

    public final screens.ViewModel<PromoView, PromoView>.Signal codeInput;
    public final screens.ViewModel<PromoView, PromoView>.Property status;
    /** The dialogs the presenter shows on this screen. */
    public final view.ActionSink actions = new view.ActionSink();

    public PromoModel(PresenterHost<PromoView> host) {
        super(host);
        codeInput = createSignal(PromoView::getPromoStatus);
        status = new Property(PromoView::getPaymentMethod);
    }
}
