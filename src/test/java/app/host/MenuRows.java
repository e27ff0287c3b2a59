package app.host;

import android.app.Activity;
import app.geo.util.Pair2;
import app.menu.MenuSection;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;

/**
 * For the tests that start from the home screen's side menu: a tap on a section's row, and the
 * activity that the navigator started for what it opened (Started).
 */
public final class MenuRows {
    private MenuRows() {
    }

    /** Taps the section's row of the side menu, once the menu lists it. */
    public static void tap(PassengerMainActivity main, MenuSection section) throws InterruptedException {
        PassengerMainActivity.SideMenu menu = main.main.sideMenu;
        int[] row = {-1};
        SignedInStart.idleUntil(() -> {
            for (int i = 0; i < menu.items.size(); i++) {
                if (((Pair2<?, ?>) menu.items.get(i)).first == section) {
                    row[0] = i;
                }
            }
            return row[0] >= 0;
        });
        menu.performItemClick(null, row[0], row[0]);
    }

    /** Taps the section's row and gives the activity that opened for it. */
    public static <A extends Activity> A open(PassengerMainActivity main, MenuSection section, Class<A> type) throws InterruptedException {
        tap(main, section);
        return Started.activity(type);
    }
}
