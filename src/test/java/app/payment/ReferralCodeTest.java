package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.host.SignedInStart;
import app.host.Started;
import app.promos.PromosTest;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.presentation.promo.PromoCodeActivity;
import com.lanviren.taxi.passenger.view.PassengerPromosActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The code typed after the promos screen's add-promo button (SearchOrderPresenter in its
 * activity): a friend's referral code joins the passenger to the referrer and its reward is
 * credited once; a second join is refused on the code field.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralCodeTest {
    @Test
    public void aFriendsCodeCreditsTheRewardOnceAndASecondJoinIsRefused() throws Exception {
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        state.referrals.codes.put("BOB7", new BackendState.Account());
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            PassengerPromosActivity promos = PromosTest.openPromos(SignedInStart.start(this, server));
            promos.addPromo.performClick();
            PromoCodeActivity entry = Started.activity(PromoCodeActivity.class);

            entry.code.append(" bob7 ");
            entry.activate.performClick();
            SignedInStart.idleUntil(() -> state.wallets.of(account).transactions.size() == 1);
            assertEquals(300L, state.wallets.balance(account).amount.longValue());
            assertNull(entry.code.getError());
            // The reward shows in a dialog, which is confirmed.
            SignedInStart.idleUntil(() -> entry.dialog != null);
            entry.dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();

            // The passenger was referred already: the second join is refused and nothing more is credited.
            // The add button takes one tap in half a second (its guard against double taps): it is
            // tapped until a tap is taken and the entry is started.
            SignedInStart.idleUntil(() -> {
                promos.addPromo.performClick();
                ShadowLooper.idleMainLooper();
                return Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            });
            PromoCodeActivity again = Started.activity(PromoCodeActivity.class);
            again.code.append("BOB7");
            again.activate.performClick();
            SignedInStart.idleUntil(() -> again.code.getError() != null);
            assertEquals(1, state.wallets.of(account).transactions.size());
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }
}
