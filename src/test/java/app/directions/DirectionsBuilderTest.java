/*
 * Builds a DirectionsBuilder with a LocalStrings proxy and a US-locale coordinate formatter, then
 * describes the same address twice. The first call has no previous place; the second comes after
 * previousPlace is set to another address in the same city and country. The first result carries
 * the full area line, and the second keeps only the sub-locality, because the city and country
 * repeat the previous place.
 */
package app.directions;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Locale;

import org.junit.Test;

import app.api.Address2;
import app.api.WaypointType;
import app.geo.util.RouteResult;
import app.localization.CoordinateFormatter;
import app.strings.LocalStrings;

/** A picked address is shown as its street line over its area, leaving out what the last place repeats. */
public class DirectionsBuilderTest {

    /**
     * Every address made here has the same city, country and country code, so two of them differ
     * only in house, street and area.
     */
    static Address2 address(String house, String street, String area) {
        Address2 a = new Address2();
        a.houseNumber = house;
        a.street = street;
        a.subLocality = area;
        a.city = "Phnom Penh";
        a.country = "Cambodia";
        a.countryCode = "KH";
        return a;
    }

    @Test
    public void anAddressSplitsIntoStreetAndAreaAndDropsTheTailItSharesWithThePreviousPlace() {
        // The proxy answers transliterate with its first argument unchanged and every other method
        // with the string 1, so the address parts come through as given.
        LocalStrings strings = (LocalStrings) Proxy.newProxyInstance(LocalStrings.class.getClassLoader(),
                new Class<?>[]{LocalStrings.class},
                (proxy, method, args) -> method.getName().equals("transliterate") ? args[0] : "1");
        DirectionsBuilder builder = new DirectionsBuilder(strings, new CoordinateFormatter(Locale.US));

        RouteResult first = builder.describe(new RouteResult(), WaypointType.ADDRESS_POINT,
                address("12", "Norodom Blvd", "Chey Chumneah"), null, null, false, true);
        // The name joins house number and street with a comma, house first; the area line adds
        // city and country after the sub-locality, and fullAddress joins the two.
        assertEquals("12, Norodom Blvd", first.name);
        assertEquals("Chey Chumneah, Phnom Penh, Cambodia", first.address);
        assertEquals("12, Norodom Blvd, Chey Chumneah, Phnom Penh, Cambodia", first.fullAddress);

        builder.previousPlace = address("5", "Sihanouk Blvd", "Daun Penh");
        RouteResult next = builder.describe(new RouteResult(), WaypointType.ADDRESS_POINT,
                address("12", "Norodom Blvd", "Chey Chumneah"), null, null, false, true);
        assertEquals("12, Norodom Blvd", next.name);
        // City and country match the previous place, so that tail is dropped and only the
        // sub-locality is left.
        assertEquals("Chey Chumneah", next.address);
    }
}
