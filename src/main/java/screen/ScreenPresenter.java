/*
 * Drives a booking time screen using a ScreenState model, which every method reaches by casting
 * the model field, relying on createModel returning one. The constructor seeds texts and control
 * states. createIntentStream turns control clicks and time-input changes into ScreenIntent values.
 * dispatch applies incoming actions back onto the model's fields, so the view follows the model.
 * Both statusFlow and timeFlow yield EXIT, while the two booking controls have their own kinds.
 */
package screen;

import view.PreorderTimeState;

import app.api2.ActionHandler;
import app.base.BasePresenter;
import app.geo.util.Pair2;
import app.geo.util.Strings;
import app.localization.LocalizedStatusStrings;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.presenter3.AbstractPresenter;
import app.presenter3.ConsumerAdapter;
import app.presenter3.OptionalIntentMapper;
import app.search.PairFactory;

import screens.ViewModel;
import app.model.AbstractModel;
import binding.TextTarget;

import fields.ObservableField;
import fields.RangeField;

import intents.ScreenIntent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableTimeInterval;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;

import java.util.Objects;

import java.util.concurrent.TimeUnit;

import locale.DisplayFormats;

public final class ScreenPresenter extends BasePresenter {
    public ScreenPresenter(Dependencies dependencies) {
        super(dependencies);
        // Texts come from the active route's localized strings, except timeFlow, which uses the
        // navigator's back text. The session banner starts hidden and book-now starts disabled
        // until dispatch changes them.
        LocalizedStatusStrings activeRoute = getActiveRoute();
        ((ScreenState) this.model).bookFlow.setText(activeRoute.getBookText());
        ((ScreenState) this.model).sessionFlow.setVisible(false);
        ((ScreenState) this.model).bookNowFlow.setText(activeRoute.getBookNowText());
        ((ScreenState) this.model).bookNowFlow.setEnabled(false);
        ((ScreenState) this.model).timeFlow.setText(getNavigator().getBackText());
        ((ScreenState) this.model).locationFlow.setText(activeRoute.getInfoText());
    }

    @Override
    public final Observable<ScreenIntent> createIntentStream() {
        AbstractPresenter.IntentBinder intentBinder = new IntentBinder(new PairFactory(8));
        ScreenState state = (ScreenState) this.model;
        ViewModel.Clickable statusFlow = state.statusFlow;
        ScreenIntent.Kind exit = ScreenIntent.Kind.EXIT;
        // A single EXIT kind is shared by two controls, so either one leaves the screen.
        intentBinder.bindDelayed(statusFlow, exit);
        intentBinder.bindDelayed(state.timeFlow, exit);
        intentBinder.bindDelayed(state.bookNowFlow, ScreenIntent.Kind.BOOK_NOW);
        intentBinder.bindDelayed(state.bookFlow, ScreenIntent.Kind.BOOK);
        ObservableField timeSubject = state.timeSubject;
        ScreenIntent.Kind timeChanged = ScreenIntent.Kind.TIME_CHANGED;
        ActionHandler actionHandler = new ActionHandler(26, this);
        io.reactivex.rxjava3.subjects.PublishSubject changes = timeSubject.changes;
        ConsumerAdapter consumerAdapter = new ConsumerAdapter(actionHandler, 0);
        io.reactivex.rxjava3.functions.Consumer emptyConsumer = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer();
        io.reactivex.rxjava3.functions.Action emptyAction = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
        // Runs consumerAdapter on each value from the time field's change subject before passing
        // the value on. The error, completion and after-terminate hooks are all no-ops.
        ObservableDoOnEach source = new ObservableDoOnEach<>(changes, consumerAdapter, emptyConsumer, emptyAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // ObservableTimeInterval pairs each change with the milliseconds since the previous one,
        // timed on the computation scheduler. The result is then moved to the presenter's
        // scheduler and mapped to TIME_CHANGED intents, and it is registered on intentBinder
        // before buildIntents is called.
        intentBinder.addSubscription(new ObservableTimeInterval<>(source, unit, scheduler).observeOn(this.scheduler).map(new OptionalIntentMapper(intentBinder, timeChanged, 2)));
        return intentBinder.buildIntents();
    }

    @Override
    public final ScreenState createModel() {
        return new ScreenState(this);
    }

    @Override
    public final void dispatch(Action action) {
        Action typedAction = (PreorderTimeState) action;
        // The action is cast to PreorderTimeState and branched on its key's ordinal. Ordinal 0
        // sets the time range, 1 the chosen time, 2 the session notice, 3 book visibility and 4
        // book-now enabled; any other ordinal does nothing. Payloads are cast without checks, so a
        // mismatched type throws ClassCastException.
        int ordinal = ((PreorderTimeState.Key) typedAction.type).ordinal();
        AbstractModel currentModel = this.model;
        Object payload = typedAction.payload;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            ((ScreenState) currentModel).bookNowFlow.setEnabled((Boolean) payload);
                            return;
                        }
                        return;
                    }
                    ((ScreenState) currentModel).bookFlow.setVisible((Boolean) payload);
                    return;
                }
                // For ordinal 2 the banner is visible only when the notice is not empty per
                // Strings.isEmpty. A null notice hides the banner and clears its text. An empty
                // notice hides it but still sets text formatted by the active route strings.
                String notice = (String) payload;
                ScreenState screenState = (ScreenState) currentModel;
                screenState.sessionFlow.setVisible(!Strings.isEmpty(notice));
                String text = notice != null ? getActiveRoute().formatNotice(notice) : null;
                screenState.sessionFlow.setText(text);
                return;
            }
            ((ScreenState) currentModel).timeSubject.setValue((Long) payload);
            // For ordinal 1, after the Long payload is stored as the field's value, the same value
            // is shown as text through the current time format.
            TextTarget textTarget = ((ScreenState) currentModel).timeSubject;
            DisplayFormats formats = getFormats();
            textTarget.setText(formats.timeFormat.format(Long.valueOf(((Long) payload).longValue())));
            return;
        }
        // For ordinal 0, the range's start and end are pushed as one Pair2 into the field's
        // rangeChanges consumer instead of being set directly.
        PreorderTimeState.TimeRange timeRange = (PreorderTimeState.TimeRange) payload;
        RangeField rangeField = ((ScreenState) currentModel).timeSubject;
        Pair2 range = new Pair2<>(timeRange.start, timeRange.end);
        rangeField.rangeChanges.accept(range);
    }
}
