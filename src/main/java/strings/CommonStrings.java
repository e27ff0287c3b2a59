package strings;

import app.localization.LocalizedStatusStrings;
import app.strings.AppStrings;

/**
 * The texts that many screens share (back and close buttons, OK, the cancel-order dialog, the
 * cards screen, account restrictions). Those that the language's status table holds come from it
 * (LocalizedStatusStrings, see LocalizationManager.getCommonStrings); the buttons and notices the
 * tables have no entry for are the app's English texts.
 */
public class CommonStrings extends RideTexts implements AppStrings, app.core.Session {
    /** The status texts of the screen's language. */
    public final LocalizedStatusStrings table;

    public CommonStrings(LocalizedStatusStrings table) {
        super(table);
        this.table = table;
    }

    /** The trip and payment labels follow the same table as the other texts. */
    @Override
    public LocalizedStatusStrings labelTable() {
        return table();
    }

    /** The table the texts come from; ScreenNavigator follows its screen's language. */
    public LocalizedStatusStrings table() {
        return table;
    }

    public String backLabel() {
        return "Back";
    }

    public String closeLabel() {
        return "Close";
    }

    public String okButton() {
        return "OK";
    }

    public String backButton() {
        return backLabel();
    }

    public String menuTitle() {
        return table().menuLabel();
    }

    /** The fee dialog of a cancellation: the amount is already formatted. */
    public String feeMessage(String amount) {
        return "Canceling this order now costs " + amount + ".";
    }

    public String confirmButton() {
        return table().cancelOrderLabel();
    }

    public String dismissButton() {
        return backLabel();
    }

    public String warningTitle() {
        return table().cancelOrderPrompt();
    }

    public String proceedButton() {
        return table().cancelOrderLabel();
    }

    public String stayButton() {
        return backLabel();
    }

    public String extraOptionButton() {
        return table().contactLabel();
    }

    // The navigator's names for the same texts (AbstractPresenter.getNavigator).

    public String getBackText() {
        return backLabel();
    }

    public String backText() {
        return backLabel();
    }

    public String backDescription() {
        return backLabel();
    }

    public String getArrowLeftText() {
        return backLabel();
    }

    public String closeText() {
        return closeLabel();
    }

    /** The waiting-time cost row's title: no table has it. */
    public String getWaitingTitle() {
        return "Waiting time";
    }

    public String getCrossText() {
        return closeLabel();
    }

    public String okButtonText() {
        return okButton();
    }

    public String cancelText() {
        return cancel();
    }

    public String getCancelTitle() {
        return warningTitle();
    }

    public String getConfirmLabel() {
        return confirmButton();
    }

    public String getDismissLabel() {
        return dismissButton();
    }

    public String getTopicsText() {
        return table().getHelpLabel();
    }

    public String previousOrderTitle() {
        return table().notPaidYetMessage();
    }

    public String amountDueText(String amount) {
        return table().amountDueText(amount);
    }

    public String addCardText() {
        return table().addCardLabel();
    }

    public String cardsHeaderText() {
        return table().paymentMethodsLabel();
    }

    public String cardsFooterText() {
        return table().addCreditCardHint2();
    }

    public String cardsFooterNote() {
        return table().cardPaymentsHint();
    }

    public String tooManyCancellationsText() {
        return table().cancelWarningText();
    }

    public String accountRestrictedText() {
        return "Your account is restricted. Please contact support.";
    }

    /** The date is already formatted by the caller. */
    public String restrictedUntilText(String date) {
        return "Ordering is unavailable until " + date;
    }

    @Override
    public String turnOnLocation() {
        return "Turn on location";
    }

    @Override
    public String turnOnWifi() {
        return "Turn on Wi-Fi";
    }

    @Override
    public String cancel() {
        return "Cancel";
    }

    /*
     * The feedback screen's texts (app.core.Session: app.detail.DetailPresenter, and the main
     * screen's comment hint): the app's English texts, as the tables have no entry for them.
     */
    @Override
    public String stateLabel() {
        return "How was your trip?";
    }

    @Override
    public String detailsLabel() {
        return "Comment";
    }

    @Override
    public String sendLabel() {
        return "Send";
    }

    @Override
    public String defaultInput() {
        return "Tell us about your trip";
    }

    @Override
    public String alternateInput() {
        return "Describe the problem";
    }

    @Override
    public String likeText() {
        return "Thank you for your feedback!";
    }

    @Override
    public String likeTitle() {
        return "Thank you";
    }

    @Override
    public String likeAction() {
        return okButton();
    }

    @Override
    public String summary() {
        return "Your comment has been sent.";
    }
}
