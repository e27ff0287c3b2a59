package searchmodel;

/**
 * Where searches are stored: each suggestion list keeps its searches under its own scope, and a
 * key within it (search.SearchContext).
 */
public interface SearchScope {
}
