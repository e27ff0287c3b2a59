package app.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.documents.DocumentType;
import app.events.FormEvent;
import app.host.MenuRows;
import app.host.SignedInStart;
import app.intents.FormIntent;
import app.menu.MenuSection;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.presentation.view.UserInfoActivity;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 7: the profile form that the side menu's PROFILE row opens shows the account's name in its
 * view; it is saved only with a name, and its save sends the typed name to the server. The personal
 * data form keeps the CPF/CNPJ choice and turns the fields' entries into its intents.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataTest {
    @Test
    public void theProfileFormOpenedFromTheSideMenuSavesTheTypedName() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            account.info.requirement = app.api.Requirement.OPTIONAL;
            PassengerMainActivity main = SignedInStart.homeActivity(SignedInStart.start(this, server));
            UserInfoActivity form = MenuRows.open(main, MenuSection.PROFILE, UserInfoActivity.class);
            assertEquals("Ann Lee", form.name.getText().toString());

            // Without a name the form is not saved: nothing goes to the server, the form stays.
            form.name.setText("");
            form.save.performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(form.isFinishing());
            // A typed name is saved: the server keeps it, and the form closes.
            form.name.setText("Ann Smith");
            form.save.performClick();
            SignedInStart.idleUntil(() -> "Ann Smith".equals(account.user.fullName) && form.isFinishing());
            application.getChildComponent().release(this);
        }
    }

    /** The personal data form's rules (no screen of the program opens the form yet). */
    @Test
    public void thePersonalDataFormKeepsTheDocumentTypeAndItsFieldsErrors() {
        // The personal data form, on the launcher's screen dependencies: CPF is chosen first.
        app.host.HostActivity host = org.robolectric.Robolectric.buildActivity(app.host.HostActivity.class).setup().get();
        PersonalDataPresenter data = new PersonalDataPresenter(host.flow.getComponent().flowModule.dependencies.get());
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
    }
}
