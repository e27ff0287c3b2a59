package app.widgets;

/**
 * A widget of a view that an element of the screen's model is bound to while the view is attached
 * (the element's view field holds it then, and is null otherwise).
 */
public interface BoundView {
}
