package app.menu;

import app.actions.MenuAction;
import app.commands.MenuCommand;
import app.localization.LocalizationManager;
import app.mvp.Dependencies;
import app.presenter3.AbstractPresenter;
import app.ui.cards.ItemViews;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import screen.ScreenModel;

/**
 * The side menu's view presenter (app.payment.MenuPresenter2): it turns the view's input into
 * MenuActions (a section clicked is ITEM_CLICK with the section, the become-a-driver item shown is
 * DRIVER_ITEM_SHOWN) keeps the last address the presenter asked to open (OPEN_URL) and the rows it shows (SHOW_ITEMS).
 */
public final class MenuViewModel extends AbstractPresenter<ItemViews, ScreenModel<ItemViews>, MenuCommand, MenuAction, LocalizationManager> {
    /** Made by createIntentStream, which the base constructor runs before this class's initializers. */
    public PublishSubject<Object> itemClicks;
    public PublishSubject<Object> driverItemShown;

    /** The last address the presenter asked to open; null if none. */
    public String openedUrl;

    /** The rows the menu shows (each a section and its value), the last the presenter sent; null before any. */
    public java.util.List<?> items;

    public MenuViewModel(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public ScreenModel<ItemViews> createModel() {
        return new ScreenModel<ItemViews>(this) {
        };
    }

    @Override
    public Observable<MenuAction> createIntentStream() {
        itemClicks = PublishSubject.create();
        driverItemShown = PublishSubject.create();
        IntentBinder<MenuAction.Type> binder = new IntentBinder<>(MenuAction::new);
        binder.bindEvent(itemClicks, MenuAction.Type.ITEM_CLICK);
        binder.bindEvent(driverItemShown, MenuAction.Type.DRIVER_ITEM_SHOWN);
        return binder.buildIntents();
    }

    /**
     * A row's text (the side menu's view shows it): its section's title from the language's texts
     * and, for the wallet, the balance in the money format the home view uses (the payment
     * method's name where no balance is shown); the profile's with its rating when one is known.
     */
    public String rowText(Object row) {
        app.geo.util.Pair2<?, ?> section = (app.geo.util.Pair2<?, ?>) row;
        app.localization.LocalizedStatusStrings texts = getCommonStrings().table;
        String title;
        switch ((MenuSection) section.first) {
            case PROFILE: title = texts.fullNameLabel(); break;
            case WALLET: title = texts.walletTitle(); break;
            case TRIPS: title = texts.myOrdersLabel(); break;
            case PROMO: title = texts.promoLabel(); break;
            case SETTINGS: title = getCommonStrings().menuTitle(); break;
            case FEEDBACK: title = getCommonStrings().getTopicsText(); break;
            default: title = texts.becomeDriverLabel();
        }
        Object value = section.second instanceof app.geo.util.Pair2 ? ((app.geo.util.Pair2<?, ?>) section.second).first : section.second;
        if (value instanceof app.api.Money) {
            value = getTimeFormatter().format((app.api.Money) value);
        }
        return value instanceof String || value instanceof Float ? title + " " + value : title;
    }

    @Override
    public void dispatch(MenuCommand command) {
        if (command.type == MenuCommand.Type.OPEN_URL) {
            openedUrl = (String) command.payload;
        } else if (command.type == MenuCommand.Type.SHOW_ITEMS) {
            items = (java.util.List<?>) command.payload;
        }
    }
}
