package repository;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import wallet.TopUpPresenter;

/** Checks on a server's answer before it is used; kind picks the check, target is what checks it. */
public final class ResponseChecks implements Function<Object, SingleSource<Object>> {
    public final int kind;
    public final Object target;

    public ResponseChecks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public SingleSource<Object> apply(Object value) {
        switch (kind) {
            case 25:
                // An MTN charge: the top-up service checks that the charge went through.
                return ((TopUpPresenter.Service) target).checkCharge(value);
            default:
                throw new IllegalStateException("Unknown response check kind " + kind);
        }
    }
}
