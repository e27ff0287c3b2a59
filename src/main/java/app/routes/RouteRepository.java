package app.routes;

import java.util.Collections;
import java.util.List;

import app.cache.CacheStore;
import app.cache.CardRepository;
import app.geo.util.TimeProvider;
import app.wallet.data.RegionStore;

import domain.RegionSettings;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The home screen's lists of the passenger's accounts and of the regions, kept as they are given
 * (HomePresenter follows both and saves what they make together back here, through
 * app.dispatch.TaggedDispatcher 29 and app.tilecache.TaggedRunnable 17), with the stores and
 * settings the home screen hands it.
 */
public final class RouteRepository {

    /** A list that is replaced as a whole; observe gives the list now and each one after it. */
    public static final class ListStore {
        public final BehaviorSubject<List<Object>> subject = BehaviorSubject.createDefault(Collections.emptyList());

        public Observable<List<Object>> observe() {
            return subject;
        }

        public void set(List<?> list) {
            subject.onNext(list == null ? Collections.emptyList() : Collections.unmodifiableList(list));
        }

        public List<Object> get() {
            return subject.getValue();
        }
    }

    public final CacheStore cache;
    public final RegionStore regionStore;
    public final CardRepository cards;
    public final RegionSettings regionSettings;
    public final TimeProvider clock;

    public final ListStore accounts = new ListStore();
    public final ListStore regions = new ListStore();
    /** The last list saved (save); empty before the first. */
    public final ListStore saved = new ListStore();

    public RouteRepository(CacheStore cache, RegionStore regionStore, CardRepository cards,
                           RegionSettings regionSettings, TimeProvider clock) {
        this.cache = cache;
        this.regionStore = regionStore;
        this.cards = cards;
        this.regionSettings = regionSettings;
        this.clock = clock;
    }

    /** Keeps the list as the saved one. */
    public void save(List<?> list) {
        saved.set(list);
    }
}
