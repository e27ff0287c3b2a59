package com.lanviren.taxi.android.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.lanviren.taxi.passenger.view.CustomerWalletActivity;
import com.lanviren.taxi.passenger.view.PassengerTripsActivity;
import tripsview.TripsView;
import app.presenter2.Transition;
import cards.CardsPresenter;
import com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity;
import app.commands.WebCommand;
import app.order.WalletAction;
import app.ui.PaymentScreen;
import app.web.WebModel;
import app.web.WebPage;
import com.lanviren.taxi.android.PassengerComponent;
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity;
import app.host.HostActivity;
import app.mvp.Dependencies;
import app.mvp.MvpPresenter;
import app.navigation2.AppNavigator;
import app.topics.TopicsController;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.presentation.view.FeedbackTopicsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Issue 3: the screens' activities, opened the way the program opens them, host their screens. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
    @Test
    public void eachOpenedActivityHostsTheScreenRegisteredForIt() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        AppNavigator navigator = app.navigator;
        Dependencies dependencies = host.flow.getComponent().flowModule.dependencies.get();

        MvpPresenter topics = new TopicsController(dependencies);
        navigator.openFeedbackTopics(navigator.register(topics));
        FeedbackTopicsActivity activity = Robolectric.buildActivity(FeedbackTopicsActivity.class, started(host, FeedbackTopicsActivity.class)).setup().get();
        assertSame(topics, activity.presenter);
        assertSame(activity, topics.getView());
        // Started, the presenter shows the topics' title in the activity's view.
        assertEquals(dependencies.repository.screenNavigator.getTopicsText(), activity.title.getText().toString());

        // The session's child manager opens the about page in the web browser activity.
        WebModel web = new WebModel(dependencies);
        web.dispatch(PaymentScreen.actionOf(WebCommand.Type.POST_URL, new WebPage("https://example.com/about", null)));
        WalletAction children = ((PassengerComponent) app.getComponent()).getChildManager();
        children.openAbout(navigator.register(web));
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, started(activity, WebBrowserActivity.class)).setup().get();
        assertSame(browser, web.getView());
        assertEquals("https://example.com/about", Shadows.shadowOf(browser.webView).getLastLoadedUrl());

        // The saved cards, opened by the navigator.
        CardsPresenter cardsPresenter = new CardsPresenter(dependencies);
        navigator.openCreditCards(navigator.register(cardsPresenter), Transition.Direction.RIGHT_TO_LEFT);
        CreditCardsActivity cards = Robolectric.buildActivity(CreditCardsActivity.class, started(browser, CreditCardsActivity.class)).setup().get();
        assertSame(cards, cardsPresenter.getView());
        assertEquals(dependencies.repository.screenNavigator.cardsHeaderText(), cards.header.getText().toString());

        // The wallet and the trips list, opened by the session's child manager.
        app.screenstate.ScreenState wallet = new app.screenstate.ScreenState(dependencies);
        children.openWallet(navigator.register(wallet));
        CustomerWalletActivity walletActivity = Robolectric.buildActivity(CustomerWalletActivity.class, started(cards, CustomerWalletActivity.class)).setup().get();
        assertSame(walletActivity, wallet.getView());
        TripsView trips = new TripsView(() -> app);
        children.openHistory(navigator.register(trips));
        PassengerTripsActivity tripsActivity = Robolectric.buildActivity(PassengerTripsActivity.class, started(walletActivity, PassengerTripsActivity.class)).setup().get();
        assertSame(tripsActivity, trips.getView());
        assertTrue(trips.started);
    }

    /** The intent the navigator started from the current activity, which must be for the activity class. */
    private static Intent started(Activity from, Class<? extends Activity> activityClass) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
