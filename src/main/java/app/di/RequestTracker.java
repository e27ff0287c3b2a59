package app.di;

/**
 * Follows one wallet request of a short link: it is marked in progress once the wallet has loaded
 * (TaggedDispatcher kind 16 on WalletLinkResolver's load).
 */
public final class RequestTracker {
    public boolean inProgress;
}
