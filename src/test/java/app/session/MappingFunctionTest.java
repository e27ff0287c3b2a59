/*
 * Checks that the collection a MappingFunction builds for a letter keeps the choices added to it
 * ordered by their value.
 */
package app.session;

import static org.junit.Assert.assertEquals;

import choices.Choice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Test;

public class MappingFunctionTest {
    private static Choice choice(String value) {
        // The choice is a lambda that returns the given value.
        return () -> value;
    }

    /** Kind 18: the choices under one letter come out sorted by their value's text. */
    @Test
    public void letterGroupSortsChoicesByValue() {
        @SuppressWarnings("unchecked")
        Collection<Object> group = (Collection<Object>) new MappingFunction(18).apply('B');
        // The choices are added out of order, so only sorting can give the expected list.
        group.add(choice("Brazil"));
        group.add(choice("Belgium"));
        group.add(choice("Bolivia"));

        List<Object> values = new ArrayList<>();
        for (Object item : group) {
            values.add(((Choice) item).getValue());
        }
        assertEquals(List.of("Belgium", "Bolivia", "Brazil"), values);
    }
}
