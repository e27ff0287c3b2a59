package selection;

/**
 * A layer of the map whose items the passenger selects (LocationPresenter listens to it): its
 * listener hears each selection, and the deselection of the item selected before.
 */
public final class SelectionLayer<T> {
    private SelectionListener<T> listener;
    private T selected;

    public void setListener(SelectionListener<T> listener) {
        this.listener = listener;
    }

    public void select(T item) {
        if (selected != null && selected != item) {
            deselect();
        }
        selected = item;
        if (listener != null) {
            listener.onSelected(item);
        }
    }

    public void deselect() {
        T item = selected;
        if (item == null) {
            return;
        }
        selected = null;
        if (listener != null) {
            listener.onDeselected(item);
        }
    }
}
