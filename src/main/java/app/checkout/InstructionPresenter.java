/*
 * Shows an instruction text. The constructor emits SHOW_INSTRUCTION with the given string at once,
 * bindDependencies creates the view, and handleAction finishes the screen on an EXIT event.
 * onStart hands the host, when one is present, to an UpdatePushTokenToStringBody of kind 16.
 */
package app.checkout;

import app.api.Bounds;
import app.api.UpdatePushTokenToStringBody;
import app.checks.Checks;
import components.ScreenComponent;
import app.profile.ProfileInfo;
import effects.InstructionEffect;
import events.InstructionEvent;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.order.OrderState;
import app.order.WalletAction;
import app.presenter.BasePresenter;
import app.session.ProcessorRegistry;
import state.StateMappers;
import views.InstructionView;

public final class InstructionPresenter extends BasePresenter<InstructionView> {
    /**
     * Compared with the holder key of incoming updates by MatchPredicate kind 0.
     */
    public final Bounds instructionKey;
    public ProfileInfo order;

    public InstructionPresenter(ProcessorRegistry<OrderState, WalletAction> messageProcessor, String str, Bounds bounds) {
        super(messageProcessor);
        this.instructionKey = bounds;
        this.stateMapper = new StateMappers(28);
        emit(InstructionEffect.Command.SHOW_INSTRUCTION, str);
    }

    @Override
    public final void handleAction(Intent2 event) {
        InstructionEvent eb = (InstructionEvent) event;
        // Every other event type is ignored.
        if (eb.type == InstructionEvent.Type.EXIT) {
            finish();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        optionalHost().ifPresent(new UpdatePushTokenToStringBody(16, this));
    }

    @Override
    public final void bindDependencies(ScreenComponent arg) {
        Dependencies dependencies = arg.coreComponent.dependencies();
        Checks.requireNonNull(dependencies);
        view = new InstructionView(dependencies);
    }
}
