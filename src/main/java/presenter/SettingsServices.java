package presenter;

/**
 * What the settings screen (app.payment.MenuPresenter) asks of the app's services
 * (app.component.AppComponent.Services): which of the settings' sections are offered (TaggedDispatcher 3).
 */
public interface SettingsServices {
    Sections settings();

    /** The settings' sections that are offered only where available. */
    final class Sections {
        public final Section appearance;

        public Sections(Section appearance) {
            this.appearance = appearance;
        }
    }

    /** A section of the settings; the menu lists it only when it is available. */
    interface Section {
        boolean isAvailable();
    }
}
