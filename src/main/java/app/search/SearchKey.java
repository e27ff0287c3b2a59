package app.search;

/** The header of one group of a search result: the letter its entries start with. */
public final class SearchKey {
    public final Character letter;

    public SearchKey(Character letter) {
        this.letter = letter;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SearchKey && java.util.Objects.equals(letter, ((SearchKey) o).letter);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(letter);
    }
}
