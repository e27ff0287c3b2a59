package app.mappers;

/** Maps a status item's entries to their rows; handed to app.status.StatusAdapter.Item. */
public interface EntryMapper {
}
