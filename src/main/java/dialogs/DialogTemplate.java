package dialogs;

import events.PromoEvent;

import java.util.function.Supplier;

/**
 * The intent a dialog's button sends, chosen by kind: 22 closes the promo code screen once the
 * promo-added dialog is confirmed (promo.PromoPresenter).
 */
public final class DialogTemplate implements Supplier<Object> {
    public final int kind;

    public DialogTemplate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 22:
                return new PromoEvent(PromoEvent.Kind.EXIT, null);
            default:
                throw new IllegalStateException("DialogTemplate " + kind + " is no dialog action");
        }
    }
}
