package filesync;

/** Where a synced file comes from: the loader that a sync's file was loaded from. */
public interface FileSource {
}
