package app.steps;

import app.api.Fee;
import app.billing.PaymentMethod;
import app.model.ModelHolder;
import app.navigation.WalletPaymentResolver;
import app.payment2.CardDisplay;

import domain.RegionSettings;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * A step of the wallet top-up, by kind. Kind 5 (WalletPaymentResolver.processTopUp): the fee that
 * the region's current settings charge on a top-up paid by the given method; empty when no
 * settings are known yet or the method carries no fee.
 */
public final class StepFunction implements Function<Object, Maybe<Object>> {
    public final WalletPaymentResolver resolver;
    public final CardDisplay methodInfo;
    public final ModelHolder model;
    public final int kind;

    public StepFunction(WalletPaymentResolver resolver, CardDisplay methodInfo, ModelHolder model, int kind) {
        this.resolver = resolver;
        this.methodInfo = methodInfo;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Maybe<Object> apply(Object value) {
        if (kind != 5) {
            throw new IllegalArgumentException("No step of kind " + kind);
        }
        PaymentMethod method = (PaymentMethod) value;
        return resolver.settingsProvider.observeSettings()
                .firstElement()
                .flatMap(settings -> {
                    Optional<Fee> fee = settings.map(s -> ((RegionSettings) s).topUpFees.get(method));
                    return fee.isPresent() ? Maybe.<Object>just(fee.get()) : Maybe.<Object>empty();
                });
    }
}
