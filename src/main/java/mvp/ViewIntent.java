package mvp;

import app.mvp.Intent2;

/**
 * One thing the user did on a screen's view, as the route steps read it: its type, and the value
 * it carries (a flag such as "chosen on the map", or a text) under the name value. The route
 * editor's view sends them as actions.RouteAction.
 */
public class ViewIntent<TType extends Enum> extends Intent2<TType> {
    public final Object value;

    public ViewIntent(TType type, Object value) {
        super(type, value);
        this.value = value;
    }
}
