package app.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.host.SignedInStart;
import app.host.Started;
import app.promos.PromosTest;
import backend.BackendState;
import backend.Coupons;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.presentation.coupon.CouponActivationActivity;
import com.lanviren.taxi.android.presentation.promo.PromoCodeActivity;
import com.lanviren.taxi.passenger.view.PassengerPromosActivity;
import couponui.CouponActivationView;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import viewstate.CouponViewState;

/**
 * The coupon activation screen: a promo code typed after the promos screen's add-promo
 * button opens its activation on the passenger's wallet (the server names the wallet as the code's
 * page), the code filled in; there a code the server does not know is refused, the screen stays and
 * shows why, and the promo code
 * gives the account its coupon, which the promos screen then lists.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponActivationTest {
    @Test
    public void aPromoCodeIsActivatedOnTheWalletThroughItsScreenAndAnUnknownOneIsRefused() throws Exception {
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            PassengerPromosActivity promos = PromosTest.openPromos(SignedInStart.start(this, server));
            promos.addPromo.performClick();
            PromoCodeActivity entry = Started.activity(PromoCodeActivity.class);
            entry.code.append("welcome10");
            entry.activate.performClick();
            CouponActivationActivity coupon = Started.activity(CouponActivationActivity.class);
            CouponActivationView view = (CouponActivationView) coupon.presenter;
            // The typed code arrives filled, ready to activate.
            assertEquals("WELCOME10", coupon.code.getText().toString());
            SignedInStart.idleUntil(coupon.activate::isEnabled);
            // With the field emptied, Activate is off.
            coupon.code.setText((CharSequence) "");
            SignedInStart.idleUntil(() -> !coupon.activate.isEnabled());

            coupon.code.setText((CharSequence) "NOSUCHCODE");
            coupon.activate.performClick();
            SignedInStart.idleUntil(() -> Boolean.FALSE.equals(view.shown(CouponViewState.Type.SHOW_PROGRESS)));
            assertTrue(state.coupons.of(account).isEmpty());
            assertFalse(coupon.isFinishing());
            assertEquals("Unknown code", coupon.errorLine.getText().toString());
            assertEquals(android.view.View.VISIBLE, coupon.errorLine.getVisibility());

            coupon.code.setText((CharSequence) "welcome10");
            coupon.activate.performClick();
            SignedInStart.idleUntil(() -> !state.coupons.of(account).isEmpty());
            assertEquals("Welcome", state.coupons.of(account).get(0).title);
            // The coupon screen and the code entry have closed, back to the promos.
            SignedInStart.idleUntil(() -> coupon.isFinishing() && entry.isFinishing());
            assertFalse(promos.isFinishing());
            // The server sent the account its coupon: the promos screen lists it.
            SignedInStart.idleUntil(() -> promos.coupons.getChildCount() == 1);
            PassengerPromosActivity.CouponRow row = (PassengerPromosActivity.CouponRow) promos.coupons.getChildAt(0);
            assertEquals("Welcome", row.hint.getText().toString());
            assertEquals("$5.00", row.total.getText().toString());
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }

    /** On a device set to Turkish, a typed code's "i" still becomes the code's "I": the code is known. */
    @Test
    public void aCodeTypedUnderATurkishLocaleIsActivated() throws Exception {
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        state.coupons.codes.put("VIP5", new Coupons.Promo("Vip", "5 USD off a ride", new app.api.Money(500L, app.api.Currency.USD)));
        Locale before = Locale.getDefault();
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            PassengerPromosActivity promos = PromosTest.openPromos(SignedInStart.start(this, server));
            Locale.setDefault(new Locale("tr", "TR"));
            promos.addPromo.performClick();
            PromoCodeActivity entry = Started.activity(PromoCodeActivity.class);
            entry.code.append("vip5");
            entry.activate.performClick();
            CouponActivationActivity coupon = Started.activity(CouponActivationActivity.class);
            assertEquals("VIP5", coupon.code.getText().toString());
            SignedInStart.idleUntil(coupon.activate::isEnabled);
            coupon.activate.performClick();
            SignedInStart.idleUntil(() -> !state.coupons.of(account).isEmpty());
            assertEquals("Vip", state.coupons.of(account).get(0).title);
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        } finally {
            Locale.setDefault(before);
        }
    }
}
