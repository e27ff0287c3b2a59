/*
 * Turns ApiClient coupon traffic into PlaceStream observables. The constructor registers a mapper
 * under code 271 and a COUPON handler, both given this hub, and getPlaces maps each status
 * emission through the shared CouponMapper.
 */
package app.driver;

import app.client.ApiClient;
import app.coupon.CouponMapper;
import app.messages.EventType;
import app.places.Route;
import app.presenter.EventMapper;
import app.repository2.PlaceStream;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class CouponEventHub implements PlaceStream {
    public final CouponMapper pending = new CouponMapper();
    /**
     * PublishSubject keeps no history, so getPlaces subscribers see only statuses emitted after
     * they subscribe.
     */
    public final PublishSubject statusSubject = PublishSubject.create();
    public final PublishSubject eventSubject = PublishSubject.create();

    public CouponEventHub(ApiClient apiClient) {
        // Field initialisers run before this body, so the subjects and mapper already exist when
        // the client receives this hub.
        apiClient.registerMapper(271, new EventMapper(16, this));
        apiClient.registerHandler(EventType.COUPON, new EventCallback(0, this));
    }

    @Override // app.repository2.PlaceStream
    public final Observable<Route> getPlaces() {
        return this.statusSubject.map(this.pending);
    }

    @Override // app.repository2.PlaceStream
    public final PublishSubject getPlaceSubject() {
        return this.eventSubject;
    }
}
