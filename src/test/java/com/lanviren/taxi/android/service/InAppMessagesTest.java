/*
 * Tests that the in-app message display shows a campaign only when a request for its image reports
 * an image content type. A local HttpServer answers every path with headers only: paths ending in
 * ".png" are typed image/png, all others text/html. Two campaigns are triggered on a started
 * HostActivity, and the test polls until the image campaign counts an impression.
 */
package com.lanviren.taxi.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.host.HostActivity;
import backend.BackendState;
import backend.TaxiBackend;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.model.CampaignMetadata;
import com.google.firebase.inappmessaging.model.ImageData;
import com.google.firebase.inappmessaging.model.ImageOnlyMessage;
import com.sun.net.httpserver.HttpServer;
import config.ServerUrls;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An in-app message is shown on the launcher only when its image answers a HEAD as an image. */
@RunWith(RobolectricTestRunner.class)
public class InAppMessagesTest {
    private static void trigger(String campaignId, String imageUrl, AtomicInteger impressions) {
        // Builds an image-only message for the campaign and hands the display a callback that adds
        // each impression to the given counter.
        FirebaseApp.d().b(FirebaseInAppMessaging.class).display.displayMessage(
                new ImageOnlyMessage(new CampaignMetadata(campaignId, campaignId), new ImageData(imageUrl), null,
                        Collections.emptyMap()), impressions::incrementAndGet);
    }

    @Test
    public void aMessageIsShownOnlyWhenItsImageIsAnImage() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        HttpServer images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        images.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", exchange.getRequestURI().getPath().endsWith(".png") ? "image/png" : "text/html");
            exchange.getResponseHeaders().set("Content-Length", "1024");
            // Length -1 sends headers with no body, while the Content-Length header still states
            // 1024.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        images.start();
        String base = "http://127.0.0.1:" + images.getAddress().getPort();
        FirebaseInAppMessagingDisplay display = FirebaseApp.d().b(FirebaseInAppMessagingDisplay.class);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), new BackendState())) {
            // Points the app at the backend's chosen port before the activity starts.
            ServerUrls.getCurrent().setUrls(new String[]{"http://127.0.0.1:" + server.start(0)});
            HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();

            AtomicInteger pageShown = new AtomicInteger();
            AtomicInteger offerShown = new AtomicInteger();
            trigger("page", base + "/offer.html", pageShown);
            // The checker keys its pending messages by the millisecond; the works run in turn.
            Thread.sleep(5);
            trigger("offer", base + "/offer.png", offerShown);
            // Polls up to 100 times at 20 ms each, about two seconds, for the image campaign's
            // impression.
            for (int i = 0; i < 100 && offerShown.get() == 0; i++) {
                Thread.sleep(20);
            }
            assertEquals(1, offerShown.get());
            // The HTML-typed campaign, triggered first, never counted an impression.
            assertEquals(0, pageShown.get());
            assertEquals("offer", display.shown.b.campaignId);
            // The message was shown on the activity launched above.
            assertSame(activity, display.shownOn);
        } finally {
            images.stop(0);
        }
    }
}
