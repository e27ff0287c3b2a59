package app.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.Bounds;
import app.api.ProfileProperties;
import app.api2.JoinReferralStatus;
import app.billing.PaymentMethod;
import app.host.MenuRows;
import app.host.SignedInStart;
import app.host.Started;
import app.menu.MenuSection;
import app.payment.WalletTest;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.presentation.view.DocumentsActivity;
import com.lanviren.taxi.android.presentation.view.UserInfoActivity;
import com.lanviren.taxi.passenger.view.CustomerTopUpActivity;
import com.lanviren.taxi.passenger.view.CustomerWalletActivity;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The profile form that the side menu's PROFILE row opens shows the account's name, phone
 * and email and the profile's emergency phone in its view; it is saved only with a name, a typed
 * referral code is checked with the server before the save (an unknown one shows its error), and
 * its save sends the typed name to the server. The personal data form (a Pix account's documents)
 * checks the CPF/CNPJ, name and email and saves the holder.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataTest {
    @Test
    public void theProfileFormOpenedFromTheSideMenuSavesTheTypedNamePhoneEmailAndReferralCode() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.email = "ann@example.com";
        // A profile whose first sign-in is complete: its phones may be edited.
        ProfileProperties data = account.profileData.values().iterator().next();
        data.firstSignInCompleted = true;
        data.emergencyPhone = "+15550000911";
        state.referrals.codes.put("FRIEND1", new BackendState.Account());
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            account.info.requirement = app.api.Requirement.OPTIONAL;
            app.host.HostActivity host = SignedInStart.start(this, server);
            UserInfoActivity form = MenuRows.open(SignedInStart.homeActivity(host), MenuSection.PROFILE, UserInfoActivity.class);
            assertEquals("Ann Lee", form.name.getText().toString());
            assertEquals("+15550001234", form.phone.getText().toString());
            assertEquals("+15550000911", form.emergencyPhone.getText().toString());
            assertEquals("ann@example.com", form.email.getText().toString());
            assertTrue(form.phone.isEnabled() && form.emergencyPhone.isEnabled());

            // Without a name the form is not saved: nothing goes to the server, the form stays.
            form.name.setText("");
            form.save.performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(form.isFinishing());
            // A referral code no account has is refused by the server: its error shows, nothing is saved.
            form.name.setText("Ann Smith");
            form.phone.setText("+15550005678");
            form.emergencyPhone.setText("+15550000112");
            form.email.setText("ann.smith@example.com");
            form.referral.setText("NOSUCH");
            form.save.performClick();
            SignedInStart.idleUntil(() -> form.referralError.getText().toString().contains("\"NOSUCH\" is not valid"));
            assertFalse(form.isFinishing());
            assertEquals("Ann Lee", account.user.fullName);
            // A friend's code joins the friend's referral, then the typed profile is saved and the form closes.
            form.referral.setText("FRIEND1");
            form.save.performClick();
            SignedInStart.idleUntil(() -> "Ann Smith".equals(account.user.fullName) && form.isFinishing());
            assertEquals(JoinReferralStatus.ALREADY_REFERRED, state.referrals.join(account, "FRIEND1").status);
            app.order.OrderState session = (app.order.OrderState) host.flow.session.state;
            assertEquals("FRIEND1", session.referralCode);
            assertEquals("+15550005678", session.personalInfo.phone);
            assertEquals("ann.smith@example.com", session.personalInfo.email);
            assertEquals("+15550000112", session.routeInfo.emergencyPhone);
            application.getChildComponent().release(this);
        }
    }

    /**
     * The Pix account's documents form, which a Pix top-up of the wallet opens: it starts from the
     * account's phone with CPF chosen; Continue shows each field's error and sends nothing until the
     * document is a valid number of the type picked on the form, then the server keeps the holder,
     * enables the account, the form closes and the top-up goes on to its amount.
     */
    @Test
    public void theDocumentsFormChecksTheTaxIdOfTheTypePickedAndSavesTheHolder() throws Exception {
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.user.phone = "+5511912345678";
        Bounds pix = new Bounds(UUID.randomUUID());
        account.info.requirement = app.api.Requirement.OPTIONAL;
        state.wallets.of(account).methods.set(0, PaymentMethod.BY_PIX);
        state.wallets.of(account).sources.put(PaymentMethod.BY_PIX, pix);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
            CustomerWalletActivity wallet = WalletTest.openWallet(SignedInStart.homeActivity(SignedInStart.start(this, server)));
            SignedInStart.idleUntil(() -> wallet.balances.items.size() == 1);
            wallet.balances.performItemClick(null, 0, 0);
            DocumentsActivity form = Started.activity(DocumentsActivity.class);
            assertEquals("+55", form.dialCode.getText().toString());
            assertEquals("11912345678", form.phone.getText().toString());
            assertTrue(((DocumentsActivity.Row) form.documentTypes.adapter.getView(0, null, form.documentTypes)).isActivated());

            // Nothing typed: Continue shows the empty fields' errors; a CPF's wrong check digit shows as one.
            form.next.performClick();
            SignedInStart.idleUntil(() -> form.fullName.getError() != null && form.email.getError() != null);
            form.document.append("529.982.247-24");
            form.fullName.append("Ana Souza");
            form.email.append("ana@example.com");
            SignedInStart.idleUntil(() -> {
                form.next.performClick();
                return form.document.getError() != null && form.document.getError().toString().contains("CPF");
            });
            assertTrue(state.wallets.pixHolders.isEmpty());

            // A valid CNPJ, once CNPJ is picked, is saved with the holder, and the form closes.
            form.documentTypes.performItemClick(null, 1, 1);
            ShadowLooper.idleMainLooper();
            form.document.setText((CharSequence) "11.222.333/0001-81");
            SignedInStart.idleUntil(() -> {
                form.next.performClick();
                return form.isFinishing();
            });
            assertEquals("CNPJ 11222333000181 Ana Souza +5511912345678", holder(state.wallets.pixHolders.get(pix)));
            Started.activity(CustomerTopUpActivity.class);
            application.getChildComponent().release(this);
        }
    }

    private static String holder(app.api2.PixHolderRequest holder) {
        return holder.documentType + " " + holder.document + " " + holder.fullName + " " + holder.phone;
    }
}
