package app.cards.state;

import app.cards.CardsResult;
import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.presenter.core.PresenterHost;
import app.presenter3.AbstractPresenter;
import cardlist.CardsView;
import cardrows.CardsScreen;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import payment.CardsViewContract.CardActionType;

/**
 * The saved cards screen's view side (app.cards.ui.CardsPresenter builds it): it shows the screen's
 * CardActionType states in its model (the rows of the card groups, the add-card button, the
 * progress, the last notice) and hands the screen the user's CardsResult intents.
 */
public final class CardsStateMachine extends AbstractPresenter<CardsViewState, CardsStateMachine.Model, Action, CardsResult, LocalizationManager> {

    public CardsStateMachine(Dependencies dependencies) {
        super(dependencies);
        model.navigationButton.setValue(icons.resolve("ARROW_LEFT"));
        model.navigationButton.setContentDescription(getNavigator().backText());
        model.toolbarButton.setValue(getNavigator().addCardText());
        model.headerText.setValue(getNavigator().cardsHeaderText());
        model.footerText.setValue(getNavigator().cardsFooterText() + "\n" + getNavigator().cardsFooterNote());
    }

    @Override
    public final void dispatch(Action action) {
        switch ((CardActionType) action.type) {
            case SHOW_CARDS: {
                // The footer (how to add a card) shows only while no card is listed.
                List<CardsScreen.CardRow> rows = (List<CardsScreen.CardRow>) action.payload;
                model.cardList.setItems(rows);
                model.footerText.setVisible(rows.isEmpty());
                break;
            }
            case ALLOW_ADD_CARD:
                model.toolbarButton.setVisible((Boolean) action.payload);
                break;
            case SHOW_CARD_PROCESSING_PROGRESS:
                model.progress.setVisible((Boolean) action.payload);
                break;
            case SHOW_CARDS_SWIPE_DEMO:
                // The demo is shown once: the screen keeps that it was (CardsResult CARDS_SWIPE_DEMO_SHOWN).
                model.swipeDemo.setVisible(true);
                model.demoShown.onNext(CardsResult.CardsEvent.CARDS_SWIPE_DEMO_SHOWN);
                break;
            case NOTIFY_CARD_ADDED:
            case NOTIFY_CARD_NOT_DELETED:
                model.notice.setValue(action.payload);
                model.notice.setVisible(true);
                break;
        }
    }

    @Override
    public final Observable<CardsResult> createIntentStream() {
        IntentBinder<CardsResult.CardsEvent> binder = new IntentBinder<>(CardsResult::new);
        binder.bindDelayed(model.navigationButton, CardsResult.CardsEvent.EXIT);
        binder.bindDelayed(model.toolbarButton, CardsResult.CardsEvent.ADD_CARD);
        // A picked row names its card by its description, as the screen looks the card up.
        binder.bindWithFunction(model.cardList.clicks, CardsResult.CardsEvent.SELECT_CARD, row -> ((CardsScreen.CardRow) row).description);
        binder.bindEvent(model.demoShown, CardsResult.CardsEvent.CARDS_SWIPE_DEMO_SHOWN);
        // A row swiped away (its delete) names its card's group by its description, as the screen deletes it.
        binder.bindWithFunction(model.deletedCards.clicks, CardsResult.CardsEvent.DELETE_CARD, row -> ((CardsScreen.CardRow) row).description);
        return binder.buildIntents();
    }

    @Override
    public final Model createModel() {
        return new Model(this);
    }

    /** The saved cards screen's elements, found in a CardsView (the credit cards activity). */
    public static final class Model extends screen.ViewModel<CardsViewState> {
        public final Text headerText = new Text(view -> view instanceof CardsView ? ((CardsView) view).getHeaderText() : null);
        public final ListBinding<CardsScreen.CardRow, CardsView.CardRow> cardList = new ListBinding<>(view -> view instanceof CardsView ? ((CardsView) view).getCardsList() : null);
        public final Text footerText = new Text(view -> view instanceof CardsView ? ((CardsView) view).getFooterText() : null);
        /** The last notice about a card (added, or not deleted: the deletion's result). */
        public final Text notice = new Text(view -> view instanceof CardsView ? ((CardsView) view).getNotice() : null);
        /** The rows swiped away: each one's card is to be deleted. */
        public final ListBinding<CardsScreen.CardRow, Object> deletedCards = new ListBinding<>(view -> view instanceof CardsView ? ((CardsView) view).getDeletedCards() : null);
        /** The hint that rows can be swiped away. */
        public final Text swipeDemo = new Text(view -> null);
        public final io.reactivex.rxjava3.subjects.PublishSubject<Object> demoShown = io.reactivex.rxjava3.subjects.PublishSubject.create();

        public Model(PresenterHost<CardsViewState> host) {
            super(host);
        }
    }
}
