package options;

import formatters.AmountFormatter;
import formatters.PriceFormat;
import support.IconProvider;
import widgets.Widget;

/** The ride options list (its rows bound by app.payment.SwitchFunction 26). */
public final class OptionPresenter extends presentation.BasePresenter {
    /** An option row: icon, label, whether it can be picked, and its detail text with that text's status. */
    public static final class OptionState {
        public final String iconKey;
        public final String label;
        public final boolean enabled;
        public final String detail;
        public final Widget.Status detailStatus;

        public OptionState(String iconKey, String label, boolean enabled, String detail, Widget.Status detailStatus) {
            this.iconKey = iconKey;
            this.label = label;
            this.enabled = enabled;
            this.detail = detail;
            this.detailStatus = detailStatus;
        }
    }

    public OptionPresenter(IconProvider iconProvider, PriceFormat priceFormat, AmountFormatter amountFormatter) {
        super(iconProvider, priceFormat, amountFormatter);
    }
}
