package viewstate;

/** The kinds of command a referral screen renders; CUSTOM carries a command of the screen's own (ReferralCommand). */
public final class ViewCommand {
    public enum Kind {
        CUSTOM
    }

    private ViewCommand() {
    }
}
