package app.company;

import app.remote.CompanyClient;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps what the backend says about a company, by kind.
 * Kind 2 (DeliveryOrderCreator): the salt that the customer data for the company's delivery
 * order is encoded with.
 */
public final class CompanyMapper implements Function<Object, Object> {
    public final int kind;

    public CompanyMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 2:
                return ((CompanyClient.Company) value).salt;
            default:
                throw new IllegalArgumentException("No company mapper of kind " + kind);
        }
    }
}
