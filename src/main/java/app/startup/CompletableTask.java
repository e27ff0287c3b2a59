/*
 * Adapts an RxJava CompletableEmitter to a Runnable that completes it when run; kind is stored but
 * every value takes the one default branch.
 */
package app.startup;

public final class CompletableTask implements Runnable {
	public final int kind;
	public final io.reactivex.rxjava3.core.CompletableEmitter target;

	public CompletableTask(io.reactivex.rxjava3.core.CompletableEmitter emitter, int kind) {
		this.kind = kind;
		this.target = emitter;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			default:
				io.reactivex.rxjava3.core.CompletableEmitter target = (io.reactivex.rxjava3.core.CompletableEmitter) this.target;
				target.onComplete();
				return;
		}
	}
}
