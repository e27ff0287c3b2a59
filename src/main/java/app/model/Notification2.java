package app.model;

import app.api.Bounds;

/**
 * A transfer notification: the wallet the money comes from and where it goes (MappingFunction kind 0
 * copies both). It is the notification about one card (app.models.Notification2) whose card is the
 * wallet the money comes from.
 */
public class Notification2 extends app.models.Notification2 {
    public Bounds from;
    public Bounds to;

    public Notification2(Bounds from, Bounds to) {
        super(from);
        this.from = from;
        this.to = to;
    }
}
