/*
 * Adapts a LocalizationManager to the navigation and text interfaces a screen needs: every
 * Navigator call is forwarded to manager.navigator, looked up at the moment of the call, and the
 * labels and status table come from the manager's resource provider and common strings. Nothing is
 * copied at construction, so the manager's navigator and language may be set afterwards.
 * Navigation calls made while that navigator is null throw NullPointerException, and
 * showExitButton reports whether one is set.
 */
package app.navigation;

import app.dialog.DialogCallback;
import app.localization.LocalizationManager;
import app.localization.LocalizedStatusStrings;
import app.presenter2.Transition;
import app.session.ProcessorHost;
import strings.CommonStrings;

/**
 * What AbstractPresenter.getNavigator hands a screen: the screen's Navigator, which opens the
 * other screens, together with the common texts of the screen's language that its dialogs and
 * buttons show.
 */
public class ScreenNavigator extends CommonStrings implements Navigator, navigation.Navigator,
        app.context.ScreenContext, df.AppSettings {
    /** The screen's localization: its navigator and its language are set after this is made. */
    public final LocalizationManager manager;

    /**
     * CommonStrings gets no table from this constructor; table() is overridden to read it from the
     * manager on each call instead.
     */
    public ScreenNavigator(LocalizationManager manager) {
        super(null);
        this.manager = manager;
    }

    /**
     * Read on each call rather than cached, so a language set on the manager after this object is
     * made shows in the next lookup.
     */
    @Override
    public LocalizedStatusStrings table() {
        return manager.getCommonStrings().table;
    }

    /** The exit cross shows when the screen has a navigator to leave through. */
    @Override
    public boolean showExitButton() {
        return manager.navigator != null;
    }

    /**
     * Returns the text of the address delete label, looked up through the manager's resource
     * provider on each call.
     */
    @Override
    public String showDeleteButton() {
        return manager.getResourceProvider().getString(com.lanviren.taxi.passenger.letsgotaxicambodianew.R.string.address_delete_label);
    }

    /**
     * Same lookup as showDeleteButton, for the address save label.
     */
    @Override
    public String getSaveLabel() {
        return manager.getResourceProvider().getString(com.lanviren.taxi.passenger.letsgotaxicambodianew.R.string.address_save_label);
    }

    /**
     * From here on each method forwards directly: arguments reach manager.navigator unchanged and
     * nothing is added, so the behaviour, such as AppNavigator's pruning of dead activities in
     * prepare, belongs to whichever navigator is set at the time of the call.
     */
    @Override
    public void prepare() {
        manager.navigator.prepare();
    }

    @Override
    public void reset() {
        manager.navigator.reset();
    }

    @Override
    public void openGetInTouch(int controllerId, Transition.Direction transition) {
        manager.navigator.openGetInTouch(controllerId, transition);
    }

    @Override
    public void onCloseNoop() {
        manager.navigator.onCloseNoop();
    }

    @Override
    public void openSignInStatus(int controllerId, Transition.Direction transition) {
        manager.navigator.openSignInStatus(controllerId, transition);
    }

    @Override
    public void openCreditCards(int controllerId, Transition.Direction transition) {
        manager.navigator.openCreditCards(controllerId, transition);
    }

    @Override
    public void openUserInfo(int controllerId, Transition.Direction transition) {
        manager.navigator.openUserInfo(controllerId, transition);
    }

    @Override
    public void openAuth(int controllerId, Transition.Direction transition) {
        manager.navigator.openAuth(controllerId, transition);
    }

    @Override
    public void openAppearance(int controllerId) {
        manager.navigator.openAppearance(controllerId);
    }

    @Override
    public void openRegionPicker(int controllerId) {
        manager.navigator.openRegionPicker(controllerId);
    }

    @Override
    public void openChat(int controllerId) {
        manager.navigator.openChat(controllerId);
    }

    @Override
    public void openTransactionDetails(int controllerId) {
        manager.navigator.openTransactionDetails(controllerId);
    }

    @Override
    public void openAppSettings() {
        manager.navigator.openAppSettings();
    }

    /**
     * The listener goes only to the navigator set at this moment; if the manager's navigator is
     * replaced later, the new one does not receive it.
     */
    @Override
    public void setBackStackListener(ProcessorHost.BackStackListener listener) {
        manager.navigator.setBackStackListener(listener);
    }

    @Override
    public void open3DSecure(int controllerId, Transition.Direction transition) {
        manager.navigator.open3DSecure(controllerId, transition);
    }

    @Override
    public void clearPendingDialog() {
        manager.navigator.clearPendingDialog();
    }

    @Override
    public void openDocuments(int controllerId) {
        manager.navigator.openDocuments(controllerId);
    }

    /**
     * Title, message and both callbacks are passed through as given; what happens when any of them
     * is null is up to the navigator.
     */
    @Override
    public void showDialog(String title, String message, DialogCallback positive, Runnable negative) {
        manager.navigator.showDialog(title, message, positive, negative);
    }

    @Override
    public void onIdle() {
        manager.navigator.onIdle();
    }

    @Override
    public void openProfileDeletionConfirmation(int controllerId) {
        manager.navigator.openProfileDeletionConfirmation(controllerId);
    }

    @Override
    public void openProfileDeletion(int controllerId) {
        manager.navigator.openProfileDeletion(controllerId);
    }

    @Override
    public void openImageViewer(int controllerId) {
        manager.navigator.openImageViewer(controllerId);
    }

    @Override
    public void openIdentityCode(int controllerId) {
        manager.navigator.openIdentityCode(controllerId);
    }

    @Override
    public void openFeedbackTopics(int controllerId) {
        manager.navigator.openFeedbackTopics(controllerId);
    }

    /**
     * Like the other open methods, it forwards the controller id as is; AppNavigator returns null
     * for an id with no registered controller, so the caller registers the controller before
     * opening.
     */
    @Override
    public void openFeedbackDetails(int controllerId) {
        manager.navigator.openFeedbackDetails(controllerId);
    }
}
