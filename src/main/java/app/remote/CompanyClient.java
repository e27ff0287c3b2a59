package app.remote;

import app.api.Bounds;
import app.api2.CompanyRequest;
import app.gateway.CompanyGateway;

import io.reactivex.rxjava3.core.Single;

/** The company gateway over the backend's company call (api). */
public final class CompanyClient implements CompanyGateway {
    /** The backend's company call. */
    public interface Api {
        Single<Object> getCompany(CompanyRequest request);
    }

    /**
     * A company as the backend describes it: its id, name and the salt its customer data is encoded
     * with. In the company and account list (app.routes.screen.RouteListState) a row shows its name,
     * and picking it hands on the account it carries (ValueMapper 17).
     */
    public static final class Company extends app.geo.util.Envelope<app.api.AccountMessage> {
        public final Bounds id;
        public final String salt;

        public Company(Bounds id, String name, String salt, Bounds account) {
            super(name, new app.api.AccountMessage(account));
            this.id = id;
            this.salt = salt;
        }
    }

    public final Api api;

    public CompanyClient(Api api) {
        this.api = api;
    }

    @Override
    public Single<Object> getCompany(CompanyRequest request) {
        return api.getCompany(request);
    }
}
