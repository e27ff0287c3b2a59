package providers;

/** Makes the providers that the request service and the notification route source ask for. */
public final class ProviderFactory {
}
