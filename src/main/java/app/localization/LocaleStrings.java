package app.localization;

/**
 * Base of the second table of language classes. Its index picks the language within this table:
 * 0 Amharic, 1 Danish, 2 Estonian, 3 English, 4 Hebrew, 5 Indonesian, 6 Kinyarwanda, 7 Lithuanian,
 * 8 Mongolian, 9 Polish, 10 Portuguese, 11 Romanian, 12 Sinhala, 13 Spanish, 14 Turkish,
 * 15 Vietnamese. The subclasses translate the provider and arrival texts; every other text has no
 * translation in these languages and comes in English from LocaleStrings2.
 */
public class LocaleStrings extends LocaleStrings2 {
    // Index of the language within this table, as the subclasses pass it.
    public final int tableIndex;

    public LocaleStrings(int tableIndex) {
        super(ENGLISH);
        this.tableIndex = tableIndex;
    }
}
