package app.mvp;

/** A click on a screen's element; the payload tells which (an option's id, for instance). */
public final class ClickEvent {
    public final Object payload;

    public ClickEvent(Object payload) {
        this.payload = payload;
    }
}
