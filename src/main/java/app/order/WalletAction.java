package app.order;

import app.presenter2.ChildManager;
import app.presenter2.Transition;

/**
 * The router of the app's screens, as the region presenter's actions call it: each method opens one
 * screen (the menu's sections, the wallet, the order's details and pickers) for the number that the
 * previous screen handed on. The show methods also name the transition that brings the screen in.
 * The activities' navigator implements it.
 */
public interface WalletAction extends ChildManager {

    void openAbout(Integer value);

    void openBalance(Integer value);

    void openBonuses(Integer value);

    void openBusinessProfile(Integer value);

    void openCards(Integer value);

    void openDocuments(Integer value);

    void openFavorites(Integer value);

    void openFeedback(Integer value);

    void openHistory(Integer value);

    void openInvite(Integer value);

    void openLanguage(Integer value);

    void openLegalInfo(Integer value);

    void openNews(Integer value);

    void openNotifications(Integer value);

    void openPaymentMethods(Integer value);

    void openProfile(Integer value);

    void openPromoCodes(Integer value);

    void openReceipts(Integer value);

    void openReferral(Integer value);

    void openSafety(Integer value);

    void openSettings(Integer value);

    void openSubscriptions(Integer value);

    void openSupport(Integer value);

    void openTariffs(Integer value);

    void openTopUp(Integer value);

    void openWallet(Integer value);

    void showDetails(Integer value, Transition.Direction direction);

    void showEditor(Integer value, Transition.Direction direction);

    void showFilters(Integer value, Transition.Direction direction);

    void showMap(Integer value, Transition.Direction direction);

    void showOptions(Integer value, Transition.Direction direction);

    void showPicker(Integer value, Transition.Direction direction);

    void showScreen(Integer value, Transition.Direction direction);

    void showSummary(Integer value, Transition.Direction direction);

    /** Shows the session's page at the position, where it stands (analytics.events.DispatchConsumer kind 3). */
    void scrollTo(Integer position, Transition.Direction direction);

    /** Makes the session's page at the position the current one and shows it. */
    void selectPage(Integer position, Transition.Direction direction);

    /** Goes back to the session's page at the position: the pages opened after it are dropped. */
    void moveTo(Integer position, Transition.Direction direction);
}
