package app.callbacks;

import app.api2.CancelReasonItem;
import menu.items.MenuItemModel;
import menu.items.MenuPresenter;
import menu.items.MenuView;
import order.cancel.OrderCancelView;

import java.util.function.BiConsumer;

/**
 * Binds a list item into its row; kind picks the branch. 15 (the cancel screen's reasons,
 * OrderCancelPresenter): the row's status element shows the reason's text. 25 (the menu's rows,
 * MenuPresenter): the header icon shows the item's icon, the toolbar its label.
 */
public final class ItemCallback implements BiConsumer<Object, Object> {
    public final int kind;
    public final Object target;

    public ItemCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object item, Object row) {
        if (kind == 25) {
            MenuItemModel menuItem = (MenuItemModel) item;
            MenuView.MenuViewHeader menuRow = (MenuView.MenuViewHeader) row;
            // An icon name the app has no drawable for leaves the icon empty.
            menuRow.getHeaderIcon().setValue(((MenuPresenter) target).icons.find(menuItem.iconName));
            menuRow.getToolbar().setText(menuItem.label);
            return;
        }
        ((OrderCancelView.OrderCancelViewState) row).getOrderStatus().setValue(((CancelReasonItem) item).title);
    }
}
