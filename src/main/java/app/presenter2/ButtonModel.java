package app.presenter2;

/**
 * A dialog's button as a presenter describes it (app.flow.FlowHolder pairs it with the intent the
 * button sends): its label and its style.
 */
public final class ButtonModel {

    private ButtonModel() {
    }

    public enum Style {
        PRIMARY
    }

    public static final class Button {
        public final String label;
        public final Style style;

        public Button(String label, Style style) {
            this.label = label;
            this.style = style;
        }
    }
}
