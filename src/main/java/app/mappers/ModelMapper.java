package app.mappers;

/** Maps a status item's value to what its row shows; handed to app.status.StatusAdapter.Item. */
public interface ModelMapper {
}
