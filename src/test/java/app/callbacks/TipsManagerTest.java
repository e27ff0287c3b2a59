/*
 * Both tests seed the old "PASSENGER_TIPS_TAG" key and only construct a TipsManager, whose
 * supplier emits an empty Optional. The constructor performs the move: JSON text has its value
 * land under "defaultTipsTag", while unparseable text is just removed.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

import org.junit.Test;

/** Tips: the tips kept under the old key move to the current profile's tag, once. */
public class TipsManagerTest {

    @Test
    public void oldTipsAreResubmittedUnderTheCurrentTagAndTheOldKeyIsDropped() {
        PreferenceStoreTest.MapPreferences prefs = new PreferenceStoreTest.MapPreferences();
        prefs.putString("PASSENGER_TIPS_TAG", "{\"old\":\"0.2\"}");

        new TipsManager(prefs, () -> Observable.just(Optional.empty()));

        // The value "0.2" is copied as text from the JSON object, not as the object itself.
        assertEquals("0.2", prefs.values.get("defaultTipsTag"));
        assertFalse(prefs.values.containsKey("PASSENGER_TIPS_TAG"));
    }

    @Test
    public void unreadableOldTipsAreDroppedWithoutSubmitting() {
        PreferenceStoreTest.MapPreferences prefs = new PreferenceStoreTest.MapPreferences();
        prefs.putString("PASSENGER_TIPS_TAG", "not json");

        new TipsManager(prefs, () -> Observable.just(Optional.empty()));

        assertFalse(prefs.values.containsKey("PASSENGER_TIPS_TAG"));
        assertFalse(prefs.values.containsKey("defaultTipsTag"));
    }
}
