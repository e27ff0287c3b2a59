package app.localization;

/**
 * Base of the third table of language classes. Its index picks the language within this table:
 * 0 Albanian, 1 Chinese, 2 Czech, 3 English, 4 French, 5 Greek, 6 Icelandic, 7 Khmer, 8 Latvian,
 * 9 Malay, 10 Farsi, 11 Serbian, 12 Somali, 13 Thai, 14 Urdu. The subclasses translate the
 * provider and arrival texts; every other text has no translation in these languages and comes in
 * English from LocaleStrings2. new LocalizedStrings(3) is the plain English set.
 */
public class LocalizedStrings extends LocaleStrings2 {
    // Index of the language within this table, as the subclasses pass it.
    public final int tableIndex;

    public LocalizedStrings(int tableIndex) {
        super(ENGLISH);
        this.tableIndex = tableIndex;
    }
}
