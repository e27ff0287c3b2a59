package results;

import app.api.Bounds;
import app.api.DeleteCardResult;
import app.api.PaymentMethodType;
import app.api2.PaymentOption;
import app.payment.WalletPresenter2;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.Optional;

/**
 * Maps a step's result on to what the flow hands on; kind selects the behaviour. Kind 28: once the
 * payment method is authorized, the checkout's outcome is handed on (the authorization itself is
 * not). Kind 14: the answers to deleting every card of one name (app.cards.ui.CardsPresenter)
 * become one: the first that isn't OK, else OK (also when there was no card to delete). Kind 23:
 * the wallet screen the payment choice screen opened (flow.FlowOpener 0), once left, becomes the
 * payment option of the wallet picked there (an Optional, empty when none was picked).
 */
public final class ResultMappers implements Function<Object, Object> {
    public final int kind;
    public final Object outcome;

    public ResultMappers(int kind) {
        this(kind, null);
    }

    public ResultMappers(int kind, Object outcome) {
        this.kind = kind;
        this.outcome = outcome;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 14: {
                for (DeleteCardResult result : (List<DeleteCardResult>) value) {
                    if (result != DeleteCardResult.OK) {
                        return result;
                    }
                }
                return DeleteCardResult.OK;
            }
            case 28:
                return outcome;
            case 23: {
                Optional<?> chosen = (Optional<?>) ((WalletPresenter2) value).statusSubject.getValue();
                if (chosen == null || !chosen.isPresent()) {
                    return Optional.empty();
                }
                PaymentOption option = new PaymentOption();
                option.id = (Bounds) chosen.get();
                option.type = PaymentMethodType.WALLET;
                return Optional.of(option);
            }
            default:
                throw new IllegalStateException("ResultMappers kind " + kind + " is not known");
        }
    }
}
