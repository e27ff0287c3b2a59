package app.web;

import static org.junit.Assert.assertEquals;

import app.host.HostActivity;
import app.host.SignedInStart;
import app.host.Started;
import app.order.OrderState;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.passenger.view.PassengerWebBrowserActivity;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import push.PushMessage;

/**
 * Job 30: a delivery page that reaches the home screen (a push's navigation info of the delivery
 * type with its page: DeliveryUrl) opens as the home screen's web page (ExternalLinkPresenter, as
 * "invite") in the passenger web browser, whose web view loads it (WebBrowserView). No code of the
 * program hands a push's navigation info to the session's layer events yet: the test posts it there.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryPageTest {
    @Test
    public void aDeliveryPageOpensInTheWebBrowser() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        SignedInStart.account(state).info.requirement = app.api.Requirement.OPTIONAL;
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            HostActivity host = SignedInStart.start(this, server);
            SignedInStart.homeActivity(host);
            ((OrderState) host.flow.session.state).layerEvents.onNext(new PushMessage(Map.of(
                    "NAVIGATION_INFO_TYPE", "DELIVERY_ORDER_TYPE", "DeliveryUrl", "https://delivery.example/order")));
            PassengerWebBrowserActivity page = Started.activity(PassengerWebBrowserActivity.class);
            assertEquals("https://delivery.example/order", Shadows.shadowOf(page.webView).getLastLoadedUrl());
            application.getChildComponent().release(this);
        }
    }
}
