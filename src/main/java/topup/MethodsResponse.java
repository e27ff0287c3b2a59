package topup;

import app.api.Bounds;
import app.billing.PaymentMethod;
import proto.CityKey;
import proto.ZoneKey;
import results.Either;

import java.util.List;
import java.util.Map;

/**
 * The top-up methods a wallet offers: the answer's code and message, the methods, where each is
 * restricted to (by city or zone; null when nowhere) and whether top-up is enabled. A wallet's
 * top-up account (app.wallet.WalletAccount) is one. As a tracks.Track it has the id of its
 * wallet (none for an answer of no wallet).
 */
public class MethodsResponse extends tracks.Track {
    public final int code;
    public final String message;
    public final List<PaymentMethod> methods;
    public final Map<Either<CityKey, ZoneKey>, List<Bounds>> restrictions;
    public final boolean enabled;

    public MethodsResponse(int code, String message, List<PaymentMethod> methods,
                           Map<Either<CityKey, ZoneKey>, List<Bounds>> restrictions, boolean enabled) {
        super(null, null, null);
        this.code = code;
        this.message = message;
        this.methods = methods;
        this.restrictions = restrictions;
        this.enabled = enabled;
    }
}
