/*
 * Runs a launch flow that inserts a card step into its step queue. That step is skipped when a
 * skip flag is set, when the wallet visibility is HIDDEN, or when a favourite card matches the
 * selected bounds, and each evaluation stores its result in stepHidden. Collaborators are resolved
 * from the app components on the current state during construction. On resume, the presenter
 * subscribes to state changes and to a filtered loading stream.
 */
package payment.card;

import app.api.Bounds;
import app.api2.Visibility;
import app.api2.WalletState;
import app.callbacks2.CallbackDispatcher;
import app.matching.DealChecker;
import app.mvp.Dependencies;
import app.payment2.CardDisplay;
import app.presenter2.LocationBasePresenter;
import app.screen.MultiFunctionAdapter;
import app.session.ProcessorRegistry;
import app.startup.LaunchFlow;
import di.AppComponents;
import app.handlers.ResultHandler;
import holders.DependenciesHolder;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import java.util.Objects;
import java.util.Iterator;
import step.StepRegistry;
import app.checks.Checks;
import app.order.OrderState;
import app.order.WalletAction;

public final class CreditCardStepPresenter extends LaunchFlow<OrderState, WalletAction, Object> {
    /** What runs once the pre-permission dialog is answered (app.actions.ActionCallback kind 15, set by RequestPermissionsStep). */
    public Runnable permissionCallback;

    /**
     * Holds the last value computed by the card step's skip rule, and stays false until that rule
     * first runs.
     */
    public boolean stepHidden;
    public DealChecker paymentManager;
    public final CreditCardStep visibilityCondition;

    @Override
    public final void onResume() {
        super.onResume();
        LocationBasePresenter orderState = (OrderState) getState();
        // Every state change is delivered to a dispatcher bound to this presenter.
        Disposable subscribe = orderState.stateSubject.subscribe(new CallbackDispatcher(19, this));
        MultiFunctionAdapter multiFunctionAdapter = new MultiFunctionAdapter(4);
        io.reactivex.rxjava3.subjects.Subject loadingSubject = orderState.loadingSubject;
        // Both subscriptions are collected in disposables together with the presenter's other
        // subscriptions.
        disposables.addAll(subscribe, new ObservableFilter<>(loadingSubject, multiFunctionAdapter).subscribe(new ResultHandler(18, this)));
    }

    public final boolean hasMatchingPayment() {
        // A null selected bounds leaves nothing to match, so the result is false without reading
        // the favourites.
        Bounds bounds = ((WalletState) ((OrderState) getState()).data).selectedBounds;
        DealChecker checker = this.paymentManager;
        if (bounds != null) {
            Iterator<CardDisplay> iterator = checker.repository.getFavorites().iterator();
            while (iterator.hasNext()) {
                // Returns true at the first favourite whose card id equals the bounds under
                // Objects.equals; an empty favourites list gives false.
                if (Objects.equals(iterator.next().method.details.cardId, bounds)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /** A card is required while the card step would show (LaunchFlow's HideSignInStep lets the sign-in go then). */
    public final boolean requiresCard() {
        // Delegates to the step's skip rule, which also refreshes stepHidden as a side effect.
        return visibilityCondition.shouldSkipStep();
    }

    public CreditCardStepPresenter(ProcessorRegistry<OrderState, WalletAction> processorRegistry) {
        super(processorRegistry);
        // Dependencies and the deal checker come from the components on the current state, so
        // getState must already be usable inside the constructor.
        AppComponents components = ((OrderState) getState()).components;
        Dependencies dependencies = components.screens.dependencies();
        Checks.checkNotNull(dependencies);
        new DependenciesHolder(dependencies);
        DealChecker dealChecker = components.payments.dealChecker();
        Checks.checkNotNull(dealChecker);
        this.paymentManager = dealChecker;
        this.visibilityCondition = new CreditCardStep(this) {
            @Override
            public final boolean shouldSkipStep() {
                CreditCardStepPresenter screen = this.controller;
                // Short-circuits in order: a set skipSteps flag or HIDDEN visibility decides the
                // result without scanning favourites, and hasMatchingPayment runs only otherwise.
                // For example, with skipSteps false, visible wallet and one matching favourite,
                // the result is true.
                boolean hidden = screen.skipSteps || ((WalletState) ((OrderState) screen.getState()).data).visibility == Visibility.HIDDEN || screen.hasMatchingPayment();
                CreditCardStepPresenter creditCardStepPresenter = CreditCardStepPresenter.this;
                creditCardStepPresenter.stepHidden = hidden;
                return creditCardStepPresenter.stepHidden;
            }
        };
        // Insert the step at the current position of the step queue.
        StepRegistry conditions = this.steps;
        int i = modelStepIndex;
        visibilityCondition.registry = conditions;
        conditions.steps.add(i, visibilityCondition);
        // Advancing the index makes the next registered step land after this one rather than
        // before it.
        modelStepIndex++;
    }
}
