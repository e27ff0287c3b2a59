package com.lanviren.taxi.android;

import app.inject.Injector;
import app.navigation2.AppNavigator;
import app.navigation2.BaseApplication;
import app.order.OrderState;
import app.order.WalletAction;
import modules.AppModule;

/**
 * The passenger app's Application: BaseApplication with the app's module, its component (built on
 * first use) and the navigator that the screens' activities attach to.
 */
public final class PassengerApplication extends BaseApplication<OrderState, WalletAction> {
    public final AppNavigator navigator = new AppNavigator();

    @Override
    public AppModule createAppModule() {
        return new AppModule();
    }

    @Override
    public Injector createComponent(AppModule appModule) {
        return new PassengerComponent(this, appModule);
    }
}
