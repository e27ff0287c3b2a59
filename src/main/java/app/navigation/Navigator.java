/*
 * Declares the navigation calls presenters make; most open methods take the id under which the
 * caller registered the target screen's controller (AppNavigator.register), and some also take the
 * direction of the transition.
 */
package app.navigation;


import app.presenter2.Transition;
import app.dialog.DialogCallback;
import app.session.ProcessorHost;

/**
 * Opens the app's screens and dialogs for the presenters (app.navigation2.ActivityNavigator
 * starts them as activities), and tells a listener whether a back stack exists.
 */
public interface Navigator {
    /**
     * In AppNavigator this drops finishing or destroyed activities from the stack so that the next
     * launch starts from a live one; call it before opening a screen.
     */
    void prepare();

    /**
     * In AppNavigator this clears the pending dialog, so a new screen starts without the dialog of
     * the one before.
     */
    void reset();

    void openGetInTouch(int controllerId, Transition.Direction transition);

    void onCloseNoop();

    void openSignInStatus(int controllerId, Transition.Direction transition);

    void openCreditCards(int controllerId, Transition.Direction transition);

    void openUserInfo(int controllerId, Transition.Direction transition);

    void openAuth(int controllerId, Transition.Direction transition);

    void openAppearance(int controllerId);

    void openRegionPicker(int controllerId);

    void openChat(int controllerId);

    void openTransactionDetails(int controllerId);

    void openAppSettings();

    void setBackStackListener(ProcessorHost.BackStackListener listener);

    void open3DSecure(int controllerId, Transition.Direction transition);

    void clearPendingDialog();

    void openDocuments(int controllerId);

    void showDialog(String title, String message, DialogCallback positive, Runnable negative);

    void onIdle();

    void openProfileDeletionConfirmation(int controllerId);

    void openProfileDeletion(int controllerId);

    void openImageViewer(int controllerId);

    void openIdentityCode(int controllerId);

    void openFeedbackTopics(int controllerId);

    void openFeedbackDetails(int controllerId);
}
