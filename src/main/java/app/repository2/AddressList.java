package app.repository2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.api2.AddressItem;

public interface AddressList {

    /**
     * This is annotated never to return null, so callers need no null check.
     */
    @NotNull
    List<AddressItem> getAddresses();

    void clear();
}
