package platform;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The process's one registry of library versions made outside the component container (the
 * publisher's component creates it on first use, MultiplexCallback default kind); the publisher
 * adds what it holds to the container's versions.
 */
public final class VersionRegistry {
    public static volatile VersionRegistry instance;

    public final Set<LibraryVersionEntry> entries = Collections.synchronizedSet(new LinkedHashSet<>());
}
