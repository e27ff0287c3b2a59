package zk;

/** The app's state as the settings menu reads it: the service's contact channels. */
public class AppState {
    public final Contacts contacts;

    public AppState(Contacts contacts) {
        this.contacts = contacts;
    }

    /** The service's contact channels; an unset channel is null or empty. */
    public static final class Contacts {
        public String phone;
        public String email;
        public String whatsApp;
        public String telegram;
        public String viber;
        public String website;
        public String facebook;
        public String instagram;
        public String vkontakte;
        public String twitter;
        public String skype;
    }
}
