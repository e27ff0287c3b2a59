package app.notice;

import java.util.function.Supplier;

/**
 * A notice a screen shows over its content: an icon, a title, a text and an action button whose
 * press sends the intent that the supplier gives.
 */
public final class Notice {
    public final Object icon;
    public final String title;
    public final String text;
    public final String action;
    public final Supplier<?> onAction;

    public Notice(Object icon, String title, String text, String action, Supplier<?> onAction) {
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.action = action;
        this.onAction = onAction;
    }

    /** The text and the action's intent are given at once; icon, title and action label are set. */
    public static final class Builder {
        public final Supplier<?> onAction;
        public final String text;
        public Object icon;
        public String title;
        public String action;

        public Builder(Supplier<?> onAction, String text) {
            this.onAction = onAction;
            this.text = text;
        }

        public Notice build() {
            return new Notice(icon, title, text, action, onAction);
        }
    }
}
