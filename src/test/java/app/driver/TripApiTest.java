/*
 * Checks the requests that TripApi hands to its ApiClient. The client is a reflective proxy that
 * records each call's first argument in sent and answers with that same object. Each test then
 * casts the recorded request and compares its fields with what it passed in. The Money it passes
 * carries display text, so a test can see whether that text reaches the request.
 */
package app.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.api.Bounds;
import app.api.Currency;
import app.api.Money;
import app.client.ApiClient;
import app.messages.ChangeOrder;
import app.messages.CreateOrder;
import app.messages.OrderDetails;
import io.reactivex.rxjava3.core.Single;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.Test;

/** The order requests that TripApi sends for the booking. */
public class TripApiTest {
    /**
     * JUnit makes a new instance for each test method, so sent.get(0) is always that test's own
     * request.
     */
    private final List<Object> sent = new ArrayList<>();
    /**
     * Different UUIDs keep origin and destination apart, and assertSame checks that these very
     * objects end up in the request.
     */
    private final Bounds origin = new Bounds(new UUID(1, 1));
    private final Bounds destination = new Bounds(new UUID(2, 2));

    /** An ApiClient that keeps what is sent and answers with it. */
    private ApiClient client() {
        // Every ApiClient method is answered the same way, so these tests only work for calls that
        // pass the request as their first argument.
        return (ApiClient) Proxy.newProxyInstance(ApiClient.class.getClassLoader(), new Class<?>[] {ApiClient.class},
                (proxy, method, args) -> {
                    sent.add(args[0]);
                    // Single.just emits at once, so blockingGet in the tests returns without
                    // waiting.
                    return Single.just(args[0]);
                });
    }

    private static Money money() {
        Money money = new Money(1500L, Currency.USD);
        // The display text is set so that createOrder's test can check it is left out of the
        // request.
        money.formattedName = "$15.00";
        return money;
    }

    @Test
    public void createOrderSendsRouteNoteAndThePaymentWithoutItsDisplayText() {
        new TripApi(client()).createOrder(money(), origin, destination, "gate 3").blockingGet();
        CreateOrder request = (CreateOrder) sent.get(0);
        assertEquals("gate 3", request.note);
        OrderDetails details = request.details;
        assertSame(origin, details.origin);
        assertSame(destination, details.destination);
        assertEquals(Long.valueOf(1500L), details.payment.amount);
        assertEquals(Currency.USD, details.payment.currency);
        // The Money that was passed in had "$15.00" as its display text, yet the request's payment
        // carries none.
        assertNull(details.payment.formattedName);
    }

    @Test
    public void changeOrderTakesTheCostLastAndSendsNoReason() {
        // The cost comes after the route here, while createOrder takes it first.
        new TripApi(client()).changeOrder(origin, destination, money()).blockingGet();
        assertTrue(sent.get(0) instanceof ChangeOrder);
        ChangeOrder request = (ChangeOrder) sent.get(0);
        assertNull(request.reason);
        assertSame(origin, request.details.origin);
        assertEquals(Long.valueOf(1500L), request.details.payment.amount);
    }
}
