package app.dispatch5;

/**
 * The type of LocationBasePresenter's requestQueue field. Nothing in the program sets or reads
 * that field (the presenter sends through its MessageSendQueue), so the type has no members.
 */
public final class RequestQueue {
}
