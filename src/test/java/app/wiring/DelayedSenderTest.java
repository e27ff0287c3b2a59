/*
 * Checks that DelayedSender asks the backend for a time zone once and answers a nearby request a
 * minute later without a second send. A proxy Database records each TimeZoneRequest and answers
 * with a fixed zone id and offset. The LocationCache's clock always returns the same fixed time.
 */
package app.wiring;

import static org.junit.Assert.assertEquals;

import app.api.Point;
import app.api.TimeZoneRequest;
import app.api.TimeZoneResponse;
import app.backend.Database;
import app.geo.util.Pair2;
import app.repository.ClientHolder;
import app.tilecache.LocationCache;

import io.reactivex.rxjava3.core.Single;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DelayedSenderTest {

    @Test
    public void aTimeZoneIsAskedForOnceAndThenServedFromTheScheduleForTheSameCell() {
        List<TimeZoneRequest> sent = new ArrayList<>();
        // Any call other than send fails the test, so the sender may use only send on this
        // backend.
        Database backend = (Database) Proxy.newProxyInstance(Database.class.getClassLoader(), new Class<?>[]{Database.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("send")) throw new UnsupportedOperationException(method.getName());
                    TimeZoneRequest request = (TimeZoneRequest) args[0];
                    sent.add(request);
                    TimeZoneResponse response = new TimeZoneResponse();
                    response.timeZoneId = "Asia/Phnom_Penh";
                    response.timezoneOffset = 25_200_000L;
                    return Single.just(response);
                });
        // 1,000 × 900,000 = 900,000,000 ms, returned by the cache's clock on every call.
        long time = 1_000L * 900_000L;
        DelayedSender sender = new DelayedSender(new ClientHolder(backend), new LocationCache(() -> time));

        Object first = sender.sendDelayed(time, new Point(11.5560, 104.9280)).blockingGet();
        // About 0.002 degrees off in each axis and one minute later, this point is expected to
        // fall in the same cached cell.
        Object again = sender.sendDelayed(time + 60_000L, new Point(11.5580, 104.9300)).blockingGet();

        assertEquals(new Pair2<>("Asia/Phnom_Penh", 25_200_000L), first);
        assertEquals(first, again);
        assertEquals(1, sent.size());
        // The single request carries the first call's time as its timestamp.
        assertEquals(Long.valueOf(time), sent.get(0).timestamp);
    }
}
