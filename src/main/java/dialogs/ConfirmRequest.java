package dialogs;

import app.geo.util.Pair2;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * A dialog for the screen's navigator to show that asks for text (the cancel screen's own reason):
 * its confirm button (given when the builder is made) makes the intent of the typed text, and an
 * optional negative button, under a title and a message.
 */
public final class ConfirmRequest {
    public final String title;
    public final String message;
    public final Pair2<Function<Object, ?>, String> confirmButton;
    public final Pair2<Supplier<?>, String> negativeButton;

    public ConfirmRequest(String title, String message, Pair2<Function<Object, ?>, String> confirmButton,
                          Pair2<Supplier<?>, String> negativeButton) {
        this.title = title;
        this.message = message;
        this.confirmButton = confirmButton;
        this.negativeButton = negativeButton;
    }

    public static final class Builder {
        public String title;
        public String message;
        private final Pair2<Function<Object, ?>, String> confirmButton;
        private Pair2<Supplier<?>, String> negativeButton;

        public Builder(Function<Object, ?> confirmAction, String confirmLabel) {
            this.confirmButton = new Pair2<>(confirmAction, confirmLabel);
        }

        public Builder setNegativeButton(Supplier<?> action, String label) {
            this.negativeButton = new Pair2<>(action, label);
            return this;
        }

        public ConfirmRequest build() {
            return new ConfirmRequest(title, message, confirmButton, negativeButton);
        }
    }
}
