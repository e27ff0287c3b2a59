package domain;

/**
 * The wallet's card as a top-up goes on with it: the state that a PIX account setup hands on
 * (FunctionalAdapter 6) to WalletPresenter.buildTopup. No caller reads a field of it.
 */
public final class CardInfo {
}
