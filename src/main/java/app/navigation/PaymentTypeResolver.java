/*
 * Holds a fixed order of payment types and picks the first option of a given type from a map of
 * options grouped by type.
 */
package app.navigation;

import app.api.PaymentMethodType;
import app.api2.PaymentOption;
import app.callbacks.PreferenceStore;
import app.matching.DealChecker;

import java.util.Collection;
import java.util.EnumMap;

import org.jetbrains.annotations.NotNull;

public final class PaymentTypeResolver {
    public final PreferenceStore cardsRepo;
    public final DealChecker settingsSource;
    public final PaymentMethodType[] cardTypes;

    public PaymentTypeResolver(PreferenceStore cardsRepo, DealChecker settingsSource) {
        // Credit card, cash, terminal, then corporate account, in this order.
        this.cardTypes = new PaymentMethodType[]{PaymentMethodType.CREDIT_CARD, PaymentMethodType.CASH, PaymentMethodType.TERMINAL, PaymentMethodType.CORPORATE_ACCOUNT};
        this.cardsRepo = cardsRepo;
        this.settingsSource = settingsSource;
    }

    /**
     * Get first payment method by type.
     *
     * @param methodsMap payment methods
     * @param type       payment type
     * @return payment method
     */
    @NotNull
    public static PaymentOption firstPaymentMethod(@NotNull EnumMap methodsMap, 
                                                 @NotNull PaymentMethodType type) {
        // A type missing from the map throws NullPointerException and an empty collection throws
        // NoSuchElementException; the first option is whatever the collection's iterator yields
        // first.
        return (PaymentOption) ((Collection) methodsMap.get(type)).iterator().next();
    }
}
