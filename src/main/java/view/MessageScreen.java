package view;

import app.localization.LocalizationManager;

public class MessageScreen extends LocalizationManager {
    @Override
    public void refresh() {
        // Delegates entirely to LocalizationManager.refresh and adds no behaviour of its own.
        super.refresh();
    }
}
