/*
 * Requests a reCAPTCHA token through the SafetyNet client, as a CaptchaVerifier. verify starts a
 * cached Single of tokens and hands success and failure to two dispatchers that are given this
 * presenter. The running subscription and its start time are kept in pending, so repeated calls
 * can be throttled and the old request replaced.
 */
package login;

import android.app.Activity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetClient;

import app.callbacks.CallbackDispatcher;
import captcha.CaptchaVerifier;
import app.dispatch.TaggedDispatcher;
import io.reactivex.rxjava3.disposables.Disposable;
import logging.Logger;
import app.context.AppContext;
import app.geo.util.Pair2;
import v4.RecaptchaTokenSource;

public final class CaptchaPresenter
  implements CaptchaVerifier
{
  public final SafetyNetClient apiClient;
  public final Activity activity;
  public CaptchaVerifier.CaptchaListener listener;
  /**
   * The subscription and the time it started, in epoch milliseconds; it stays null until a verify
   * call whose Single does not finish at once.
   */
  public Pair2<Disposable, Long> pending;
  public final Logger log = Logger.forClass(CaptchaPresenter.class);
  
  public CaptchaPresenter(AppContext paramActivity)
  {
    // Reading the API constant makes sure its class is initialized before the client is built.
    Api<Api.ApiOptions.NoOptions> api = SafetyNet.API;
    this.activity = paramActivity;
    this.apiClient = new SafetyNetClient(paramActivity);
  }
  
  @Override
  public final void verify()
  {
    // Calls within one second of the last start are ignored: after a start at 4500 ms, a call at
    // 5200 ms (700 elapsed) returns, while one at 5600 ms (1100 elapsed) disposes the old request
    // and starts again.
    if ((this.pending != null) && 
      (System.currentTimeMillis() - this.pending.second < 1000L)) {
      return;
    }
    if (this.pending != null) {
      this.pending.first.dispose();
      this.pending = null;
    }
    Disposable subscription = new io.reactivex.rxjava3.internal.operators.single.SingleCache<>(new io.reactivex.rxjava3.internal.operators.single.SingleCreate<>(new RecaptchaTokenSource(12, this, "YOUR_RECAPTCHA_SITE_KEY"))).subscribe(new TaggedDispatcher(26, this), new CallbackDispatcher(18, this));
    // A Single that completes during subscribe is already disposed, so it is not kept, and the
    // next verify is not throttled.
    if (!subscription.isDisposed()) {
      this.pending = new Pair2<>(subscription, Long.valueOf(System.currentTimeMillis()));
    }
  }
}
