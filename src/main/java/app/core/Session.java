package app.core;

/**
 * The texts of the feedback detail screen in the session's language: its labels, the input hints,
 * the "like" notice and the summary shown after sending.
 */
public interface Session {

    String backLabel();

    String stateLabel();

    String detailsLabel();

    String sendLabel();

    /** The hint of the comment field. */
    String defaultInput();

    /** The hint of the comment field when the alternate request type is asked for. */
    String alternateInput();

    String likeText();

    String likeTitle();

    String likeAction();

    /** The confirmation text shown after the comment is sent. */
    String summary();

    /** The detail screen's name for the confirmation text (app.comms.ObjectFactory kind 9). */
    default String confirmation() {
        return summary();
    }
}
