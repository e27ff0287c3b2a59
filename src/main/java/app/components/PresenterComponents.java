package app.components;

import app.core.CoreComponent;
import app.format.CardFormatter;
import app.screen.RegionPresenter;

/**
 * What the order detail screen is injected with (OrderDetailViewModel.inject): the core component
 * (navigator, clipboard), the formatting part (its card formatter) and the payments part (the
 * region presenter its flows run on).
 */
public final class PresenterComponents {
    public interface Formatting {
        CardFormatter cardFormatter();
    }

    public interface Payments {
        RegionPresenter regionPresenter();
    }

    public final CoreComponent core;
    public final Formatting formatting;
    public final Payments payments;

    public PresenterComponents(CoreComponent core, Formatting formatting, Payments payments) {
        this.core = core;
        this.formatting = formatting;
        this.payments = payments;
    }
}
