package app.status;

import app.localization.LocalizedStatusStrings;
import app.mappers.EntryMapper;
import app.mappers.ModelMapper;
import app.model.StatusModel;

/** The status list's adapter. */
public final class StatusAdapter {
    private StatusAdapter() {
    }

    /** One row: its state and value, with the texts and mappers it is shown through. */
    public static final class Item {
        public final StatusModel.State state;
        public final Object value;
        public final LocalizedStatusStrings strings;
        public final ModelMapper modelMapper;
        public final EntryMapper entryMapper;

        public Item(StatusModel.State state, Object value, LocalizedStatusStrings strings, ModelMapper modelMapper, EntryMapper entryMapper) {
            this.state = state;
            this.value = value;
            this.strings = strings;
            this.modelMapper = modelMapper;
            this.entryMapper = entryMapper;
        }
    }
}
