package app.source;

/**
 * The content repository that app.navigation.ContentDependencies groups with the settings store and
 * a scheduler. No caller calls a member of it yet: the type only carries the repository handed in.
 */
public interface ContentRepository {
}
