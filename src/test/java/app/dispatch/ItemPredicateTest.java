package app.dispatch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.Money;
import app.api2.Fare;
import org.junit.Test;

public class ItemPredicateTest {

    /** Kind 3 keeps the fares that cost nothing (no price or a zero one), kind 4 those with a name. */
    @Test
    public void freeAndNamedFares() {
        Fare free = new Fare();
        free.name = "Promo";
        free.cost = new Money(0L, null);
        Fare paid = new Fare();
        paid.cost = new Money(500L, null);
        Fare unpriced = new Fare();

        ItemPredicate isFree = new ItemPredicate(3);
        assertTrue(isFree.test(free));
        assertTrue(isFree.test(unpriced));
        assertFalse(isFree.test(paid));

        ItemPredicate named = new ItemPredicate(4);
        assertTrue(named.test(free));
        assertFalse(named.test(paid));
    }
}
