/*
 * Runs the menu screen. The constructor fills in the toolbar and list settings on the screen
 * state, dispatch turns the payload of one event kind into MenuItemModel rows, and
 * createIntentStream turns back-button presses and row clicks into MenuIntent values. The
 * appearance strings used for one label are fetched lazily from the shared localization object and
 * reused across dispatches.
 */
package menu.items;

import app.base.BasePresenter;
import app.comms.ObjectFactory;
import app.form.PropertyGetter;
import app.geo.util.CollectionUtils;
import app.geo.util.Memoize;
import app.localization.LocalizedStatusStrings;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.callbacks.ItemCallback;
import app.presenter3.AbstractPresenter;
import app.search.PairFactory;
import appearance.AppearanceStrings;
import events.MenuEvent;
import intents.MenuIntent;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import ride.strategy.RideStrategyViewModel;

public final class MenuPresenter extends BasePresenter {
    @Override
    public final MenuScreenState createModel() {
        return new MenuScreenState(this);
    }

    public MenuPresenter(Dependencies dependencies) {
        // The state fields are used straight after this call, so this.model must already be set
        // when the base constructor returns, or the next lines throw a NullPointerException.
        super(dependencies);
        ((MenuScreenState) this.model).navigationButton.setIcon(icons.get("ARROW_LEFT"));
        ((MenuScreenState) this.model).navigationButton.setDescription(getCommonStrings().backLabel());
        ((MenuScreenState) this.model).headerVisible.set(false);
        ((MenuScreenState) this.model).toolbarVisible.setText(getCommonStrings().menuTitle());
        ((MenuScreenState) this.model).menuItems.setMapper(new ItemCallback(25, this));
    }

    @Override
    public final void dispatch(Action action) {
        Action menuEvent = (MenuEvent) action;
        // Only the event type with ordinal 0 rebuilds the list; every other type is ignored.
        if (((MenuEvent.Type) menuEvent.type).ordinal() != 0) {
            return;
        }
        // Each dispatch builds a fresh mapper and replaces the whole list with models mapped from
        // the payload, which must be a List of pairs.
        LocalizedStatusStrings activeRoute = getActiveRoute();
        // The shared localization object is cast here, so it must be a RideStrategyViewModel for
        // this event to be handled.
        RideStrategyViewModel rideStrategyViewModel = (RideStrategyViewModel) localization;
        // Created on first use and kept on the view model.
        rideStrategyViewModel.appearanceStrings = (AppearanceStrings) Memoize.getOrCreate(rideStrategyViewModel.appearanceStrings, new ObjectFactory(15, rideStrategyViewModel));
        ((MenuScreenState) this.model).menuItems.setItems(CollectionUtils.mapList((List) menuEvent.payload, new MenuItemMapper(activeRoute, rideStrategyViewModel.appearanceStrings)));
    }

    @Override
    public final Observable<MenuIntent> createIntentStream() {
        AbstractPresenter.IntentBinder intentBinder = new IntentBinder(new PairFactory(13));
        MenuScreenState menuScreenState = (MenuScreenState) this.model;
        // Presses on the back navigation button emit EXIT through the delayed binding.
        intentBinder.bindDelayed(menuScreenState.navigationButton, MenuIntent.Type.EXIT);
        // Each row click becomes a SELECT_MENU_ITEM intent whose value comes from applying the
        // PropertyGetter to the click.
        intentBinder.bindWithFunction(menuScreenState.menuItems.clicks, MenuIntent.Type.SELECT_MENU_ITEM, new PropertyGetter(23));
        return intentBinder.buildIntents();
    }
}
