/*
 * Holds the menu screen's bindable state on top of the toolbar model: a text label and a list
 * binding of MenuItemModel rows, each created with its own getter object.
 */
package menu.items;

import app.form.PropertyGetter;
import app.presenter3.ToolbarModel;
import app.rxcache.StopSignal;
import app.presenter.core.PresenterHost;
import screens.ViewModel;
import texts.TextGetter;

public final class MenuScreenState extends ToolbarModel<MenuView> {
    public final ViewModel<MenuView, MenuView>.Label toolbarVisible;
    public final ViewModel<MenuView, MenuView>.ListBinding<MenuItemModel, MenuView.MenuViewHeader> menuItems;

    public MenuScreenState(PresenterHost<MenuView> host) {
        super(host);
        TextGetter titleGetter = new TextGetter(10);
        // toolbarVisible is a Label, and MenuPresenter sets the menu title as its text.
        this.toolbarVisible = new Label(titleGetter);
        PropertyGetter itemGetter = new PropertyGetter(22);
        this.menuItems = new ListBinding<>(itemGetter);
    }
}
