package app.theme;

import app.widget.StyledText;

import focus.ViewElement;

/**
 * The kinds of element a card row shows: an icon, a caption with an alignment, and a label.
 */
public interface Theme {

    interface Icon {
        interface Binding extends ViewElement {
        }
    }

    interface Caption {
        interface Binding extends ViewElement, StyledText {
        }
    }

    interface Label {
        interface Binding extends ViewElement {
        }
    }
}
