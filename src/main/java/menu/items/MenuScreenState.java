package menu.items;

import app.form.PropertyGetter;
import app.presenter3.ScreenViewState;
import app.rxcache.StopSignal;
import app.presenter.core.PresenterHost;
import binding.ViewBinder;
import texts.TextGetter;

public final class MenuScreenState extends ScreenViewState<MenuView> {
    /**
     * Despite its name, toolbarVisible is a text property. MenuPresenter sets it to the menu
     * title.
     */
    public final ViewBinder<MenuView, MenuView>.TextProperty toolbarVisible;
    public final ViewBinder<MenuView, MenuView>.AdapterProperty<MenuItemModel, MenuView.MenuViewHeader, StopSignal> menuItems;

    public MenuScreenState(PresenterHost<MenuView> host) {
        super(host);
        TextGetter titleGetter = new TextGetter(10);
        this.toolbarVisible = new TextProperty(titleGetter);
        PropertyGetter itemGetter = new PropertyGetter(22);
        this.menuItems = new AdapterProperty<>(itemGetter);
    }
}
