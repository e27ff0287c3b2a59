/*
 * Maps each RouteItem to a RouteCommand.StopItem carrying the enabled flag fixed at construction;
 * input of any other type fails the cast.
 */
package app.payment;

import app.commands.RouteCommand;
import route.model.RouteItem;
import java.util.function.Function;

public final class EnabledMapper implements Function {

    public final boolean enabled;

    public EnabledMapper(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object o) {
        RouteCommand.StopItem node = new RouteCommand.StopItem((RouteItem) o, this.enabled);
        return node;
    }
}
