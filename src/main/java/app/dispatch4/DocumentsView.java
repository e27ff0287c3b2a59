package app.dispatch4;

import app.adapter.ItemView;
import app.widget.ValueReceiver;
import images.ImageSource;
import io.reactivex.rxjava3.functions.Action;
import java.util.function.Consumer;

/** The rows of the documents form. */
public final class DocumentsView {
    private DocumentsView() {
    }

    /** The row of one field. */
    public interface FieldHolder extends ItemView {
    }

    /** A text field's row: its input. */
    public interface TextFieldHolder extends FieldHolder {
        TextInput input();
    }

    /** A photo field's row: its name, its required hint and the photo. */
    public interface ImageFieldHolder extends FieldHolder {
        ValueReceiver<String> name();

        ValueReceiver<String> requiredHint();

        ValueReceiver<ImageState> image();
    }

    /** A text input: its error text, the listener of what is typed and the keyboard action. */
    public interface TextInput extends ValueReceiver<String> {
        void setError(String error);

        Consumer<String> getOnValueChanged();

        void setOnValueChanged(Consumer<String> listener);

        void setOnAction(Action action);
    }

    /** What a photo field shows: 1 no photo, 2 loading, or the photo from its source. */
    public static final class ImageState {
        public static final int EMPTY = 1;
        public static final int LOADING = 2;
        public final int state;
        public final ImageSource source;

        public ImageState(int state) {
            this.state = state;
            this.source = null;
        }

        public ImageState(ImageSource source) {
            this.state = 0;
            this.source = source;
        }
    }
}
