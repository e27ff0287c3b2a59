package focus;

import app.widget.ValueReceiver;
import binding.VisibleTarget;

/** The map part of an order's screen: it shows the points given to it and can be shown or hidden. */
public interface LocationHolder extends ValueReceiver<Object>, VisibleTarget {
}
