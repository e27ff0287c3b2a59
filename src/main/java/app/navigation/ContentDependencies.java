package app.navigation;

import settings.SettingsStore;
import app.source.ContentRepository;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Groups a content repository, settings store and scheduler, each final and set once.
 */
public final class ContentDependencies {
    public final ContentRepository repository;
    public final SettingsStore store;
    public final Scheduler scheduler;

    public ContentDependencies(ContentRepository repository, SettingsStore store, Scheduler scheduler) {
        this.repository = repository;
        this.store = store;
        this.scheduler = scheduler;
    }
}
