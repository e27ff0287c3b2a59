package interactors;

import app.api.Bounds;

/** What a target lookup found for an id: the target, or null when there is none. */
public final class TargetResult {
    public final Bounds id;
    public final Object value;

    public TargetResult(Bounds id, Object value) {
        this.id = id;
        this.value = value;
    }
}
