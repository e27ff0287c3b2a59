package platform;

/** One library and its version, as the version publisher lists it ("name/version"). */
public final class LibraryVersionEntry {
    public final String name;
    public final String version;

    public LibraryVersionEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return name + "/" + version;
    }
}
