package app.lookup;

import java.util.function.Function;

/** Finds a widget of a view: what a presenter of one widget binds to. */
public interface WidgetLookup<TView, TWidget> extends Function<TView, TWidget> {
}
