package rows;

import app.adapter.ItemView;
import app.itembinding.ItemBinder;
import app.ride3.InfoRow;
import app.ride3.RideView;

/**
 * Binds a list's rows, by kind: 12 (the ride screen's cost list) puts an InfoRow's label and value
 * into its RideLabels row.
 */
public final class ItemViewBinder implements ItemBinder<Object> {
    public final int kind;

    public ItemViewBinder(int kind) {
        this.kind = kind;
    }

    @Override
    public void bind(Object item, ItemView view) {
        switch (kind) {
            case 12: {
                InfoRow row = (InfoRow) item;
                RideView.RideLabels labels = (RideView.RideLabels) view;
                labels.getLabel().setText(row.label);
                labels.value().setText(row.value);
                return;
            }
            default:
                throw new IllegalArgumentException("ItemViewBinder kind " + kind);
        }
    }
}
