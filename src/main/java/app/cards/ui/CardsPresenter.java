/*
 * Drives the cards screen. handleAction picks a branch by event ordinal: it closes the screen,
 * records a demo flag, or starts loads, matching syncs and searches. Their results reach the view
 * through pushValue and the small ViewActionConsumer and ViewActionRunnable callbacks.
 * onViewAttached follows the repository's groups and also shows the current ones at once. Every
 * subscription goes into the shared disposables container, so all of them share its lifetime.
 */
package app.cards.ui;

import logging.Logger;

import app.api.DeleteCardResult;

import app.session.ProcessorRegistry;

import app.state.DriverFilter;

import di.ComponentImpl;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.api.Bounds;

import app.ui.PaymentScreen;
import state.StateMappers;

import app.cards.CardsResult;

import app.cards.state.CardsViewState;

import app.inject.NullChecks;

import di.AppComponent;

import app.geo.util.CollectionUtils;

import app.dispatch2.TaskDispatcher;

import app.loader.ItemLoader;

import results.ResultMappers;

import domain.Preferences;

import app.matching.SwipeMatcher;
import app.matching.DemoHintScheduler;

import org.jetbrains.annotations.NotNull;

import app.screen.RegionPresenter;

import app.mvp.Action;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.mvp.MvpPresenter;

import app.payment2.CardDisplay;

import payment.CardsViewContract.CardActionType;

import app.theme2.SwitchFunction;

import app.callbacks.CallbackDispatcher;

import app.di.DispatchTask;

import app.dispatch.DispatchRunnable;

import app.startup.ErrorHandler;

import mvp.ChildManagerView;

public final class CardsPresenter<TActor extends DriverFilter<?>, TChildManager extends ChildManagerView> extends PaymentScreen<TActor, TChildManager, MvpPresenter<CardsViewState, ? extends Action, ? extends Intent2>> {
    /**
     * The card bounds this screen works on; an empty list turns off adding cards, and the same
     * list is passed to loadItems and syncMatching.
     */
    @NotNull
    public final List<Bounds> cards;
    public SwipeMatcher cardInteractor;
    public ItemLoader<?, ?> cardFlow;
    public DemoHintScheduler demoTracker;

    /**
     * Takes the interactor, preferences, scheduler and card flow from the component behind the
     * message queue; preferences, scheduler and card flow each pass NullChecks.checkNotNull before
     * use.
     */
    public CardsPresenter(ProcessorRegistry<TActor, TChildManager> registry, @NotNull List<Bounds> cards) {
        super(registry);
        ComponentImpl component = ((DriverFilter<?>) this.getMessageQueue()).component;
        cardInteractor = component.createResultsViewModel();
        components.ParentComponent listener = component.parentComponent;
        Preferences value = listener.preferences();
        NullChecks.checkNotNull(value);
        Scheduler single = listener.scheduler();
        NullChecks.checkNotNull(single);
        demoTracker = new DemoHintScheduler(value, single);
        RegionPresenter viewModel = component.sessionSource.createCardFlow();
        NullChecks.checkNotNull(viewModel);
        cardFlow = viewModel;
        this.cards = cards;
        stateMapper = new StateMappers(14);
    }

    /**
     * Branches on the CardsEvent ordinal, so reordering that enum's constants changes which branch
     * runs; an intent that is not a CardsResult fails the cast, and ordinals past 4 are ignored.
     */
    @Override
    public final void handleAction(Intent2 intent) {
        Intent2 result = (CardsResult) intent;
        switch (((CardsResult.CardsEvent) result.type).ordinal()) {
            case 0: {
                finish();
                break;
            }
            case 1: {
                DemoHintScheduler scheduler = this.demoTracker;
                // getClass() dereferences the scheduler, so a null demoTracker throws
                // NullPointerException before the flag is written.
                scheduler.getClass();
                scheduler.flags.putBoolean("DEMO_SWIPE_FOR_CARDS_LIST");
                break;
            }
            case 2: {
                List<Bounds> unmodifiableList = this.cards;
                CompositeDisposable composite = this.disposables;

                // On each loaded result, ViewActionConsumer index 1 pushes NOTIFY_CARD_ADDED when
                // the result reports success.
                composite.addAll(cardFlow.loadItems(this, unmodifiableList).subscribe(new ViewActionConsumer(this, 1)));
                break;
            }
            case 3: {
                String name = (String) result.payload;
                // The payload must be a String; progress is shown on subscribe and hidden in
                // doFinally, so it also goes away on error or disposal.
                disposables.addAll(cardInteractor.syncMatching((List) this.cards, name).doOnSubscribe(new ViewActionConsumer(this, 0)).doFinally(new ViewActionRunnable(this, 1)).subscribe());
                break;
            }
            case 4: {
                String name = (String) result.payload;
                SwipeMatcher interactor = cardInteractor;
                // Builds the search chain by hand, innermost first: map the result, log any error,
                // replace the error with DeleteCardResult.ERROR, then hook subscribe and
                // terminate.
                Single cardSingle = interactor.repository.searchRoutes(name);
                ResultMappers mapper = new ResultMappers(14);

                cardSingle.getClass();
                io.reactivex.rxjava3.internal.operators.single.SingleMap mapped = new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(cardSingle, mapper);

                Logger log = interactor.log;
                Objects.requireNonNull(log);
                io.reactivex.rxjava3.internal.operators.single.SingleDoOnError withErrorHandler = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(mapped, new ErrorHandler(log, 6));

                DeleteCardResult status = DeleteCardResult.ERROR;
                // With no value supplier, SingleOnErrorReturn emits the fixed status, so the
                // consumer receives a value instead of an error; the error is logged first because
                // doOnError sits inside.
                SingleOnErrorReturn withFallback = new SingleOnErrorReturn<>(withErrorHandler, null, status);
                DispatchTask task = new DispatchTask(3, this, name);

                io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe withTask = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe<>(withFallback, task);
                DispatchRunnable runnable = new DispatchRunnable(17, this);

                // The terminate hook runs before the consumer sees the value, and not on disposal.
                io.reactivex.rxjava3.internal.operators.single.SingleDoOnTerminate withRunnable = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnTerminate<>(withTask, runnable);

                Consumer consumer = new TaskDispatcher(3, this);

                Disposable sub = withRunnable.subscribe(consumer);
                disposables.addAll(new Disposable[]{sub});
                break;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final MvpPresenter<CardsViewState, ? extends Action, ? extends Intent2> createStateMachine(Dependencies dependencies) {
        return new app.cards.state.CardsStateMachine(dependencies);
    }

    @Override
    public final void onViewAttached() {
        super.onViewAttached();

        // Starting with the current groups means the callback gets a snapshot on subscription,
        // before any change arrives.
        disposables.addAll(new Disposable[]{cardInteractor.repository.watchGroups()
                .startWithArray(new Collection[]{cardInteractor.repository.getGroups()})
                // The groups change on the thread of the server's answer (a deleted card); the view is shown on the main thread.
                .observeOn(app.schedulers.AppSchedulers.main)
                .subscribe(new CallbackDispatcher(23, this))});

        // Adding a card is allowed only while at least one card bound is present.
        pushValue(CardActionType.ALLOW_ADD_CARD, !cards.isEmpty());

        // Shows the groups synchronously, while the subscription above delivers them later on the
        // main thread.
        showCards(this.cardInteractor.repository.getGroups());
    }

    /**
     * Maps each group through the switch function, pushes the list, then asks for a swipe demo
     * hint over it; null means no hint, completion emits SHOW_CARDS_SWIPE_DEMO, and errors go to
     * the logger handler.
     */
    public final void showCards(Collection<Collection<CardDisplay>> returnCards) {
        ArrayList toShow = CollectionUtils.mapList(returnCards, new SwitchFunction(3, this));
        pushValue(CardActionType.SHOW_CARDS, toShow);
        Completable hint = demoTracker.scheduleDemoHint(toShow, DemoHintScheduler.Section.CARDS);
        if (hint != null)
            disposables.addAll(new Disposable[]{hint.subscribe(new ViewActionRunnable(this, 0), new ErrorHandler(logger, 4))});
    }
}
