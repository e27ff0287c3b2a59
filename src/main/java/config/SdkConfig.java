/*
 * Holds fixed SDK settings as final fields on one shared default instance, and getDefault returns
 * that instance; only fallbackUrls can change, and ServerUrls fills it on that shared instance
 * when it is null.
 */
package config;

import sdk.BaseConfig;
import logging.LogLevel;

public final class SdkConfig extends BaseConfig {

    public static final SdkConfig DEFAULT = new SdkConfig();

    public final long timeoutMillis = 10_000L;
    /**
     * The 1000L literal turns the product into a long, so it cannot overflow int: 30 * 24 * 60 *
     * 60 is 2,592,000, and times 1000 it is 2,592,000,000 ms, or 30 days.
     */
    public final long cacheMaxAgeMillis = 30 * 24 * 60 * 60 * 1000L;
    public final long idleTimeoutMillis = 10 * 60 * 1000L;
    public final boolean compressionEnabled = true;
    public final boolean enabled = true;
    public final int bufferSize = 256 * 1024;
    public final int maxBufferSize = 512 * 1024;
    public final LogLevel logLevel = LogLevel.INFO;
    public String[] fallbackUrls;

    public static SdkConfig getDefault() { return DEFAULT; }

    public boolean isEnabled() { return enabled;
    }
}
