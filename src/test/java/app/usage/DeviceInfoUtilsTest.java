/*
 * Checks two DeviceInfoUtils helpers: mapping a Maybe lookup to an Optional, and adding only
 * non-blank Android properties.
 */
package app.usage;

import static org.junit.Assert.assertEquals;

import app.api.StringEntry;
import io.reactivex.rxjava3.core.Maybe;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.junit.Test;

public class DeviceInfoUtilsTest {

    @Test
    public void aFailedOrEmptyLookupIsAnEmptyOptional() {
        assertEquals(Optional.of("x"), DeviceInfoUtils.firstOrEmptyOptional(Maybe.just("x")).blockingGet());
        assertEquals(Optional.empty(), DeviceInfoUtils.firstOrEmptyOptional(Maybe.empty()).blockingGet());
        // An error is swallowed into an empty Optional, just like an empty Maybe, so blockingGet
        // does not throw.
        assertEquals(Optional.empty(), DeviceInfoUtils.firstOrEmptyOptional(Maybe.error(new IllegalStateException())).blockingGet());
    }

    @Test
    public void onlyPropertiesWithTextAreReported() {
        List<StringEntry> list = new ArrayList<>();
        DeviceInfoUtils.addAndroidProperty("MODEL", "Pixel", list);
        // A value of only spaces counts as blank and is not added.
        DeviceInfoUtils.addAndroidProperty("BRAND", "   ", list);
        assertEquals(1, list.size());
        // Stored keys get the ANDROID_ prefix.
        assertEquals("ANDROID_MODEL", list.get(0).key);
    }
}
