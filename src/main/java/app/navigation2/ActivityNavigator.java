/*
 * Routes screen requests to Android activities and keeps the navigation state that must outlive
 * any single activity. Each open method picks an activity class and a transition, then calls
 * launchActivity. launchActivity starts the activity from the current one or, before any activity
 * has attached, queues the request in pendingLaunches. attachActivity records an activity as
 * current, replays that queue, reports the first attach to the back-stack listener and publishes
 * the activity on activitySubject. It also re-shows the dialog kept in pendingDialog, which
 * showDialog and clearPendingDialog maintain so a dialog survives a change of activity.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.WindowManager;


import app.presenter2.Transition;
import app.dialog.DialogCallback;
import app.navigation.Navigator;
import app.session.ProcessorHost;
import app.ui.TransitionAnimations;
import app.util.ActivityHelper;
import app.view.DialogHost;

import com.lanviren.taxi.android.presentation.appearance.AppearanceActivity;
import com.lanviren.taxi.android.presentation.auth.AuthActivity;
import com.lanviren.taxi.android.presentation.chat.ChatActivity;
import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity;
import com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity;
import com.lanviren.taxi.android.presentation.profiledeletion.ProfileDeletionActivity;
import com.lanviren.taxi.android.presentation.profiledeletion.ProfileDeletionConfirmationActivity;
import com.lanviren.taxi.android.presentation.transactiondetails.TransactionDetailsActivity;
import com.lanviren.taxi.android.presentation.view.DocumentsActivity;
import com.lanviren.taxi.android.presentation.view.FeedbackDetailsActivity;
import com.lanviren.taxi.android.presentation.view.FeedbackTopicsActivity;
import com.lanviren.taxi.android.presentation.view.GetInTouchActivity;
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.android.presentation.view.RegionPickerActivity;
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.android.presentation.view.UserInfoActivity;
import com.lanviren.taxi.android.presentation.view.ViewImageActivity;
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

import java.util.Optional;

import java.util.ArrayDeque;
import java.util.LinkedList;

/**
 * Implementation of {@link Navigator} which
 * navigates between activities.
 */
public abstract class ActivityNavigator implements Navigator {

    /**
     * As a BehaviorSubject it replays its latest value to each new subscriber, so late subscribers
     * receive the last attached activity at once; before any attach it holds no value. It is
     * static, so every navigator instance shares it.
     */
    public static final io.reactivex.rxjava3.subjects.Subject<Optional<Activity>> activitySubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
    public static io.reactivex.rxjava3.subjects.Subject<Optional<Activity>> getActivitySubject() {
        return activitySubject;
    }

    public final void attachActivity(Activity activity) {
        currentActivity = activity;
        // Emptiness is sampled before the add so the listener hears only the change from empty to
        // non-empty: the first attach gives true then false and notifies, while later attaches
        // give false and false and do not.
        boolean isEmpty = activityStack.isEmpty();
        // The add comes before the replay so each replayed launchActivity call finds a non-empty
        // stack and starts its activity, rather than appending to the list being iterated.
        // Attaching an activity that is already in the stack only updates currentActivity.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
        for (PendingLaunch l : pendingLaunches) {
            launchActivity(l.activityClass, l.controllerId, l.transition);
        }
        // Cleared only after the whole loop, because removing entries from the LinkedList while
        // iterating it would throw.
        pendingLaunches.clear();
        if (isEmpty != activityStack.isEmpty()) {
            notifyBackStackChanged();
        }
        activitySubject.onNext(Optional.of(activity));
        // Every attach clears the keep-screen-on window flag, so the newly attached activity
        // starts without it.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (activity instanceof DialogHost) {
            DialogHost h = (DialogHost) activity;
            // A dialog requested while another activity was current is shown again on the new
            // host. With no pending dialog the host's dialog is cleared, so a dismissed one does
            // not linger.
            if (pendingDialog != null) {
                h.showDialog(pendingDialog.title, pendingDialog.message, pendingDialog.onPositive, pendingDialog.onNegative);
            } else {
                h.clearDialog();
            }
        }
    }

    @Override
    public final void openGetInTouch(int controllerId, Transition.Direction transition) {
        launchActivity(GetInTouchActivity.class, controllerId, transition);
    }

    @Override
    public final void onCloseNoop() {
    }

    @Override
    public final void openSignInStatus(int controllerId, Transition.Direction transition) {
        launchActivity(SignInStatusActivity.class, controllerId, transition);
    }

    @Override
    public final void openCreditCards(int controllerId, Transition.Direction transition) {
        launchActivity(CreditCardsActivity.class, controllerId, transition);
    }

    @Override
    public final void openUserInfo(int controllerId, Transition.Direction transition) {
        launchActivity(UserInfoActivity.class, controllerId, transition);
    }

    @Override
    public final void openAuth(int controllerId, Transition.Direction transition) {
        launchActivity(AuthActivity.class, controllerId, transition);
    }

    /**
     * Unlike the open methods that take a transition from the caller, this one and the other
     * single-argument open methods fix the direction themselves.
     */
    @Override
    public final void openAppearance(int controllerId) {
        launchActivity(AppearanceActivity.class, controllerId, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public final void openRegionPicker(int controllerId) {
        launchActivity(RegionPickerActivity.class, controllerId, Transition.Direction.FROM_BOTTOM);
    }

    @Override
    public final void openChat(int controllerId) {
        launchActivity(ChatActivity.class, controllerId, Transition.Direction.FROM_BOTTOM);
    }

    @Override
    public final void openTransactionDetails(int controllerId) {
        launchActivity(TransactionDetailsActivity.class, controllerId, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public final void openAppSettings() {
        // currentActivity is needed for the package name and to start the intent. With no attached
        // activity the request is dropped, not queued the way launchActivity queues.
        if (!activityStack.isEmpty()) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", currentActivity.getPackageName(), null);
            intent.setData(uri);
            ActivityHelper.startOrToast(currentActivity, intent, R.string.General_Toast_FailedOpenAppSettings);
        }
    }

    @Override
    public final void setBackStackListener(ProcessorHost.BackStackListener listener) {
        this.backStackListener = listener;
        // Notifies at once so a newly set listener learns whether the stack is already non-empty
        // without waiting for the next change.
        notifyBackStackChanged();
    }

    @Override
    public final void open3DSecure(int controllerId, Transition.Direction transition) {
        launchActivity(Card3DSecureActivity.class, controllerId, transition);
    }

    @Override
    public final void clearPendingDialog() {
        // Clearing the stored dialog as well as the visible one stops attachActivity from
        // re-showing it on the next activity.
        pendingDialog = null;
        if (currentActivity instanceof DialogHost) {
            DialogHost h = (DialogHost) currentActivity;
            h.clearDialog();
        }
    }

    @Override
    public final void openDocuments(int controllerId) {
        launchActivity(DocumentsActivity.class, controllerId, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public final void showDialog(String title, String message, DialogCallback positive, Runnable negative) {
        // Stored before showing, so the dialog also appears on any activity attached later, even
        // when no DialogHost is current now. It replaces any earlier pending dialog.
        this.pendingDialog = new PendingDialog(title, message, positive, negative);
        if (currentActivity instanceof DialogHost) {
            DialogHost h = (DialogHost) currentActivity;
            h.showDialog(title, message, positive, negative);
        }
    }

    @Override
    public final void onIdle() {

    }

    @Override
    public final void openProfileDeletionConfirmation(int controllerId) {
        launchActivity(ProfileDeletionConfirmationActivity.class, controllerId, Transition.Direction.FROM_BOTTOM);
    }

    @Override
    public final void openProfileDeletion(int controllerId) {
        launchActivity(ProfileDeletionActivity.class, controllerId, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public final void openImageViewer(int controllerId) {
        launchActivity(ViewImageActivity.class, controllerId, Transition.Direction.FROM_BOTTOM);
    }

    @Override
    public final void openIdentityCode(int controllerId) {
        launchActivity(IdentityCodeActivity.class, controllerId, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public final void openFeedbackTopics(int controllerId) {
        launchActivity(FeedbackTopicsActivity.class, controllerId, Transition.Direction.RIGHT_TO_LEFT);
    }

    @Override
    public final void openFeedbackDetails(int controllerId) {
        launchActivity(FeedbackDetailsActivity.class, controllerId, Transition.Direction.RIGHT_TO_LEFT);
    }

    /**
     * Reports true once activityStack holds any activity, and does nothing while no listener is
     * set.
     */
    public final void notifyBackStackChanged() {
        if (backStackListener != null) {
            boolean hasBackStack = !activityStack.isEmpty();
            backStackListener.onChanged(hasBackStack);
        }
    }

    public final <TActivity extends Activity> void launchActivity(
            Class<TActivity> activityClass,
            int controllerId,
            Transition.Direction transition)
    {
        if (!activityStack.isEmpty()) {
            Intent intent = new Intent(currentActivity, activityClass);
            // The controller id travels as the "controller_id" int extra, so the started activity
            // must read it under the same key.
            intent.putExtra("controller_id", controllerId);
            currentActivity.startActivity(intent);
            // DEFAULT_SYSTEM keeps the platform animation. Any other direction is replaced by the
            // enter and exit animations TransitionAnimations maps it to, applied right after
            // startActivity.
            if (transition != Transition.Direction.DEFAULT_SYSTEM) {
                currentActivity.overridePendingTransition(
                        TransitionAnimations.enterAnimation(transition),
                        TransitionAnimations.exitAnimation(transition));
            }
        } else {
            // No activity attached yet: launch once one is attached.
            pendingLaunches.add(new PendingLaunch<>(activityClass, controllerId, transition));
        }
    }

    /**
     * A launch request held until an activity attaches; its fields are exactly the arguments
     * launchActivity received.
     */
    public static final class PendingLaunch<TActivity extends Activity> {
        public final Class<TActivity> activityClass;

        public final int controllerId;

        public final Transition.Direction transition;

        public PendingLaunch(Class<TActivity> activityClass, int controllerId, Transition.Direction transition) {
            this.activityClass = activityClass;
            this.controllerId = controllerId;
            this.transition = transition;
        }
    }
    /**
     * A dialog request kept so attachActivity can show it again. onPositive is typed Runnable,
     * which compiles only because DialogCallback is assignable to it.
     */
    public static final class PendingDialog {
        public final String title;

        public final String message;

        public final Runnable onPositive;

        public final Runnable onNegative;

        public PendingDialog(String title, String message, DialogCallback onPositive, Runnable onNegative) {
            this.title = title;
            this.message = message;
            this.onPositive = onPositive;
            this.onNegative = onNegative;
        }
    }

    /**
     * Raw-typed queue of launches requested before any activity attached; attachActivity replays
     * it in insertion order and then empties it.
     */
    public final LinkedList<PendingLaunch> pendingLaunches = new LinkedList<>();

    /**
     * Activities in attach order, each held once. Only whether it is empty decides between
     * launching and queuing, whether the settings screen opens, and what the back-stack listener
     * hears.
     */
    public final ArrayDeque<Activity> activityStack = new ArrayDeque<>();

    public ProcessorHost.BackStackListener backStackListener;

    /**
     * The last activity passed to attachActivity; null until the first attach.
     */
    public Activity currentActivity;

    /**
     * The dialog to show on each newly attached DialogHost; null when none is pending.
     */
    public PendingDialog pendingDialog;


}
