package app.web;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import app.host.HostActivity;
import app.host.Push;
import app.host.SignedInStart;
import app.host.Started;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.passenger.view.PassengerWebBrowserActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A delivery push's notification (its navigation info of the delivery type with its page:
 * DeliveryUrl), as the messaging service shows it, tapped, opens the launcher, which hands the info to the home screen: the page opens
 * as the home screen's web page (ExternalLinkPresenter, as "invite") in the passenger web browser,
 * whose web view loads it (WebBrowserView); the page's links load in place or, marked for it, in
 * the device's browser (ExternalLinkPresenter).
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryPageTest {
    /** A signed-in account's home screen against a new stand-in, the app allowed to post notifications. */
    private TaxiBackend homeWithNotifications(PassengerApplication application) throws Exception {
        BackendState state = new BackendState();
        SignedInStart.account(state).info.requirement = app.api.Requirement.OPTIONAL;
        TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state);
        SignedInStart.homeActivity(SignedInStart.start(this, server));
        Shadows.shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        return server;
    }

    @Test
    public void aTappedDeliveryNotificationOpensItsPageInTheWebBrowser() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        try (TaxiBackend server = homeWithNotifications(application)) {
            Bundle push = new Bundle();
            push.putString("title", "Your delivery");
            push.putString("NAVIGATION_INFO_TYPE", "DELIVERY_ORDER_TYPE");
            push.putString("DeliveryUrl", "https://delivery.example/order");
            Push.arrive(push);
            Notification shown = Shadows.shadowOf((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
            shown.contentIntent.send();
            Started.activity(HostActivity.class);
            PassengerWebBrowserActivity page = Started.activity(PassengerWebBrowserActivity.class);
            assertEquals("https://delivery.example/order", Shadows.shadowOf(page.webView).getLastLoadedUrl());

            // The page's links: a plain one loads in place, one marked externalBrowser opens in the device's browser.
            android.webkit.WebViewClient client = Shadows.shadowOf(page.webView).getWebViewClient();
            client.shouldOverrideUrlLoading(page.webView, "https://delivery.example/track");
            assertEquals("https://delivery.example/track", Shadows.shadowOf(page.webView).getLastLoadedUrl());
            client.shouldOverrideUrlLoading(page.webView, "https://pay.example/?externalBrowser=True");
            assertEquals("https://pay.example/?externalBrowser=True", Shadows.shadowOf(page).getNextStartedActivity().getDataString());
            application.getChildComponent().release(this);
        }
    }

    /** Two delivery pushes with their own tags: the earlier one's notification, tapped, opens its own page. */
    @Test
    public void eachTaggedNotificationOpensItsOwnPage() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        try (TaxiBackend server = homeWithNotifications(application)) {
            for (String tag : new String[] {"first", "second"}) {
                Bundle push = new Bundle();
                push.putString("title", "Your delivery");
                push.putString("tag", tag);
                push.putString("NAVIGATION_INFO_TYPE", "DELIVERY_ORDER_TYPE");
                push.putString("DeliveryUrl", "https://delivery.example/" + tag);
                Push.arrive(push);
            }
            NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            Shadows.shadowOf(manager).getNotification("first", 0).contentIntent.send();
            Started.activity(HostActivity.class);
            PassengerWebBrowserActivity page = Started.activity(PassengerWebBrowserActivity.class);
            assertEquals("https://delivery.example/first", Shadows.shadowOf(page.webView).getLastLoadedUrl());
            application.getChildComponent().release(this);
        }
    }
}
