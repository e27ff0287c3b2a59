/*
 * Declares what a menu view exposes to its presenter: focus state for the items, a selected-item
 * list model, and a row header type with its own icon and toolbar.
 */
package menu.items;

import app.adapter.ItemView;
import app.presenter3.PresenterView;
import focus.FocusState;
import models.ListModel;
import widgets.ToolbarView;

public interface MenuView extends PresenterView {
    FocusState getMenuItems();

    ListModel getSelectedItem();

    interface MenuViewHeader extends ItemView {
        FocusState getHeaderIcon();

        ToolbarView getToolbar();
    }
}
