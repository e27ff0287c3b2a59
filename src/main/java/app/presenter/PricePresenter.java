/*
 * Formats prices for a FormattedPresenter and seeds its text with zero, shown as 0.00, before any
 * price is given.
 */
package app.presenter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.presenter.core.PresenterHost;
import app.settings.PriceSettings;

import org.jetbrains.annotations.NotNull;

public class PricePresenter<TBaseView> extends FormattedPresenter<TBaseView> {

    public final DecimalFormat format ;

    public PricePresenter(@NotNull PresenterHost<TBaseView> owner, @NotNull PriceSettings settings) {
        super(owner, settings);
        // US symbols fix comma grouping and a point decimal whatever the device locale; the
        // pattern forces two decimals, so 1234.5 becomes 1,234.50.
        format =new DecimalFormat("###,##0.00", new DecimalFormatSymbols(Locale.US));
        String t = format.format(0L);
        text.set(t);
    }
}
