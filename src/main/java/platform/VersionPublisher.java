package platform;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Publishes the versions of the libraries in use: those the container registered, then those of
 * the shared registry, each as "name/version", separated by spaces.
 */
public final class VersionPublisher {
    public final Set<LibraryVersionEntry> versions;
    public final VersionRegistry registry;

    public VersionPublisher(Set<LibraryVersionEntry> versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }

    public String getUserAgent() {
        String own = join(versions);
        List<LibraryVersionEntry> shared;
        synchronized (registry.entries) {
            shared = new ArrayList<>(registry.entries);
        }
        if (shared.isEmpty()) {
            return own;
        }
        return own.isEmpty() ? join(shared) : own + " " + join(shared);
    }

    private static String join(Iterable<LibraryVersionEntry> entries) {
        StringBuilder text = new StringBuilder();
        for (LibraryVersionEntry entry : entries) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(entry);
        }
        return text.toString();
    }
}
