package ride;

import app.api.AccountInfo;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.presenter2.Transition;
import app.ride2.RideComponent;
import app.screen.IntCommandConsumer;
import app.screen.ItemLoader;
import app.screen.PaymentCallback;
import app.screen.RegionPresenter;
import app.session.ProcessorRegistry;

import app.inject.NullChecks;

import java.util.ArrayList;
import java.util.Arrays;

import model.ProfileSection;
import model.RideModel;

import app.presenter.BasePresenter;

import app.task.BoundedQueue;

import app.state.ScreenEvents;

import app.order.OrderState;
import app.order.WalletAction;

import intent.RideIntent;

import tasks.TaggedTask;

/**
 * Shows the user-info and documents profile sections and runs a task through bookingHelper for the
 * section picked.
 */
public final class RideStatePresenter extends BasePresenter<RideModel> {

    public RegionPresenter bookingHelper;

    @Override
    public final void initialize() {

        super.initialize();

        queue = new BoundedQueue(25);

        // Emits a new mutable list holding the two sections in this order.
        emit(ScreenEvents.Type.SHOW_PROFILE_ITEMS, new ArrayList<>(Arrays.asList(ProfileSection.USER_INFO, ProfileSection.DOCUMENTS)));
    }

    @Override
    public final void handleAction(Intent2 intent2) {

        RideIntent rideIntent = (RideIntent) intent2;

        // Branches on the enum ordinal, so reordering the RideIntent.Type constants changes which
        // branch runs. Ordinal 0 goes back, 1 handles a section, and any other ordinal is ignored.
        switch (((RideIntent.Type) rideIntent.type).ordinal()) {
            case 0:
                finish();
                break;
            case 1:
                // Also ordinal-based; sections beyond the first two do nothing.
                switch (((ProfileSection) rideIntent.payload).ordinal()) {
                    case 0:
                        // State must be an OrderState, or this cast fails.
                        AccountInfo account = ((OrderState) getState()).account;
                        // The subscription is added to disposables rather than discarded, so it
                        // can be disposed with the others.
                        disposables.addAll(
                                bookingHelper.execute(
                                        this,
                                        new TaggedTask(12, bookingHelper, account),
                                        new ItemLoader(bookingHelper, 16)
                                ).subscribe()
                        );
                        break;
                    case 1:
                        disposables.addAll(
                                bookingHelper.execute(
                                        this,
                                        new IntCommandConsumer(bookingHelper, 4),
                                        new PaymentCallback(bookingHelper, 16)
                                ).subscribe());
                        break;
                }
                break;
        }
    }

    /**
     * Must run before handleIntent, because bookingHelper stays null until it is set here. Both
     * provided objects go through checkNotNull before use.
     */
    @Override
    public final void attach(RideComponent component) {
        Dependencies dependencies = component.dataModule.provideDependencies();
        NullChecks.checkNotNull(dependencies);
        view = new RideModel(dependencies);
        RegionPresenter regionPresenter = component.screenModule.provideRegionPresenter();
        NullChecks.checkNotNull(regionPresenter);
        bookingHelper = regionPresenter;
    }

    public RideStatePresenter(ProcessorRegistry<OrderState, WalletAction> processorRegistry) {
        super(processorRegistry);
    }

    /**
     * Always left-to-right, whatever the locale.
     */
    @Override
    public final Transition.Direction getTransition() {
        return Transition.Direction.LEFT_TO_RIGHT;
    }
}
