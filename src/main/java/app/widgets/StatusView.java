package app.widgets;

/**
 * A status mark of a row (the promo rows' status); a widget that the row's model element is bound
 * to.
 */
public interface StatusView extends BoundView {
}
