/*
 * Builds a delivery order request from a draft by resolving the drop-off address and the company
 * as two streams and zipping them. The address side geocodes the draft's location through the
 * fetcher held in walletGateway. The company side asks the CompanyClient behind orderGateway.
 * DeliveryRequestMapper's two-argument apply then turns both results, plus the account and the
 * profile, into a DeliveryRequest.
 */
package app.navigation;

import app.api.AccountInfo;
import app.api.Address2;
import app.api.Bounds;
import app.api.Location2;
import app.api.Point;
import app.api2.CompanyRequest;
import app.common.ProfileEditor;
import app.company.CompanyMapper;
import app.callbacks.WrappedDataSource;
import app.delivery.DeliveryConfig;
import app.delivery.DeliveryRequest;
import ride.flow.FunctionalAdapter;
import app.gateway.CompanyGateway;
import app.geo.util.GeoMath;
import app.remote.CompanyClient;
import app.dispatch5.ValueFetcher;

import io.reactivex.rxjava3.core.Single;

import java.util.Optional;

public final class DeliveryOrderCreator {
    public final WrappedDataSource orderGateway;
    public final DeliveryConfig orderDraft;
    public final Wrapper walletGateway;

    public DeliveryOrderCreator(WrappedDataSource orderGateway, Wrapper walletGateway) {
        this.orderDraft = new DeliveryConfig();
        this.orderGateway = orderGateway;
        this.walletGateway = walletGateway;
    }

    /**
     * Core logic for creating delivery order.
     *
     * @param orderDraft order draft
     * @param account    account info
     * @param extra      extra data
     * @return stream of order config
     */
    public final Single<DeliveryRequest> createDeliveryOrder(DeliveryConfig orderDraft, AccountInfo account, ProfileEditor extra) {
        // A missing company fails the returned Single instead of throwing, so callers see it in
        // their error handler.
        if (orderDraft.companyId == null) {
            return Single.error(new IllegalArgumentException("Empty companyId value for delivery order"));
        }
        Location2 addressStr = orderDraft.location;
        Single address;

        if (addressStr != null) {
            Point point = GeoMath.toLatLng(addressStr);
            // If the lookup finds nothing, an Address2 built from the bare point stands in, so the
            // address side always emits.
            Single pointStream = ((ValueFetcher) this.walletGateway.value).fetch(point)
                .defaultIfEmpty(new Address2(point));
            FunctionalAdapter mapper = new FunctionalAdapter(24);
            address = new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(pointStream, mapper);
        } else {
            // No location gives an empty Optional, which the mapper turns into a null address for
            // the encoder.
            address = Single.just(Optional.empty());
        }

        Bounds companyId = orderDraft.companyId;
        // The gateway's delegate must be a CompanyClient, or this cast fails.
        CompanyClient client = (CompanyClient) (CompanyGateway) this.orderGateway.delegate;
        CompanyRequest request = new CompanyRequest(companyId);
        Single companyStream = client.api.getCompany(request);
        CompanyMapper companyMapper = new CompanyMapper(2);
        // zip waits for both sides, and an error from either fails the whole order; the mapped
        // company result reaches the mapper as its second, String argument.
        return Single.zip(address, new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(companyStream, companyMapper),
                new DeliveryRequestMapper(this, orderDraft, account, extra));
    }
}
