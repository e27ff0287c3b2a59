/*
 * Exposes a non-null list of saved favorite places, and clears it.
 */
package app.repository2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.api2.FavoritePlace;

public interface AddressList {

    @NotNull
    List<FavoritePlace> getAddresses();

    void clear();
}
