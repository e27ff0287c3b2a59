/*
 * Maps a single input by kind, using the captured Money. Kind 0 copies a notification's from and
 * to into a new ModelHolder, with a region derived from the money's currency. Any other kind turns
 * a fee's items into a list. andThen and compose defer to the interface defaults in every branch.
 */
package app.payment;

import java.util.Collection;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.api.Fee;
import app.api.Money;
import app.collectors.ListFinisher;
import app.currency.CurrencyRegionMapper;
import app.directions.DirectionsUtil;
import app.filters.KindFilter;
import logging.Logger;
import app.model.ModelHolder;
import app.model.Notification2;
import app.tilecache.SwitchFunction;

public final class MappingFunction implements Function {
    /**
     * Picks the branch of apply; any value other than 0 takes the fee branch.
     */
    public final int kind;

    public final Money amount;

    public MappingFunction(Money money, int i) {
        this.kind = i;
        this.amount = money;
    }

    @Override
    public final Function andThen(Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Function compose(Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Money money = this.amount;
        switch (i) {
            case 0:
                Notification2 notification = (Notification2)obj;
                ModelHolder modelHolder = new ModelHolder();
                modelHolder.from = notification.from;
                modelHolder.to = notification.to;
                // Reads money.currency, so kind 0 needs a non-null amount.
                modelHolder.region = CurrencyRegionMapper.toRegion(money.currency);
                return modelHolder;
            default:
                Fee fee = (Fee)obj;
                Logger log = DirectionsUtil.LOG;
                ArrayList arrayList = fee.items;
                // Null items become an empty stream instead of failing, so a fee without items
                // still yields whatever ListFinisher makes of an empty list. Each item is mapped
                // with the fee and money through SwitchFunction kind 5, then kept or dropped by
                // KindFilter kind 7 before collecting.
                return (List) (arrayList == null ? Stream.empty() : arrayList.stream())
                        .map(new SwitchFunction(5, fee, money))
                        .filter(new KindFilter(7))
                        .collect(Collectors.collectingAndThen(Collectors.toList(), new ListFinisher(29)));
        }
    }
}
