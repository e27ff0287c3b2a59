package app.source;

import app.api.Bounds;
import java.util.Collection;

/** Where the payment screen reads the bounds (the community's zones) that the order's options are narrowed to. */
public interface BoundsSource {
    Collection<Bounds> loadBounds();
}
