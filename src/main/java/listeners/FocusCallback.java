package listeners;

import java.util.function.Consumer;

/**
 * Takes each focus change of a view: true when it gains focus, false when it loses it.
 */
public interface FocusCallback extends Consumer<Boolean> {
}
