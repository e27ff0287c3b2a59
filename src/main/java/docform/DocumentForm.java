package docform;

import app.widget.ValueReceiver;
import binding.BindTarget;
import documents.DocumentImage;
import widgets.TextInput;

/** The document form: a photo of the document, its number and its expiry date. */
public interface DocumentForm {
    /** The fields the document form's state is shown in. */
    interface Screen extends BindTarget {
        ValueReceiver<DocumentImage> imageField();

        TextInput numberField();

        ValueReceiver<String> titleField();
    }
}
