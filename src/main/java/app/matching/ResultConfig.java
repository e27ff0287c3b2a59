package app.matching;

import app.api.Bounds;
import app.payment2.PaymentMethodFlags;
import data.ServiceInfo;
import gateway.GatewayMethod;

import java.util.HashMap;
import java.util.Map;

/**
 * What ResultSubmitter knows of the keys it has fetched (ResultSubmitter.config): each key's
 * service, whose id is the public key of the gateway its payment method goes through, which the
 * checkout's contact answers are encrypted with (app.checkout.CheckoutPresenter,
 * crypto.CryptoProvider.encrypt). Each fetch updates the keys it brought.
 */
public final class ResultConfig {
    public final HashMap<Bounds, ServiceInfo> services = new HashMap<>();

    public void update(PaymentMethodFlags flags) {
        for (Map.Entry<Bounds, GatewayMethod> entry : flags.byId.entrySet()) {
            services.put(entry.getKey(), new ServiceInfo(entry.getValue().publicKey));
        }
    }
}
