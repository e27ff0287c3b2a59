package app.core;

import app.balance.BalanceStore;
import app.cache.CardRepository;
import app.clipboard.ClipboardHelper;
import app.matching.DealChecker;
import app.mvp.Dependencies;
import app.navigation.Navigator;
import app.storage.CardStorage;
import app.storage.PaymentStorage;
import app.wallet.WalletManager;
import cart.CartRepository;
import domain.Preferences;
import search.SearchSuggestions;

/**
 * The app-wide part of the dependency graph that the screens' components hand to their
 * presenters: the services that live as long as the app does.
 */
public interface CoreComponent {
    Dependencies dependencies();

    SearchSuggestions addressStore();

    DealChecker dealChecker();

    WalletManager walletManager();

    CardRepository cardRepository();

    CardStorage cardStorage();

    PaymentStorage paymentStorage();

    Preferences preferences();

    BalanceStore balanceStore();

    Navigator navigator();

    ClipboardHelper clipboard();

    CartRepository cartRepository();
}
