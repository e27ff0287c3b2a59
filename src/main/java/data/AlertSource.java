package data;

import app.api.Bounds;

import dto.PaymentMethodInfo;

import io.reactivex.rxjava3.core.i_2;

public interface AlertSource {
    /**
     * Alerts for the given point are delivered as PaymentMethodInfo values.
     */
    i_2<PaymentMethodInfo> loadAlerts(Bounds point);
}
