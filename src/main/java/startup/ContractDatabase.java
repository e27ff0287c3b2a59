package startup;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The contracts' database: openJob is the job that opens it while that runs; app.dispatch.
 * DispatchRunnable kind 10 clears it once the job has ended, so that the next open starts anew.
 */
public final class ContractDatabase {
    public Disposable openJob;
}
