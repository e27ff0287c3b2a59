package app.events;

/** A navigation target that the receiving screen resolves itself (NavigationRequest.Kind.CUSTOM). */
public final class CustomTarget {
}
