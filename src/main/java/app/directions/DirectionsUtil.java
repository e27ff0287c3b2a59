/*
 * Computes fee totals for a trip price. collectMatching keeps fees of one kind and applies each to
 * a base amount, dropping fees whose result is empty. It then filters them by payment method and
 * sums the long amounts. applyFees chains two such passes: additional-on-top fees on the base
 * price, then transactional fees on the raised price. matchesRoute and toCodeSet compare and
 * collect route fields.
 */
package app.directions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.api.Bounds;
import app.api.Fee;
import app.api.FeeKind;
import app.api.Money;
import app.api.PaymentMethodType;

import app.api2.AppliedFee;
import app.api2.ConfigType;
import app.api2.ExtendedTariff;
import app.api2.PricingType;
import app.api2.TripDetails;

import app.geo.util.ListUtils;

import logging.Logger;

public final class DirectionsUtil {

    public static final Logger LOG = Logger.getLogger(DirectionsUtil.class);

    public static RouteTotals collectMatching(
            Money base,
            List<Fee> fees,
            FeeKind kind,
            PaymentMethodType method
    ) {
        final List<AppliedFee> all = (fees == null
                ? Stream.<Fee>empty()
                : fees.stream())
                .filter(f -> f.kind == kind)
                .map(f -> f.apply(base))
                .flatMap(Optional::stream)
                .collect(Collectors.collectingAndThen(
                        Collectors.toList(),
                        ListUtils::orEmpty));

        final ArrayList<AppliedFee> items = new ArrayList<>();
        long amount = 0L;
        for (final AppliedFee applied : ListUtils.orEmpty(all)) {
            final PaymentMethodType m = applied.fee.paymentMethod;
            // A null payment method on either the fee or the request acts as a wildcard, so a null
            // method collects every fee of the kind.
            if (m == null || method == null || m == method) {
                amount += applied.amount.amount;
                items.add(applied);
            }
        }
        return new RouteTotals(amount, items);
    }

    /**
     * Sum of the kept amounts together with the applied fees it came from, in list order.
     */
    public static final class RouteTotals {
        public final long total;
        public final List<AppliedFee> items;

        public RouteTotals(long total, ArrayList<AppliedFee> items) {
            this.total = total;
            this.items = items;
        }
    }

    public static Money applyFees(TripDetails route, Money base, PaymentMethodType method) {
        long amount = base.amount;
        final Money seed = new Money(amount, base.currency);

        // On-top fees count for every payment method and are computed on the untouched base.
        amount += collectMatching(
                seed,
                route.fees,
                FeeKind.ADDITIONAL_ON_TOP,
                null).total;

        // Transactional fees see the base plus on-top fees; e.g. base 1000 and on-top 200 means
        // they are applied to 1200.
        amount += collectMatching(
                new Money(amount, base.currency),
                route.fees,
                FeeKind.TRANSACTIONAL,
                method).total;

        return new Money(amount, base.currency);
    }

    /**
     * True only when both the vehicle type and the tariff type are the given constants.
     */
    public static boolean matchesRoute(
            TripDetails route,
            ConfigType type,
            PricingType tariff
    ) {
        return route.vehicleType == type
                && route.tariffType == tariff;
    }

    /**
     * Zone codes of the tariffs as a set, so duplicates collapse; a null list gives an empty set.
     */
    public static Set<Bounds> toCodeSet(List<ExtendedTariff> routes) {
        return routes == null
                ? Collections.emptySet()
                : routes.stream()
                .map(r -> r.zoneCode)
                .collect(Collectors.toSet());
    }
}
