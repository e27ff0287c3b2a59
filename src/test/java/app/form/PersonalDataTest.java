package app.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.actions.ReferralAction;
import app.api.AccountInfo;
import app.api2.ProfileConfig;
import app.documents.DocumentType;
import app.driver.NavigationResultHandler;
import app.events.FormEvent;
import app.forms.ProfileAction;
import app.host.HostActivity;
import app.host.SignedInStart;
import app.intents.FormIntent;
import app.order.OrderState;
import app.payment.PersonalInfoPresenter;
import app.screen.AccountScreenSupplier;
import app.screen.RegionPresenter;
import app.session.SessionProcessor;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 7: the profile form that the side menu opens for an account (AccountScreenSupplier) may be
 * saved only with a name and a phone, and its save sends the name to the server; the personal data
 * form keeps the CPF/CNPJ choice and turns the fields' entries into its intents.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataTest {
    @Test
    public void theProfileFormSavesTheNameAndThePersonalDataFormKeepsTheDocumentType() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            HostActivity activity = SignedInStart.start(this, server);
            SessionProcessor session = activity.flow.session;
            assertNotNull(activity.flow.session.connectionManager.profileData);

            OrderState order = (OrderState) session.state;
            // What the server tells of the profile: it is complete.
            ProfileConfig config = new ProfileConfig();
            config.profileComplete = true;
            order.config = config;
            RegionPresenter region = order.appComponent.coordinatorProvider.get();
            AccountInfo profile = new AccountInfo();
            profile.phone = "+15550001234";
            TestObserver<Void> opened = region.navigate(this, new AccountScreenSupplier(region, profile),
                    new NavigationResultHandler(4, region)).test();
            PersonalInfoPresenter form = (PersonalInfoPresenter) region.actorContext.screen(region.actorContext.lastNumber);
            assertNotNull(form);
            form.onStart();
            // No name yet: the form may not be saved; with one it may.
            form.handleAction(new ProfileAction(ProfileAction.Type.NAME_CHANGED, null));
            assertFalse(form.saveAllowed);
            profile.fullName = "Ann Smith";
            form.handleAction(new ProfileAction(ProfileAction.Type.NAME_CHANGED, null));
            assertTrue(form.saveAllowed);
            // The referral field's submit saves: the server gets the new name, and the form closes.
            form.handleAction(new ProfileAction(ProfileAction.Type.REFERRAL,
                    new ReferralAction(ReferralAction.Type.values()[1], null)));
            for (int i = 0; i < 200 && (order.user == null || !"Ann Smith".equals(order.user.fullName)); i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            assertEquals("Ann Smith", account.user.fullName);
            assertEquals("Ann Smith", order.user.fullName);
            assertEquals(profile, order.personalInfo);
            opened.assertComplete();

            // The personal data form, on the app's screen dependencies: CPF is chosen first.
            PersonalDataPresenter data = new PersonalDataPresenter(((PassengerComponent) application.getComponent()).screenDependencies());
            FormViewState model = (FormViewState) data.model;
            assertEquals(DocumentType.CPF, data.documentType);
            assertTrue(model.documentTypeSelector.items.value.get(0).selected);
            data.dispatch(new FormEvent(FormEvent.Type.DNI_TYPE_CHANGED, DocumentType.CNPJ));
            assertEquals(DocumentType.CNPJ, model.documentTypeSelector.items.value.get(1).type);
            assertTrue(model.documentTypeSelector.items.value.get(1).selected);
            assertFalse(model.documentTypeSelector.items.value.get(0).selected);
            // A focus left on the document number shows its error; entering a number clears it
            // and becomes the form's intent.
            TestObserver<FormIntent> intents = data.createIntentStream().test();
            data.dispatch(new FormEvent(FormEvent.Type.FOCUS_CHANGED, FormEvent.Field.DNI_VALUE));
            assertNotNull(model.dniValueField.field.error.value);
            model.dniValueField.triggers.onNext(Optional.of("11222333000181"));
            assertNull(model.dniValueField.field.error.value);
            FormIntent last = intents.values().get(intents.values().size() - 1);
            assertEquals(FormIntent.Kind.DNI_VALUE_CHANGED, last.type);
            assertEquals("11222333000181", last.payload);
            application.getChildComponent().release(this);
        }
    }
}
