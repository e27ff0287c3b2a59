package app.source;

/**
 * The source of tariff metadata that app.navigation.MetadataMerger is built with (its merging is
 * static). No caller calls a member of it yet.
 */
public interface MetadataSource {
}
