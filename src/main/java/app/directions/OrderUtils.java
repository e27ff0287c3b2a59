package app.directions;

import java.util.Map;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;

import app.api.PaymentMethodType;
import app.api2.CorporatePaymentMethod;
import app.api2.PaymentMethod;
import app.geo.util.CollectionUtils;
import functions.SelectFunction;
import org.jetbrains.annotations.NotNull;

public final class OrderUtils {
    /**
     * The same instance, or both null, counts as equal. One null, or different types, does not.
     * Same-type methods other than corporate accounts are always equivalent. Corporate accounts
     * also need equal corporateAccount and fallback, and the first one's ids must be non-null.
     */
    public static boolean areEquivalent(PaymentMethod paymentMethod1, PaymentMethod paymentMethod2) {
        if (paymentMethod1 == paymentMethod2) {
            return true;
        }
        if (paymentMethod1 == null || paymentMethod2 == null || paymentMethod1.type != paymentMethod2.type) {
            return false;
        }
        if (paymentMethod1.type == PaymentMethodType.CORPORATE_ACCOUNT) {
            return ((CorporatePaymentMethod) paymentMethod1).corporateAccount.equals(((CorporatePaymentMethod) paymentMethod2).corporateAccount) && ((CorporatePaymentMethod) paymentMethod1).fallback.equals(((CorporatePaymentMethod) paymentMethod2).fallback);
        }
        return true;
    }

    @NotNull
    public static EnumMap groupByStatus(List paymentMethods) {
        EnumMap groupedPaymentMethods = new EnumMap(PaymentMethodType.class);
        for (PaymentMethod paymentMethod : (List<PaymentMethod>) paymentMethods) {
            ((Collection) groupedPaymentMethods.computeIfAbsent(paymentMethod.type, new ModeFunction(1))).add(paymentMethod);
        }
        return groupedPaymentMethods;
    }

    @NotNull
    public static HashSet toHashSet(@NotNull List methods) {
        // Duplicate mapped values collapse into one entry.
        return new HashSet(CollectionUtils.mapList(methods, new SelectFunction(27)));
    }
}
