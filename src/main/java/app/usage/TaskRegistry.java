/*
 * Holds the AsyncTask for each running background job; CleanupTask removes a job's entry when it
 * finishes or is cancelled.
 */
package app.usage;

import android.os.AsyncTask;

import app.di.BackgroundJob;

import java.util.HashMap;

import logging.Logger;

public class TaskRegistry {
    public final Logger log = Logger.forClass(TaskRegistry.class);
    public final HashMap<BackgroundJob, AsyncTask> tasks = new HashMap<>();
}
