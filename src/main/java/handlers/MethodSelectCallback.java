package handlers;

import app.adapter.ItemView;
import app.billing.PaymentMethod;
import app.itembinding.ItemBinder;
import app.localization.LocalizedStatusStrings;
import topup.TopUpPresenter;
import topup.TopUpView;

/**
 * Fills a row of the top-up method list. Kind 6 (topup.TopUpPresenter's methodList): the row's
 * name shows the method, a card through the localized card label, the other channels under
 * their own brand names.
 */
public final class MethodSelectCallback implements ItemBinder<Object> {
    public final int kind;
    public final TopUpPresenter presenter;

    public MethodSelectCallback(int kind, TopUpPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void bind(Object item, ItemView view) {
        PaymentMethod method = (PaymentMethod) item;
        TopUpView.PaymentOption row = (TopUpView.PaymentOption) view;
        row.name().setText(label(method, presenter.getActiveRoute()));
    }

    static String label(PaymentMethod method, LocalizedStatusStrings strings) {
        switch (method) {
            case BY_CARD:
                return strings.topUpByCardLabel();
            case BY_APPLE_PAY:
                return "Apple Pay";
            case BY_PIX:
                return "Pix";
            case BY_MTN:
                return "MTN";
            default:
                return "GoPay";
        }
    }
}
