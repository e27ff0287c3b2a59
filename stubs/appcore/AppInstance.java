package appcore;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
/** The named app instance that users and tokens belong to. */
public final class AppInstance {
    public final String name;

    public AppInstance(String name) {
        this.name = name;
    }
}
