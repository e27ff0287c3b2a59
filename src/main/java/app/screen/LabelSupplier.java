/*
 * Builds a new SOS cancel presenter on each get() call from the registry and the two stored
 * strings. The switch holds only a default branch, so every variant value gives the same result.
 */
package app.screen;

import app.payment.SosCancelPresenter;

import java.util.function.Supplier;

public final class LabelSupplier implements Supplier {
    public final int variant;
    public final RegionPresenter presenter;
    public final String primaryText;
    public final String secondaryText;

    public LabelSupplier(RegionPresenter regionPresenter, String str, String str2, int i) {
        this.variant = i;
        this.presenter = regionPresenter;
        this.primaryText = str;
        this.secondaryText = str2;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            default:
                RegionPresenter regionPresenter = this.presenter;
                // Strings go in construction order, primary text before secondary text.
                return new SosCancelPresenter(regionPresenter.registry, this.primaryText, this.secondaryText);
        }
    }
}
