package app.model;

import app.api.Bounds;

/** A transfer notification: the wallet the money comes from and where it goes (MappingFunction kind 0 copies both). */
public class Notification2 {
    public Bounds from;
    public Bounds to;

    public Notification2(Bounds from, Bounds to) {
        this.from = from;
        this.to = to;
    }
}
