package app.payment;

import app.model.ModelHolder;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

/**
 * What a finished top-up screen hands on to the trip options' chain (TopUpFunction: 24 after the
 * amount screen, 25 after the card top-up screen): the top-up it filled in, when it was carried out
 * (its result is set); empty when the screen was left without one.
 */
public final class TopUpResultMapper implements Function {
    public final int kind;

    public TopUpResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object screen) {
        if (kind != 24 && kind != 25) {
            throw new IllegalStateException("TopUpResultMapper kind " + kind + " is not known");
        }
        ModelHolder holder = screen instanceof WalletTopUpPresenter
                ? ((WalletTopUpPresenter) screen).topUpParams
                : ((TopUpPresenter) screen).screenArgs;
        return holder.result != null ? Maybe.just(holder) : Maybe.empty();
    }
}
