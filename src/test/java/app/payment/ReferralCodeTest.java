package app.payment;

import static org.junit.Assert.assertEquals;

import app.api2.JoinReferralStatus;
import app.host.SignedInStart;
import app.intents.SearchEvent;
import app.mvp.Action;
import app.navigation.PageDependencies;
import app.navigation.Wrapper;
import app.schedulers.AppSchedulers;
import app.screen.RegionPresenter;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import commands.SearchCommand;
import java.util.ArrayList;
import model.ReferralReward;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 23, the referral code typed on the promo screen (SearchOrderPresenter): the server joins the
 * passenger to the code's referrer, the referral is redeemed, and its reward is credited once.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralCodeTest {
    @Test
    public void aFriendsCodeCreditsTheRewardOnceAndASecondJoinIsRefused() throws Exception {
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        state.referrals.codes.put("BOB7", new BackendState.Account());
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            SignedInStart.start(this, server);
            PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
            RegionPresenter region = ((PassengerComponent) application.getComponent()).getSession();
            SearchOrderPresenter screen = new SearchOrderPresenter(region.registry);
            // What its injectComponents takes (nothing in the program builds the screen's graph yet):
            // the session's order store, which the referral's redeem goes through.
            screen.interactor = new PageDependencies(null,
                    new Wrapper(application.getChildComponent().processor.actor), AppSchedulers.main);

            screen.handleAction(new SearchEvent(SearchEvent.Type.QUERY_CHANGED, " bob7 "));
            screen.handleAction(new SearchEvent(SearchEvent.Type.SEARCH, null));
            ReferralReward reward = (ReferralReward) waitFor(screen, SearchCommand.Type.SHOW_REFERRAL_SUCCEEDED);
            assertEquals(300L, reward.amount.amount.longValue());
            assertEquals(1, state.wallets.of(account).transactions.size());

            // The passenger was referred already: the second join is refused and nothing more is credited.
            screen.handleAction(new SearchEvent(SearchEvent.Type.SEARCH, null));
            assertEquals(JoinReferralStatus.ALREADY_REFERRED, waitFor(screen, SearchCommand.Type.SHOW_ERROR));
            assertEquals(1, state.wallets.of(account).transactions.size());
            application.getChildComponent().release(this);
        }
    }

    /** The payload of the first command of the type with a payload that the screen sent, waiting a while for it. */
    private static Object waitFor(SearchOrderPresenter screen, SearchCommand.Type type) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (Action action : new ArrayList<>(screen.pendingStates)) {
                if (action.type == type && action.payload != null) {
                    screen.pendingStates.remove(action);
                    return action.payload;
                }
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return null;
    }
}
