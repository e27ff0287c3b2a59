package app.handlers;

import app.api.AuthenticationPasswordResponse;
import app.api.SendCodeStatus;
import app.dispatch.TaggedDispatcher;
import app.startup.AuthPresenter;
import app.startup.PaymentStep;
import app.startup.ProcessorState;
import app.startup.SignInCodePresenter;
import app.verification.CodeCheck;

import payment.card.CreditCardStep;
import payment.card.CreditCardStepPresenter;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The sign-in screens' callbacks, chosen by kind: 10 takes the server's answer to a code request
 * on the code screen (VerificationPresenter's error handler), 8 a failed request of one of its
 * steps, 11 the start of a step's request; 23, 28 and 29 are the "show" callbacks of
 * ChildLauncher.launch (they get the id the child is kept under: the code screen, the profile
 * picker and the sign-in flow, which opens its own first screen, are shown in their activities);
 * 17 takes the card that the add-card screen of the card step ended with (the step is done), 18
 * the launch flow's loading flag (while its state loads, the flow stays at its step).
 */
public final class ResultHandler implements Consumer {
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object result) throws Throwable {
        switch (kind) {
            case 8: {
                // The step's request failed: the screen shows the generic verification error.
                ProcessorState step = (ProcessorState) target;
                step.subscription = null;
                step.onVerificationError(CodeCheck.Failure.INVALID_IDENTITY);
                return;
            }
            case 10: {
                // The answer to a new code asked for on the code screen (its error handler): the
                // first commit's handler takes it (TaggedDispatcher 10: the code's length, the
                // answer's error, the wait for the next retry once a code went). A reCAPTCHA the
                // server asks for runs there, as the phone screen's does.
                new TaggedDispatcher(10, target).accept(result);
                SendCodeStatus status = ((AuthenticationPasswordResponse) result).result;
                if ((status == SendCodeStatus.RE_CAPTCHA_REQUIRED || status == SendCodeStatus.RE_CAPTCHA_TOKEN_INVALID)
                        && target instanceof SignInCodePresenter) {
                    ((SignInCodePresenter) target).verifyCaptcha();
                }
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
