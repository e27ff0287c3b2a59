/*
 * Zero-argument callback that, on each call, builds a new ResourceRef for the map_card_hint view
 * inside the host's rootView; nothing is cached between calls.
 */
package app.mapcard;

import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

import focus.ResourceRef;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class MapCardHintProvider extends Lambda implements Function0 {
    public final MapCardHost $receiver;

    @Override
    public final Object invoke() {
        return new ResourceRef<>(this.$receiver.rootView, R.id.map_card_hint);
    }

    public MapCardHintProvider(MapCardHost mapCardHost) {
        super(0);
        this.$receiver = mapCardHost;
    }
}
