package loading;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** Something that loads: whether it is busy now (false at first), which its observers get first. */
public abstract class BaseLoader {
    public final BehaviorSubject<Boolean> busy = BehaviorSubject.createDefault(Boolean.FALSE);
}
