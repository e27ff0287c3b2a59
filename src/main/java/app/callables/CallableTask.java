package app.callables;

import app.model.ModelHolder;
import app.navigation.WalletPaymentResolver;

import java.util.concurrent.Callable;

/**
 * Blocking loads run through Maybe.fromCallable, by kind.
 * Kind 4 (WalletPaymentResolver.ensureMethodLoaded): the wallet account of the holder's walletId,
 * else of the wallet it tops up (primary);
 * null (an empty Maybe) when the holder names no wallet.
 */
public final class CallableTask implements Callable<Object> {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CallableTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 4: {
                WalletPaymentResolver resolver = (WalletPaymentResolver) target;
                ModelHolder model = (ModelHolder) argument;
                app.api.Bounds wallet = model.walletId != null ? model.walletId : model.primary;
                if (wallet == null) {
                    return null;
                }
                return resolver.findWalletById(wallet).blockingGet();
            }
            default:
                throw new IllegalArgumentException("No callable task of kind " + kind);
        }
    }
}
