package editor;

import app.mvp.MvpPresenter;
import app.presenter2.Actor;
import app.presenter2.ChildManager;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;

/**
 * Base of the edit screens: the draft being edited and a view that validates it. Save is enabled
 * and disabled through EditViewState.Type.ENABLE_SAVE (ActionRunnable 7, TaskDispatcher 24).
 */
public abstract class EditPresenter extends PaymentScreen<Actor, ChildManager, EditPresenter.View> {
    /** The edit screen's view: it checks a draft, showing what is wrong when asked to. */
    public interface View extends MvpPresenter {
        boolean isValid(Object draft, boolean showErrors);
    }

    /** The value being edited; the screen fills it from its inputs. */
    public Object draft;

    public EditPresenter(ProcessorRegistry<Actor, ChildManager> registry, Object draft) {
        super(registry);
        this.draft = draft;
    }
}
