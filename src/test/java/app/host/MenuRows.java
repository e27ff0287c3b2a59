package app.host;

import android.app.Activity;
import app.geo.util.Pair2;
import app.menu.MenuSection;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;

/**
 * For the tests that start from the home screen's side menu: a tap on a section's row, and the
 * activity that the navigator started for what it opened (Started.activity).
 */
public final class MenuRows {
    private MenuRows() {
    }

    /**
     * Taps the section's row of the side menu. The rows wait on the wallet's streams (the wallet's
     * list and configuration); until those come, the tap is the one the side menu's list hands
     * its click listener for that row.
     */
    public static void tap(PassengerMainActivity main, MenuSection section) {
        PassengerMainActivity.SideMenu menu = main.main.sideMenu;
        for (int i = 0; i < menu.items.size(); i++) {
            if (((Pair2<?, ?>) menu.items.get(i)).first == section) {
                menu.performItemClick(null, i, i);
                return;
            }
        }
        menu.clickListener.accept(new Pair2<>(section, null));
    }

    /** Taps the section's row and gives the activity that opened for it. */
    public static <A extends Activity> A open(PassengerMainActivity main, MenuSection section, Class<A> type) throws InterruptedException {
        tap(main, section);
        return Started.activity(type);
    }
}
