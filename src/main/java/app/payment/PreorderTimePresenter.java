/*
 * Lets the user pick a pre-order time inside a moving allowed window and reports the choice
 * through the time listener. onStart selects a default, clamps it into the window, shows it, and
 * starts a ticker that re-clamps at each minute boundary. A settings subscription passes timezone
 * changes to onSettingChanged, which moves the selection to the new offset. handleAction confirms
 * the time, reports 0L, closes, or takes a new pick. bookEnabled tracks
 * timeBounds.isAllowed(selectedTime) through updateBookEnabled, and onStop removes the ticker from
 * the handler.
 */
package app.payment;

import app.analytics.Analytics;
import app.presenter.BasePresenter;
import checks.Require;
import clock.LocalTimeSource;
import clock.TimeBounds;
import clock.TimeSource;
import settings.SettingsCache;
import di.ScreenComponent;
import app.config.WalletServiceHolder;
import intents.ScreenIntent;
import layout.bidi.LayoutDirection;
import app.mvp.Intent2;
import app.mvp.Dependencies;
import observers.SettingObserver;
import app.order.OrderState;
import app.order.WalletAction;
import predicates.SettingFilter;
import screen.ScreenPresenter;
import app.session.ProcessorRegistry;
import app.di.Language;
import settings.SettingsStore;
import app.analytics.Analytics;
import core.TransitionFactory;
import view.PreorderTimeState;
import util.Clocks;
import util.TimeZones;

import java.util.function.Consumer;

/**
 * Pre order time selector.
 */
public final class PreorderTimePresenter extends BasePresenter<ScreenPresenter> {

    public final TimeSource timeSource;
    public final Consumer<Long> timeListener;
    public final TimeBounds timeBounds;
    /**
     * Reposts itself on the processor's handler; onStop is the only place that removes it.
     */
    public final TimeTicker ticker;
    public WalletServiceHolder settingsHolder;

    // State related to time selection
    public long localTimeMillis;
    /**
     * Set to 0L when a picked time falls outside the bounds.
     */
    public long selectedTime;
    /**
     * Null until a confirmation; intent ordinal 2 sets it to 0L.
     */
    public Long confirmedTime;
    /**
     * Makes layoutDirection return RIGHT_TO_LEFT; intent ordinal 0 resets it.
     */
    public boolean confirmed;
    public boolean bookEnabled;

    public PreorderTimePresenter(
            ProcessorRegistry<OrderState, WalletAction> service,
            TimeSource timeSource,
            Consumer<Long> timeUpdater) {
        super(service);
        this.timeSource = timeSource;
        this.timeListener = timeUpdater;
        timeBounds = new TimeBounds(timeSource);
        localTimeMillis = Clocks.currentOffset();
        ticker = new TimeTicker();
        transitionFactory = new TransitionFactory(21);
    }

    @Override public final void bindDependencies(ScreenComponent driverComponent) {
        Dependencies context = driverComponent.ui.viewContext();
        Require.nonNull(context);
        view = new ScreenPresenter(context);
        settingsHolder = new WalletServiceHolder(16,
                new SettingsCache(new SettingsStore(driverComponent.preferencesProvider.get())));
    }

    @Override public final LayoutDirection layoutDirection() {
        if (confirmed) {
            return LayoutDirection.RIGHT_TO_LEFT;
        }
        return defaultDirection;
    }

    @Override public final void onStart() {
        super.onStart();
        setViewState(PreorderTimeState.Key.ENABLE_BOOK, bookEnabled);

        // Selects current time + 5 minutes by default.
        selectedTime = TimeBounds.truncate(timeSource.referenceTimeMillis() + 300000L);
        // Clamps the default right away if five minutes ahead is below the allowed minimum or
        // above the maximum.
        refreshTimeBounds();
        setViewState(PreorderTimeState.Key.SET_TIME, selectedTime);
        syncLocalTimeHint();
        updateBookEnabled();
        // Runs refreshTimeBounds once more immediately, then schedules the next run at the minute
        // boundary.
        ticker.run();

        io.reactivex.rxjava3.disposables.Disposable[] subscriptions = {
                ((SettingsCache) settingsHolder.service).store.preferences.changes()
                        .map(new SettingFilter(21))
                        .subscribe(new SettingObserver(4, this))};
        disposables.addAll(subscriptions);
    }

    /**
     * Only TIMEZONE changes matter. The new offset is stored first, so syncLocalTimeHint below
     * compares against it.
     */
    @Override public final void onSettingChanged(Language.ChangeType setting) {
        if (setting != Language.ChangeType.TIMEZONE) return;
        final long newLocalTime = localTimeMillis = Clocks.currentOffset();

        // The view is updated only if the adjustment actually moves the selection.
        final long newTime = TimeZones.adjust(selectedTime, newLocalTime);
        if (selectedTime != newTime) {
            selectedTime = newTime;
            setViewState(PreorderTimeState.Key.SET_TIME, newTime);
            updateBookEnabled();
        }

        // Bounds are refreshed after the adjustment, so a moved time that left the window gets
        // clamped.
        refreshTimeBounds();
        syncLocalTimeHint();
    }

    @Override public final void onStop() {
        super.onStop();
        processor.getHandler().removeCallbacks(ticker);
    }

    @Override public final void handleAction(Intent2 intent) {
        final Intent2 event = (ScreenIntent) intent;
        // Behavior depends on the enum order of ScreenIntent.Kind. Reordering its constants
        // changes which branch runs.
        final int ordinal = ((ScreenIntent.Kind) event.type).ordinal();
        switch (ordinal) {
            case 0:
                closeMode = CloseMode.EXIT;
                confirmed = false;
                break;
            case 1:
                // A disallowed time is not confirmed: nothing is reported and the screen stays
                // open.
                if (!timeBounds.isAllowed(selectedTime)) return;
                confirmedTime = selectedTime;
                timeListener.accept(selectedTime);
                int analyticsState = Analytics.state;
                Analytics.logEvent("Order_PreorderTimeConfirmed");
                confirmed = true;
                break;
            case 2:
                timeListener.accept(confirmedTime = 0L);
                confirmed = true;
                break;
            case 3:
                selectedTime = (Long) event.payload;
                // A pick outside the bounds stores 0L, which the next refreshTimeBounds raises to
                // the minimum.
                if (!timeBounds.isAllowed(selectedTime)) selectedTime = 0L;
                updateBookEnabled();
                return;
            default:
                return;
        }
        // Ordinals 0 to 2 close the screen; a pick (ordinal 3) and unknown ordinals return before
        // this line.
        finish();
    }

    public final void refreshTimeBounds() {
        // The window is truncate(now + minOffset) to truncate(now + maxOffset), using the bounds'
        // own time source. The truncated selection is compared against it and snapped to the
        // nearer edge.
        final long freshMinAllowedTime = TimeBounds.truncate(
                timeBounds.source.currentTimeMillis() + timeBounds.minOffset);
        final long freshMaxAllowedTime = TimeBounds.truncate(
                timeBounds.source.currentTimeMillis() + TimeBounds.maxOffset);
        final PreorderTimeState.TimeRange freshTimeRange =
                new PreorderTimeState.TimeRange(freshMinAllowedTime, freshMaxAllowedTime);
        setViewState(PreorderTimeState.Key.SET_TIME_BOUNDS, freshTimeRange);

        Long newSelectedTime = null;
        boolean needUpdateTimeState = false;
        if (TimeBounds.truncate(selectedTime) < freshMinAllowedTime) {
            if (selectedTime != freshMinAllowedTime) {
                selectedTime = freshMinAllowedTime;
                newSelectedTime = freshMinAllowedTime;
                needUpdateTimeState = true;
            }
        } else if (TimeBounds.truncate(selectedTime) > freshMaxAllowedTime) {
            if (selectedTime != freshMaxAllowedTime) {
                selectedTime = freshMaxAllowedTime;
                newSelectedTime = freshMaxAllowedTime;
                needUpdateTimeState = true;
            }
        }
        if (needUpdateTimeState) {
            setViewState(PreorderTimeState.Key.SET_TIME, newSelectedTime);
            updateBookEnabled();
        }
    }

    /**
     * Flips and emits only when the flag disagrees with isAllowed, so the view sees one update per
     * change.
     */
    public final void updateBookEnabled() {
        if (bookEnabled == timeBounds.isAllowed(selectedTime)) return;
        bookEnabled = !bookEnabled;
        setViewState(PreorderTimeState.Key.ENABLE_BOOK, bookEnabled);
    }

    /**
     * Shows the hint only for a LocalTimeSource whose offset is known and differs from
     * localTimeMillis.
     */
    public final void syncLocalTimeHint() {
        if (!(timeSource instanceof LocalTimeSource)) return;
        final Long offset = timeSource.timeZoneOffset();
        if (offset == null) return;
        if (localTimeMillis == offset.longValue()) return;
        setViewState(PreorderTimeState.Key.SET_LOCAL_TIME_HINT, timeSource.localTimeHint());
    }

    public final class TimeTicker implements Runnable {

        @Override public final void run() {
            refreshTimeBounds();
            // Waits until the next whole minute. Example: at 125000 ms, 125000 % 60000 is 5000, so
            // the delay is 55000 ms. Exactly on a boundary, it waits a full 60000 ms.
            long delay = 60000L - timeSource.currentTimeMillis() % 60000L;
            processor.getHandler().postDelayed(this, delay);
        }
    }
}
