/*
 * Schedules a swipe-demo hint for each list section. When the list is non-empty and the section's
 * preference flag is unset, it returns a Completable that waits 750 ms and then runs a fresh task.
 * Scheduling again, or calling with an empty list, marks an earlier task that has not yet run as
 * cancelled, so its delayed run throws instead of completing. A null return means nothing was
 * scheduled, and the caller must subscribe to a returned Completable for the hint to run.
 */
package app.matching;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.completable.CompletableTimer;

import java.util.Objects;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import domain.Preferences;
import app.text.MessageBuilder;

import org.jetbrains.annotations.NotNull;

public final class DemoHintScheduler {

  /**
   * Holds the last task handed out for each section; put replaces an entry, and nothing here
   * removes one.
   */
  public final HashMap<DemoHintScheduler.Section, DemoHintScheduler.DemoHintTask> pending =
      new HashMap<>();

  public final Preferences flags;
  public final Scheduler scheduler;

  public enum Section {
    CARDS("CARDS"),
    STOPS("STOPS"),
    PLACES("PLACES");

    public final String label;

    Section(String label) {
      this.label = label;
    }
  }

  public DemoHintScheduler(Preferences flags, Scheduler scheduler) {
    this.flags = flags;
    this.scheduler = scheduler;
  }

  // Returns null when no hint is scheduled.
  public Completable scheduleDemoHint(@NotNull Collection<?> items, @NotNull DemoHintScheduler.Section section) {
    HashMap<DemoHintScheduler.Section, DemoHintScheduler.DemoHintTask> pending = this.pending;

    if (items.size() > 0) {
      // The flag key combines the section's label with a fixed prefix and suffix, so each section
      // has its own flag; once that flag is true, no hint is scheduled for that section.
      String key = MessageBuilder.join(new StringBuilder("DEMO_SWIPE_FOR_"), section.label, "_LIST");
      if (!this.flags.getBoolean(key)) {
        DemoHintScheduler.DemoHintTask task = pending.get(section);
        if (task != null) {
          // A task that has already run (state 3) means this section's hint was shown, so nothing
          // new is scheduled for it.
          if (task.state == 3) {
            return null;
          }
          task.state = 2;
        }

        DemoHintScheduler.DemoHintTask next = new DemoHintScheduler.DemoHintTask();
        pending.put(section, next);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Objects.requireNonNull(unit, "unit is null");
        Scheduler scheduler = this.scheduler;
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new CompletableTimer(750L, unit, scheduler)
            .andThen(io.reactivex.rxjava3.core.Completable.fromAction(next));
      }
    }

    DemoHintTask task = pending.get(section);
    if (task != null) {
      if (task.state == 3 ? false : true) {
        task.state = 2;
      }
    }

    return null;
  }

  public static final class DemoHintTask implements Action {
    /**
     * State 1 means waiting, 2 cancelled and 3 shown. A run moves 1 to 3, while a run in state 2
     * throws, which ends the returned Completable with an error.
     */
    public int state = 1;

    @Override
    public final void run() throws InterruptedException {
      if (this.state == 2) {
        throw new InterruptedException();
      } else {
        this.state = 3;
      }
    }
  }
}
