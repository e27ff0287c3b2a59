package app.handlers;

import app.api.AuthenticationPasswordResponse;
import app.api.SendCodeStatus;
import app.presenter2.UiEvent;
import app.startup.AuthPresenter;
import app.startup.PaymentStep;
import app.startup.ProcessorState;
import app.startup.VerificationPresenter;
import app.verification.CodeCheck;

import payment.card.CreditCardStep;
import payment.card.CreditCardStepPresenter;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The sign-in screens' callbacks, chosen by kind: 10 takes the server's answer to a code request
 * on the code screen (VerificationPresenter), 8 a failed request of one of its steps, 11 the
 * start of a step's request; 23, 28 and 29 are the "show" callbacks of ChildLauncher.launch (they
 * get the id the child is kept under: the code screen, the profile picker and the sign-in flow,
 * which opens its own first screen, are shown in their activities); 17 takes the card that
 * the add-card screen of the card step ended with (the step is done), 18 the launch flow's loading
 * flag (while its state loads, the flow stays at its step).
 */
public final class ResultHandler implements Consumer {
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 8: {
                // The step's request failed: the screen shows the generic verification error.
                ProcessorState step = (ProcessorState) target;
                step.subscription = null;
                step.onVerificationError(CodeCheck.Failure.INVALID_IDENTITY);
                return;
            }
            case 10: {
                // A code was sent again: the screen tells so, takes the code's length and waits
                // for the new retry time.
                VerificationPresenter presenter = (VerificationPresenter) target;
                AuthenticationPasswordResponse response = (AuthenticationPasswordResponse) result;
                if (response.result == SendCodeStatus.ALREADY_SENT) {
                    presenter.sendEvent(UiEvent.Kind.NOTIFY_CODE_ALREADY_SENT, new UiEvent.AlreadySentPayload(presenter.getContactType(), presenter.getDefaultMessageType(), response.destination));
                }
                if (response.codeLength != 0 && presenter.codeLength != response.codeLength) {
                    presenter.codeLength = response.codeLength;
                    presenter.sendEvent(UiEvent.Kind.SET_CODE, new UiEvent.SetCodePayload(presenter.code, presenter.codeLength));
                }
                presenter.setState(presenter.createState(response.retryAt, response.nextVerificationTypes));
                return;
            }
            case 11: {
                // The step's request is running: the step keeps it, to dispose it with the screen.
                ((ProcessorState) target).subscription = (Disposable) result;
                return;
            }
            case 23: {
                // The code screen that the phone sign-in opened is shown.
                ((AuthPresenter) target).showChild((Integer) result);
                return;
            }
            case 28: {
                // The profile picker that the launch flow's profile step opened shows its list.
                PaymentStep step = (PaymentStep) target;
                ((app.controller.ProfileViewController<?, ?>) step.controller.childLauncher.child((Integer) result)).show();
                return;
            }
            case 29:
                // The sign-in flow opened over the launch flow shows its own first screen.
                ((PaymentStep) target).controller.trace("showChild " + result);
                return;
            case 17:
                ((CreditCardStep) target).finish();
                return;
            case 18:
                ((CreditCardStepPresenter) target).steps.setEnabled(!(Boolean) result);
                return;
            default:
                throw new IllegalArgumentException("ResultHandler kind " + kind);
        }
    }
}
