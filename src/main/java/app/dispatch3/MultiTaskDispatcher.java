package app.dispatch3;

import app.api.Bounds;
import app.callbacks2.CachedRepository;
import app.dispatch5.SwitchingSource;
import app.presenter3.AbstractPresenter;
import app.routes.screen.RouteScreenPresenter;
import app.session2.ConnectionLoop;
import app.session2.JobQueue;
import app.startup.ProfileStep;
import app.topics.TopicsController;
import app.topics.TopicsPresenter;
import app.tracker.Tracker;
import app.tracking.TrackerConnection;
import data.repository.AccountRepository;
import search.SearchSuggestions;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

/**
 * One Consumer, Function and Action type for many small callbacks; kind selects the case and
 * target must have the type that case casts to. Run as an Action, a kind gets no value.
 */
public final class MultiTaskDispatcher implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final Object target;

    public MultiTaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        apply(null);
    }

    @Override
    public final void accept(Object value) {
        apply(value);
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 1:
                // The tracker follows each event of its connection.
                ((Tracker) target).onEvent(value);
                return null;
            case 7: {
                ProfileStep step = (ProfileStep) target;
                step.awaitingSelection = false;
                logging.Logger.forClass(ProfileStep.class).error("Profile selection failed.", (Throwable) value);
                return null;
            }
            case 10: {
                // A place's details end the autocomplete session: the next query starts a new one.
                SearchSuggestions suggestions = (SearchSuggestions) target;
                suggestions.sessionId = UUID.randomUUID().toString();
                suggestions.preferences.putString("autocompleteSession", suggestions.sessionId);
                return null;
            }
            case 11:
                // The secondary source's lists say nothing of the primary's status.
                ((SwitchingSource) target).lastStatus = null;
                return null;
            case 16: {
                AbstractPresenter presenter = (AbstractPresenter) target;
                presenter.logger.debug("Intent {}", value);
                return null;
            }
            case 17:
                ((Runnable) target).run();
                return null;
            case 18:
                // The events stop: the tracker's connection is closed.
                ((TrackerConnection) target).close();
                return null;
            case 19:
                // The stored items are written to the account repository.
                return ((AccountRepository) target).addAccounts((List) value);
            case 20: {
                JobQueue queue = (JobQueue) target;
                queue.logger.debug("Job queue is finished.");
                return null;
            }
            case 21: {
                ConnectionLoop loop = (ConnectionLoop) target;
                loop.logger.error("Error in the connection's exception handler.", (Throwable) value);
                return null;
            }
            case 22: {
                // A change of account makes the cached orders stale.
                CachedRepository repository = (CachedRepository) target;
                Bounds account = (Bounds) ((Optional) value).orElse(null);
                if (!Objects.equals(account, repository.account)) {
                    repository.account = account;
                    repository.fetched = false;
                }
                return null;
            }
            case 27: {
                TopicsController controller = (TopicsController) target;
                ((TopicsPresenter) controller.model).topicAdapter.clicks.onNext((app.api.FeedbackTopic) value);
                return null;
            }
            default:
                // A back click on a screen that cannot be left (a required choice) counts.
                return ((RouteScreenPresenter) target).sticky;
        }
    }
}
