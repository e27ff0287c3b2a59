/*
 * Adapts an RxJava CompletableEmitter to a Runnable: running it completes the emitter, since every
 * kind value falls to the same default branch.
 */
package app.startup;

public final class CompletableJob implements Runnable {
	public final int kind;
	public final io.reactivex.rxjava3.core.CompletableEmitter target;

	public CompletableJob(io.reactivex.rxjava3.core.CompletableEmitter emitter, int kind) {
		this.kind = kind;
		this.target = emitter;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			default:
				io.reactivex.rxjava3.core.CompletableEmitter emitter = (io.reactivex.rxjava3.core.CompletableEmitter) this.target;
				emitter.onComplete();
				return;
		}
	}
}
