/*
 * Answers permission checks by delegating to the permission repository and exposes two
 * BehaviorSubjects through getters. At construction it subscribes a dispatcher, tagged 14 and
 * given this instance, to the repository's permission subject, so permission events are handled
 * from the moment the object exists.
 */
package app.wiring;

import app.api.FeedbackTopic;

import app.dispatch.TaggedDispatcher;

import domain.PermissionService;

import org.jetbrains.annotations.NotNull;

public final class ReactiveState implements PermissionService {
    public final io.reactivex.rxjava3.subjects.Subject outputSubject;
    public final data.repository.PermissionRepository source;
    public final io.reactivex.rxjava3.subjects.Subject stateSubject;

    public ReactiveState(data.repository.PermissionRepository source) {
        io.reactivex.rxjava3.disposables.CompositeDisposable shared = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        // BehaviorSubject replays its latest item to each new subscriber, so late readers of
        // either subject see the last value instead of waiting for the next one.
        this.stateSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
        this.outputSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
        this.source = source;
        TaggedDispatcher taggedDispatcher = new TaggedDispatcher(14, this);
        shared.addAll(source.getPermissionSubject().subscribe(taggedDispatcher));
    }

    @Override // domain.PermissionService
    public io.reactivex.rxjava3.core.Single<Boolean> checkAccess(@NotNull FeedbackTopic permissionName, @NotNull String group) {
        return this.source.checkPermission(permissionName, group);
    }

    @Override // domain.PermissionService
    public io.reactivex.rxjava3.subjects.Subject getOutputSubject() {
        return this.outputSubject;
    }

    @Override // domain.PermissionService
    public io.reactivex.rxjava3.subjects.Subject getStateSubject() {
        return this.stateSubject;
    }
}
