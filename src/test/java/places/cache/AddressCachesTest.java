package places.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import app.api.Address2;
import app.api.NearbyPlace;
import app.api.Point;
import app.api2.ConfigType;
import app.callback.Callback;

/** Nearby places are reused for a point close to the one they were fetched for; addresses by name and config values by type are exact. */
public class AddressCachesTest {

    @Test
    public void nearbyPlacesAreReusedWithinFiftyMetresAndAHundredOfThreshold() {
        ForecastCache cache = new ForecastCache();
        List<NearbyPlace> places = Arrays.asList(new NearbyPlace(new Address2(), "p1"));
        cache.saveAddresses(new Point(11.5500, 104.9200), 300f, places).blockingAwait();

        // about 33 m north, threshold 80 apart
        assertSame(places, cache.queryAddresses(new Point(11.5503, 104.9200), 380f).blockingGet());
        // about 110 m north
        assertNull(cache.queryAddresses(new Point(11.5510, 104.9200), 300f).blockingGet());
        assertNull(cache.queryAddresses(new Point(11.5500, 104.9200), 450f).blockingGet());
    }

    @Test
    public void addressesAreFoundByTheirExactName() {
        ForecastCache byName = new ForecastCache();
        Address2 address = new Address2();
        byName.updateAddressName(address, "Home").blockingAwait();
        assertSame(address, byName.findAddress("Home").blockingGet());
        assertNull(byName.findAddress("home").blockingGet());
    }

    @Test
    public void configValuesAreKeptPerTypeAndOnlyStoredTypesLoad() {
        EnumConfigCache cache = new EnumConfigCache();
        Callback economy = () -> { };
        Callback comfort = () -> { };
        Map<ConfigType, Callback> saved = new EnumMap<>(ConfigType.class);
        saved.put(ConfigType.ECONOMY, economy);
        cache.saveProfiles(saved).blockingAwait();
        saved.put(ConfigType.ECONOMY, comfort);
        cache.saveProfiles(saved).blockingAwait();

        Map<ConfigType, Callback> loaded = (Map<ConfigType, Callback>) cache.loadProfiles(
                new HashSet<>(Arrays.asList(ConfigType.ECONOMY, ConfigType.BUSINESS))).blockingGet();
        assertSame(comfort, loaded.get(ConfigType.ECONOMY));
        assertFalse(loaded.containsKey(ConfigType.BUSINESS));
        assertNull(cache.loadProfiles(new HashSet<>(Arrays.asList(ConfigType.BUSINESS))).blockingGet());
    }
}
