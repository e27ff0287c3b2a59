package hm;

import io.reactivex.rxjava3.core.Observable;

/** The tariff view as app.search.ValueGetter reads it (16, 17): the tariff picked and taps on its options. */
public interface TariffView {
    Observable<Object> getTariffSelections();

    Observable<Object> getOptionsClicks();
}
