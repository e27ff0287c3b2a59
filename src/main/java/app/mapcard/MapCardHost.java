package app.mapcard;

import android.view.View;

/**
 * The card shown over the map: its root view, under which MapCardIconProvider, MapCardTextProvider
 * and MapCardHintProvider find the card's icon, text and hint.
 */
public class MapCardHost {
    public final View rootView;

    public MapCardHost(View rootView) {
        this.rootView = rootView;
    }
}
