package app.model;

/**
 * One item of the results that app.matching.ResultSubmitter.fetchResults checks and maps into the
 * cards it shows. No caller reads a field of it: the mapping steps take it whole.
 */
public final class ResultItem {
}
