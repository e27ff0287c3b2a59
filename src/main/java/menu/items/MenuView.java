package menu.items;

import app.adapter.ItemView;
import app.presenter3.PresenterView;
import focus.FocusTarget;
import views.MenuListView;
import widgets.ToolbarView;

/**
 * View contract for the menu screen; header rows implement MenuViewHeader with an icon and a
 * toolbar.
 */
public interface MenuView extends PresenterView {
    FocusTarget getMenuItems();

    MenuListView getSelectedItem();

    interface MenuViewHeader extends ItemView {
        FocusTarget getHeaderIcon();

        ToolbarView getToolbar();
    }
}
