package app.detail;

/** A view whose send toggle app.detail.DetailViewModel binds (app.comms.ValueMapper kind 10). */
public interface ViewItem {
    Object getLabel();
}
