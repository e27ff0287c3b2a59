package app.tilecache;

import app.api.Bounds;
import app.payment2.PaymentMethodFlags;

import gateway.GatewayMethod;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * The last step of a server fetch, chosen by kind. 9 (ResultRepository.loadResults): the methods
 * the server answered become the PaymentMethodFlags of those among the codes asked for.
 */
public final class TileCacheFetch implements Function<Object, Object> {
    public final int kind;
    /** The repository that fetched (an app.matching.ResultRepository for kind 9). */
    public final Object repository;
    public final List<Bounds> codes;

    public TileCacheFetch(int kind, Object repository, List<Bounds> codes) {
        this.kind = kind;
        this.repository = repository;
        this.codes = codes;
    }

    @Override
    public Object apply(Object reply) {
        switch (kind) {
            case 9: {
                List<GatewayMethod> asked = new ArrayList<>();
                for (Object item : (List<?>) reply) {
                    GatewayMethod method = (GatewayMethod) item;
                    if (codes.contains(method.id)) {
                        asked.add(method);
                    }
                }
                return new PaymentMethodFlags(asked);
            }
            default:
                throw new IllegalStateException("TileCacheFetch kind " + kind + " is not known");
        }
    }
}
