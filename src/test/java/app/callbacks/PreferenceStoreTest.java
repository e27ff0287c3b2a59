/*
 * Checks that PreferenceStore keeps a corporate payment method under a name and later replaces it.
 * It uses a Preferences fake that stores every value as text in a HashMap. The same fake is reused
 * by TipsManagerTest, so its behaviour defines what both tests see: absent keys fall back to
 * defaults and observing throws.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.api.Bounds;
import app.api.PaymentMethodType;
import app.api2.CorporatePaymentMethod;
import app.api2.PaymentMethod;

import domain.Preferences;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import org.junit.Test;

/** The payment method remembered for an order survives a write and a read. */
public class PreferenceStoreTest {

    /** Settings kept as text in a map, as the app's settings store keeps them. */
    static final class MapPreferences implements Preferences {
        /**
         * The map is package-visible so tests can inspect the raw keys the code under test wrote.
         */
        final Map<String, String> values = new HashMap<>();

        public boolean getBoolean(String name) { return Boolean.parseBoolean(values.get(name)); }
        /**
         * Observing is not supported here, so any call to it fails the test; the tested paths must
         * use only the get and put methods.
         */
        public Observable<Optional<Double>> observeDouble(String name) { throw new AssertionError(); }
        public Observable<Optional<String>> observeString(String name) { throw new AssertionError(); }
        /**
         * No value is taken, so this always stores "true". getBoolean parses the text, which makes
         * an absent key read as false.
         */
        public void putBoolean(String name) { values.put(name, "true"); }
        public void putDouble(double value, String name) { values.put(name, String.valueOf(value)); }
        public void putString(String name, String value) { values.put(name, value); }
        public void remove(String name) { values.remove(name); }
        public int getInt(String name, int defaultValue) {
            // A stored value that is not an integer, such as "1.5" written by putDouble, makes
            // parseInt throw instead of returning the default.
            return values.containsKey(name) ? Integer.parseInt(values.get(name)) : defaultValue;
        }
        public void putInt(int value, String name) { values.put(name, String.valueOf(value)); }
        public String getString(String name, String defaultValue) { return values.getOrDefault(name, defaultValue); }
    }

    @Test
    public void corporateMethodKeepsAccountAndMerchantUntilReplaced() {
        MapPreferences prefs = new MapPreferences();
        PreferenceStore store = new PreferenceStore(prefs);
        // An empty store has nothing under "home" and reads as null.
        assertNull(store.get("home"));

        Bounds account = new Bounds(UUID.randomUUID());
        Bounds merchant = new Bounds(UUID.randomUUID());
        PaymentMethod corporate = new PaymentMethod(PaymentMethodType.CORPORATE_ACCOUNT);
        corporate.name = "Acme";
        // The corporate method wraps the plain method and adds the account and merchant bounds
        // that are read back below.
        store.put(new CorporatePaymentMethod(corporate, account, merchant), "home");

        CorporatePaymentMethod read = (CorporatePaymentMethod) store.get("home");
        assertEquals("Acme", read.name);
        assertEquals(account, read.corporateAccount);
        assertEquals(merchant, read.fallback);

        store.put(new PaymentMethod(PaymentMethodType.CASH), "home");
        PaymentMethod cash = store.get("home");
        assertEquals(PaymentMethodType.CASH, cash.type);
        assertFalse(cash instanceof CorporatePaymentMethod);
        // After cash replaces the corporate method, no key ending in "Id" remains, so the
        // corporate method's stored ids were removed rather than left behind.
        assertTrue(prefs.values.keySet().stream().noneMatch(k -> k.endsWith("Id")));
    }
}
