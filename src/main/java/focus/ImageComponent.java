package focus;

import app.widget.ValueReceiver;
import binding.VisibleTarget;

/** An image of a screen (the image viewer's picture): it shows the image or the loader given to it and can be shown or hidden. */
public interface ImageComponent extends ValueReceiver<Object>, VisibleTarget {
}
