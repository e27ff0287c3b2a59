package orderview;

import app.localization.LocalizedStatusStrings;
import i18n.Formatter;
import i18n.Resolver;

/**
 * An order screen's presenter as app.presenter.StateMapper 12 reads it: the status texts, the
 * formatter and the resolver that an update of the wallet is shown with (OrderResult).
 */
public interface OrderPresenter {
    LocalizedStatusStrings getStrings();

    Formatter getFormatter();

    Resolver getResolver();
}
