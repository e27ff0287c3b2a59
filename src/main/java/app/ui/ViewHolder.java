package app.ui;

import app.model.ViewAttachListener;

/**
 * The presenter's view slot: holds the attached view and whether the presenter is started. Setting
 * another view first detaches the one held, then attaches the new one; the listener hears both.
 */
public final class ViewHolder<TView> {

    public final ViewAttachListener<TView> listener;
    public TView view;
    public boolean started;

    public ViewHolder(ViewAttachListener<TView> listener) {
        this.listener = listener;
    }

    public void setView(TView view) {
        TView old = this.view;
        if (old == view) {
            return;
        }
        this.view = null;
        if (old != null) {
            listener.onDetach(old);
        }
        this.view = view;
        if (view != null) {
            listener.onAttach(view);
        }
    }
}
