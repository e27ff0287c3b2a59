package app.widget;

/**
 * A widget of a view that a WidgetPresenter binds to: it is looked up in the view while the view
 * is attached.
 */
public interface BasicWidget {
}
