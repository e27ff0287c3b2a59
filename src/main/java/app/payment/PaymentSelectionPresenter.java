package app.payment;

import items.SelectableItem;

import java.util.ArrayList;
import java.util.List;

/** A list of payment choices with one selected (SwitchFunction 0 tells which row is the selected one). */
public final class PaymentSelectionPresenter {
    public final List<SelectableItem> items = new ArrayList<>();
    public SelectableItem selectedItem;

    public void select(SelectableItem item) {
        selectedItem = item;
    }
}
