package dialogs;

import java.util.function.Supplier;

/**
 * A dialog for a screen to show (promo.PromoPresenter's promo-added and route dialogs): an icon, a
 * title, a message and one button, the supplier of the intent that pressing it sends, with its
 * label.
 */
public final class Dialog {
    public final Object icon;
    public final String title;
    public final String message;
    public final Supplier<?> action;
    public final String actionLabel;

    public Dialog(Object icon, String title, String message, Supplier<?> action, String actionLabel) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.action = action;
        this.actionLabel = actionLabel;
    }

    public static final class Builder {
        public Object icon;
        public String title;
        public String message;
        private final Supplier<?> action;
        private final String actionLabel;

        public Builder(Supplier<?> action, String actionLabel) {
            this.action = action;
            this.actionLabel = actionLabel;
        }

        public Dialog build() {
            return new Dialog(icon, title, message, action, actionLabel);
        }
    }
}
