package orderview;

import app.localization.LocalizedStatusStrings;
import i18n.Formatter;
import i18n.Resolver;
import wallet.WalletState;

/** One update of the wallet as an order screen shows it: what changed, and how to word it. */
public final class OrderResult {
    public final WalletState.Kind kind;
    public final Object payload;
    public final LocalizedStatusStrings strings;
    public final Formatter formatter;
    public final Resolver resolver;

    public OrderResult(WalletState.Kind kind, Object payload, LocalizedStatusStrings strings, Formatter formatter, Resolver resolver) {
        this.kind = kind;
        this.payload = payload;
        this.strings = strings;
        this.formatter = formatter;
        this.resolver = resolver;
    }
}
