package app.widget;

import focus.TextElement;

/**
 * A row's root element: an icon with its text, shown or hidden.
 */
public interface IconElement extends TextElement {
}
