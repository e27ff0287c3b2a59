// Stand-in for Play's in-app review ReviewManager (no registry serves the Play libraries here):
// starts the store's review flow over an activity; the task completes when the flow ends, whether
// or not a review was left.
package com.google.android.play.core.review;

import android.app.Activity;
import com.google.android.gms.tasks.Task;

public interface ReviewManager {
    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
