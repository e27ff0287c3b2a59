package app.components;

/**
 * The data component as the waypoint screen reads it: the repository of pickup matches (an
 * app.matching.MatchRepository, typed by the caller so that this interface stays in the build while
 * the repository waits on the exclusion list).
 */
public interface DataComponent {
    <R> R matchRepository();
}
