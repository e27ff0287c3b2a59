package app.repository2;

import java.util.Set;

import io.reactivex.rxjava3.core.a_2;

import app.api.Bounds;
import pf.PlaceFilter;

public interface IdStore {

    a_2 clearIds();

    /**
     * This returns a raw Set directly, and the mapping methods take bounds-to-bounds filters.
     */
    Set getIds();

    a_2 addMapping(PlaceFilter<Bounds, Bounds> filter);

    a_2 removeMapping(PlaceFilter<Bounds, Bounds> filter);
}
