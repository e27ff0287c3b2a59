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

    /** A company as the backend describes it: its id, name and the salt its customer data is encoded with. */
    public static final class Company {
        public final Bounds id;
        public final String name;
        public final String salt;

        public Company(Bounds id, String name, String salt) {
            this.id = id;
            this.name = name;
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
