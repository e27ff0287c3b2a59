package app.deeplink;

import java.util.Map;

/** The arguments of a navigation link, by key (NAVIGATE_TO_WALLET_ID_KEY ...). */
public final class NavigationArgs {
    public final Map<String, String> values;

    public NavigationArgs(Map<String, String> values) {
        this.values = values;
    }
}
