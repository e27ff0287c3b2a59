package app.widget;

import focus.ViewElement;

/**
 * An element holding other views (a footer, a panel) that a model's property sets a value on.
 */
public interface ContainerElement extends ViewElement, ValueReceiver<Object> {
}
