package editors;

import app.presenter2.Actor;
import app.presenter2.ChildManager;
import app.session.ProcessorRegistry;
import editor.EditPresenter;

/**
 * A screen that edits a value and is told when its edit is saved (app.payment.ActionRunnable 7: once
 * saving is enabled again and the draft is valid).
 */
public interface EditScreen {
    void onSaved();

    /** An edit presenter that tells its screen when the draft it edits has been saved. */
    abstract class SaveHandler extends EditPresenter {
        /** The screen told of each save; set by the screen that opens the editor. */
        public EditScreen screen;

        protected SaveHandler(ProcessorRegistry<Actor, ChildManager> registry, Object draft) {
            super(registry, draft);
        }
    }
}
