package app.repository2;

import io.reactivex.rxjava3.core.a_2;
import io.reactivex.rxjava3.core.i_2;

import app.api.Address2;
import app.api.Point;

import org.jetbrains.annotations.NotNull;

/**
 * Both methods require a non-null point, and savePlace also requires a non-null address.
 */
public interface PlaceLookup {

    i_2<Address2> findPlace(@NotNull Point bound2);

    a_2 savePlace(@NotNull Point bound, @NotNull Address2 address);
}
