package app.api2;

/** A place as the server sends it, by its name (SuggestionList shows it after the region). */
public class ApiEntity {
    public String name;

    public ApiEntity() {
    }

    public ApiEntity(String name) {
        this.name = name;
    }
}
