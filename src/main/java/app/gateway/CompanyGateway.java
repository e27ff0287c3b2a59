package app.gateway;

import app.api2.CompanyRequest;

import io.reactivex.rxjava3.core.Single;

/** Where the app asks the backend about a company (DeliveryOrderCreator). */
public interface CompanyGateway {
    Single<Object> getCompany(CompanyRequest request);
}
