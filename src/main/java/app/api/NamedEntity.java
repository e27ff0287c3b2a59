package app.api;

/** Something the server names, such as a region (SuggestionList shows its name first). */
public class NamedEntity {
    public String name;

    public NamedEntity() {
    }

    public NamedEntity(String name) {
        this.name = name;
    }
}
