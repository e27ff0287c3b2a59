package app.repository;

import app.wallet.WalletAccount;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collection;

/**
 * The passenger's payment methods as wallet accounts (app.navigation.PaymentMethodsLoader): the
 * whole collection again on each change.
 */
public interface MethodRepository {

    Observable<Collection<WalletAccount>> observeMethods();
}
