package plural;

import static org.junit.Assert.assertEquals;

import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PluralRulesTest {

    @Test
    public void slavicRuleSplitsOneFewOther() {
        PluralRule rule = new PluralRuleSetA(3);
        assertEquals("one", rule.pluralCategory(21));
        assertEquals("few", rule.pluralCategory(22));
        assertEquals("other", rule.pluralCategory(13));
    }

    @Test
    public void appResourcesLoadUnderRobolectric() {
        assertEquals("Taxi", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
