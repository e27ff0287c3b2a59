package app.widgets;

/**
 * An icon of a row (the promo rows' icon); a widget that the row's model element is bound to.
 */
public interface IconView extends BoundView {
}
