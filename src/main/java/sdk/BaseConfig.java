package sdk;

/** Base of the app's settings objects: each says whether the part it configures is on. */
public abstract class BaseConfig {
    public abstract boolean isEnabled();
}
