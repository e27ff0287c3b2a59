/*
 * Zero-argument callback that, on each call, builds a new IconRef for the map_card_icon view
 * inside the host's rootView; nothing is cached between calls.
 */
package app.mapcard;

import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

import focus.IconRef;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class MapCardIconProvider extends Lambda implements Function0 {
    public final MapCardHost $receiver;

    @Override
    public final Object invoke() {
        return new IconRef<>(this.$receiver.rootView, R.id.map_card_icon);
    }

    public MapCardIconProvider(MapCardHost mapCardHost) {
        super(0);
        this.$receiver = mapCardHost;
    }
}
