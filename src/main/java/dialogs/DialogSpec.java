package dialogs;

import app.geo.util.Pair2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/**
 * A dialog of choices for the screen to show: a title, its items (each the supplier of the intent
 * it sends, with its label) and, below them, its options, each in the order added.
 */
public final class DialogSpec {
    public final String title;
    public final List<Pair2<Supplier<?>, String>> items;
    public final List<Pair2<Supplier<?>, String>> options;

    public DialogSpec(String title, List<Pair2<Supplier<?>, String>> items, List<Pair2<Supplier<?>, String>> options) {
        this.title = title;
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
        this.options = Collections.unmodifiableList(new ArrayList<>(options));
    }

    public static final class Builder {
        public String title;
        private final List<Pair2<Supplier<?>, String>> items = new ArrayList<>();
        private final List<Pair2<Supplier<?>, String>> options = new ArrayList<>();

        public Builder addItem(Supplier<?> action, String label) {
            items.add(new Pair2<>(action, label));
            return this;
        }

        public Builder addOption(Supplier<?> action, String label) {
            options.add(new Pair2<>(action, label));
            return this;
        }

        public DialogSpec build() {
            return new DialogSpec(title, items, options);
        }
    }
}
