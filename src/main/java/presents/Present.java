package presents;

import app.api.Bounds;

/** A present the passenger received: its id and title. */
public final class Present {
    public final Bounds id;
    public final String title;

    public Present(Bounds id, String title) {
        this.id = id;
        this.title = title;
    }
}
