/*
 * Checks listsEqualBy: two lists are equal when their elements match pair by pair under the given
 * rule.
 */
package app.geo.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class CollectionUtilsTest {

    @Test
    public void listsEqualByComparesElementWiseWithTheGivenRule() {
        // Case differs but equalsIgnoreCase matches each pair.
        assertTrue(CollectionUtils.listsEqualBy(Arrays.asList("A", "b"), Arrays.asList("a", "B"), String::equalsIgnoreCase));
        assertFalse(CollectionUtils.listsEqualBy(Arrays.asList("a", "b"), Arrays.asList("a", "c"), String::equalsIgnoreCase));
        // The lengths differ, so the lists are unequal even though every element of the shorter
        // one matches.
        assertFalse(CollectionUtils.listsEqualBy(Arrays.asList("a"), Arrays.asList("a", "a"), String::equalsIgnoreCase));
        // Null and an empty list are unequal, while two nulls are equal.
        assertFalse(CollectionUtils.listsEqualBy(null, Collections.<String>emptyList(), String::equalsIgnoreCase));
        assertTrue(CollectionUtils.listsEqualBy(null, null, String::equalsIgnoreCase));
    }
}
