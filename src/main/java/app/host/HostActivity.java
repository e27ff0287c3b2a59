package app.host;

import android.os.Bundle;
import android.view.View;

import app.callbacks2.CallbackDispatcher;
import app.presenter2.PresenterContract;
import app.presenter2.Transition;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import payment.card.CreditCardStepPresenter;
import view.FlowView;

/**
 * The launcher: it runs the launch flow (permissions, sign-in, connect, profile, push token ...)
 * as the flow's view, up to the main screen (the flow's last step makes HomePresenter), and shows
 * the in-app messages. The flow's pages open through the navigator.
 */
public final class HostActivity extends ScreenActivity implements FlowView, View.OnLayoutChangeListener {
    public CreditCardStepPresenter flow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flow = new CreditCardStepPresenter(((PassengerApplication) getApplication()).getChildComponent());
        flow.setView(this);
        getWindow().getDecorView().addOnLayoutChangeListener(this);
        handOn(getIntent());
    }

    @Override
    protected void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        handOn(intent);
    }

    /**
     * A tapped notification's navigation info (its push's NAVIGATION_INFO_TYPE with the keys that go
     * with it, which NotificationCenter puts on the launch) goes to the session's screens
     * (OrderState.layerEvents: the home screen's layers open what it names, a delivery's page ...).
     */
    private void handOn(android.content.Intent intent) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras == null || extras.getString("NAVIGATION_INFO_TYPE") == null || !(flow.session.state instanceof app.order.OrderState)) {
            return;
        }
        java.util.Map<String, String> data = new java.util.HashMap<>();
        for (String key : extras.keySet()) {
            if (extras.get(key) instanceof String) {
                data.put(key, extras.getString(key));
            }
        }
        ((app.order.OrderState) flow.session.state).layerEvents.onNext(new push.PushMessage(data));
    }

    @Override
    protected void onResume() {
        super.onResume();
        flow.onResume();
        // The host's view is in front: the flow may go past its view-start step.
        flow.allowLaunch();
        // While in front, the host displays the in-app messages (CallbackDispatcher.displayMessage
        // reads no kind: it checks the message's image before showing it on this activity).
        FirebaseApp.d().b(FirebaseInAppMessaging.class).setMessageDisplayComponent(new CallbackDispatcher(0, this));
    }

    @Override
    protected void onPause() {
        FirebaseApp.d().b(FirebaseInAppMessaging.class).clearDisplayListener();
        flow.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        getWindow().getDecorView().removeOnLayoutChangeListener(this);
        flow.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        flow.onLayoutChanged((PresenterContract) this);
    }

    /** The user info page: its presenter comes from the flow, its screen from the navigator. */
    @Override
    public void showUserInfoPage(Integer preFilledAmount, Transition.Direction direction) {
        navigator.openUserInfo(navigator.register(flow.createPresenter(flow.getComponent().flowModule.dependencies.get())), direction);
    }
}
