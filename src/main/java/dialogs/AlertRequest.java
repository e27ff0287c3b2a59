package dialogs;

import app.geo.util.Pair2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/**
 * An alert for the screen's navigator to show: a title, a message and its buttons. Each button is
 * the supplier of the intent that pressing it sends, with its label; the positive and negative
 * buttons come first, then the extra ones in the order they were added.
 */
public final class AlertRequest {
    public final String title;
    public final String message;
    public final Pair2<Supplier<?>, String> positiveButton;
    public final Pair2<Supplier<?>, String> negativeButton;
    public final List<Pair2<Supplier<?>, String>> buttons;

    public AlertRequest(String title, String message, Pair2<Supplier<?>, String> positiveButton,
                        Pair2<Supplier<?>, String> negativeButton, List<Pair2<Supplier<?>, String>> buttons) {
        this.title = title;
        this.message = message;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.buttons = Collections.unmodifiableList(new ArrayList<>(buttons));
    }

    public static final class Builder {
        public String title;
        public String message;
        private Pair2<Supplier<?>, String> positiveButton;
        private Pair2<Supplier<?>, String> negativeButton;
        private final List<Pair2<Supplier<?>, String>> buttons = new ArrayList<>();

        public Builder setPositiveButton(Supplier<?> action, String label) {
            this.positiveButton = new Pair2<>(action, label);
            return this;
        }

        public Builder setNegativeButton(Supplier<?> action, String label) {
            this.negativeButton = new Pair2<>(action, label);
            return this;
        }

        public Builder addButton(Supplier<?> action, String label) {
            buttons.add(new Pair2<>(action, label));
            return this;
        }

        public AlertRequest build() {
            return new AlertRequest(title, message, positiveButton, negativeButton, buttons);
        }
    }
}
