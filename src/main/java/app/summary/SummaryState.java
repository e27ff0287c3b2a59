package app.summary;

import java.util.Objects;

/** The states of the summary part: its rows (two rows of the same type are the same row) and its value. */
public final class SummaryState {
    private SummaryState() {
    }

    public static final class Item {
        public final Object type;

        public Item(Object type) {
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Item)) {
                return false;
            }
            return Objects.equals(type, ((Item) o).type);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(type);
        }
    }

    public static class Content implements app.mvi.ViewState {
        public final String value;

        public Content(String value) {
            this.value = value;
        }
    }
}
