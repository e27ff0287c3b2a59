/*
 * Holds the order's wallet merchant ids, using an empty list when the details or ids are missing.
 * The state is named specified only for a non-empty list. Changes are detected through
 * CollectionUtils.listsEqualBy with a ValueEquality instead of List.equals.
 */
package app.state;

import java.util.Collections;
import java.util.List;

import app.api.Bounds;

import app.api2.OrderDetails;

import app.dispatch2.PresenterOptions;

import app.geo.util.CollectionUtils;
import app.geo.util.ListUtils;

import org.jetbrains.annotations.NotNull;

import equality.ValueEquality;

public final class WalletMerchantsState extends BaseState<List<Bounds>> {

    public WalletMerchantsState(OrderDetails orderDetails, PresenterOptions store) {
        super(store);

        List<Bounds> result = orderDetails != null && orderDetails.merchantIds != null ? orderDetails.merchantIds : Collections.emptyList();
        updateState(result);
    }

    @Override
    public final boolean isSameValue(List<Bounds> left, List<Bounds> right) {
        return CollectionUtils.listsEqualBy(left, right, new ValueEquality(14));
    }

    @Override
    public final @NotNull String stateName(List<Bounds> value) {
        return ListUtils.isNotEmpty(value) ? "STATE_WALLET_MERCHANTS_OK_SPECIFIED" : "STATE_WALLET_MERCHANTS_OK_EMPTY";
    }
}
