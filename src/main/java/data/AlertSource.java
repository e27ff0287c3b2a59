/*
 * Declares one lookup that may yield PaymentMethodInfo for a Bounds.
 */
package data;

import app.api.Bounds;

import app.data.PaymentMethodInfo;

import io.reactivex.rxjava3.core.Maybe;

public interface AlertSource {
    Maybe<PaymentMethodInfo> loadAlerts(Bounds point);
}
