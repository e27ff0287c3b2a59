/*
 * Runs the card selection screen. The constructor fills the inherited navigation and toolbar slots
 * and the header and footer slots of CardsModel with navigator texts. dispatch turns card and
 * progress events into list items and visibility changes. createIntentStream turns button presses
 * and list events into CardSelectResult intents. CardItem holds each row's display data, with the
 * identity and content checks the list uses to tell changed rows from new ones.
 */
package cards;

import accounts.BillingAddress;
import app.api.CreditCardStatus;
import screens.ViewModel;
import binding.VisibleTarget;
import payment.CardsEvent;
import cardfilters.SelectedCardFunction;
import cardfunctions.CardsFunction;
import cardfunctions.CardsGetter;
import cardlist.CardsView;
import app.form.PairFactory;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import java.util.ArrayList;
import app.callbacks2.CallbackDispatcher;
import lists.ListItem;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.navigation.MultiFunction;
import app.payment2.CardDisplay;
import app.presenter3.AbstractPresenter;
import app.cards.CardSelectResult;
import app.geo.util.CollectionUtils;
import app.geo.util.Strings;

public final class CardsPresenter extends AbstractPresenter {

    public CardsPresenter(Dependencies deps) {
        super(deps);
        ((CardsModel) model).navigationButton.setValue(icons.resolve("ARROW_LEFT"));
        ((CardsModel) model).navigationButton.setContentDescription(getNavigator().backText());
        ((CardsModel) model).toolbarButton.setValue(getNavigator().addCardText());
        ((CardsModel) model).headerText.setValue(getNavigator().cardsHeaderText());
        ((CardsModel) model).cardList.setItemBinder(new CallbackDispatcher(27, this));
        ((CardsModel) model).footerText.setValue(Strings.toSpannable(getNavigator().cardsFooterText() + "\n" + getNavigator().cardsFooterNote()));
    }

    @Override
    public final void dispatch(Action abstractaction) {
        CardsModel model;
        VisibleTarget status;
        boolean action;
        Action act = (CardsEvent)abstractaction;

        if (act.type == CardsEvent.CardsEventType.SHOW_CARDS) {
            // Each card group is mapped to a row, and the footer is then shown only when the
            // mapped list is empty. An empty result shows the footer and any non-empty one hides
            // it.
            ArrayList list2 = CollectionUtils.mapList(((CardsEvent.CardGroupsInfo)act.payload).cardGroups, new CardsFunction(28));
            
            model = (CardsModel) this.model;
            model.cardList.setItems(list2);
            status = model.footerText;
            action = list2.isEmpty();
        } else {
            if (act.type != CardsEvent.CardsEventType.SHOW_PROGRESS) {
                return;
            }

            // The payload is unboxed straight to a boolean, so it must be a non-null Boolean.
            boolean activated = (Boolean)act.payload;
            model = (CardsModel) this.model;
            status = model.progress;
            action = activated;
        }
        status.setVisible(action);
    }

    @Override
    public final Observable<CardSelectResult> createIntentStream() {
        IntentBinder binder = new IntentBinder(new PairFactory(8));
        CardsModel model = (CardsModel) this.model;
        
        binder.bindDelayed(model.navigationButton, CardSelectResult.CardSelectEvent.EXIT);
        binder.bindDelayed(model.toolbarButton, CardSelectResult.CardSelectEvent.ADD_CARD);
        // List events go through two filters. Events passing SelectedCardFunction become
        // SELECT_CARD intents. Events passing MultiFunction become ADD_CARD, the same intent the
        // toolbar button sends.
        binder.bindWithFunction(new ObservableFilter<>(model.cardList.events, new SelectedCardFunction(5)), CardSelectResult.CardSelectEvent.SELECT_CARD, new CardsFunction(27));
        binder.bindWithFunction(new ObservableFilter<>(model.cardList.events, new MultiFunction(17)), CardSelectResult.CardSelectEvent.ADD_CARD, new CardsGetter(25));
        return binder.buildIntents();
    }

    @Override
    public final ViewModel createModel() {
        return new CardsModel(this);
    }

    /**
     * Display row for one card, with every field read once from a CardDisplay. expired is true
     * only when the payment method's status is EXPIRED.
     */
    public static final class CardItem implements ListItem {

        public final String number;
        public final BillingAddress address;
        public final String name;
        public final String expiration;
        public final boolean expired;
        public final boolean isSelected;
        public final boolean isRemovable;
        public final boolean isDefault;

        public CardItem(CardDisplay card, boolean isSelected, boolean isRemovable, boolean isDefault) {
            number = card.cardDescription();
            address = card.method.billingAddress;
            name = card.maskedLabel();
            expiration = card.expiryLabel();
            expired = card.method.status == CreditCardStatus.EXPIRED;
            this.isSelected = isSelected;
            this.isRemovable = isRemovable;
            this.isDefault = isDefault;
        }

        @Override
        public final Object getViewType() {
            return CardsView.ItemType.CREDIT_CARD;
        }

        @Override
        public final boolean areContentsTheSame(ListItem item) {
            boolean result = false;
            if (item instanceof CardItem) {
                CardItem other = (CardItem) item;
                if (isSelected == other.isSelected
                    && expired == other.expired
                    && Strings.areEqual(expiration, other.expiration)
                    && Strings.areEqual(name, other.name)
                    && address == other.address
                    && isDefault == other.isDefault) {
                    result = true;
                }
            }
            return result;
        }

        @Override
        public final boolean areItemsTheSame(ListItem item) {
            if (item instanceof CardItem) {
                CardItem other = (CardItem) item;
                return Strings.areEqual(number, other.number);
            }
            return false;
        }
    }
}
