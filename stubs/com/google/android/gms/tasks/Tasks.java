// Stand-in for Google Play services' tasks.Tasks: await gives a Task's result, or throws an
// ExecutionException holding its failure. Every stand-in Task is already complete, so nothing
// waits here (the real await refuses the main thread and blocks others until the task ends).
package com.google.android.gms.tasks;

import java.util.concurrent.ExecutionException;

public final class Tasks {
    private Tasks() {
    }

    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
