/*
 * Wraps a ServiceHolder so it can be passed as both a ConfigGateway and a WalletSource.
 */
package app.callbacks;

import app.driver.ServiceHolder;

import app.sources.ConfigGateway;

public final class ConfigWrapper implements ConfigGateway, app.wallet.data.WalletSource {
    public final ServiceHolder config;

    public ConfigWrapper(ServiceHolder config) {
        this.config = config;
    }
}
