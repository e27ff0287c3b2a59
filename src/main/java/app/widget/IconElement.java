package app.widget;

import focus.TextElement;

/**
 * A row's root element: an icon with its text, shown or hidden.
 */
public interface IconElement extends TextElement {
    /** Shows the icon of the given drawable id (the row's title resolved by the screen's icons). */
    void setValue(Integer icon);
}
