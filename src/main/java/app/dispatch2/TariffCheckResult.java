/*
 * Action that reports the tariff check outcome to its TariffChecker: kind 0 reports OK, and any
 * other kind reports the failure status.
 */
package app.dispatch2;

public final class TariffCheckResult
   implements io.reactivex.rxjava3.functions.Action
{
   public final int kind;
   public final TariffChecker target;

   @Override
   public final void run()
   {
      switch (kind) {
         case 0:
            target.report("STATE_CHECK_AVAILABLE_TARIFFS_OK");
            break;
         default:
            target.report("STATE_CHECK_AVAILABLE_TARIFFS_BAD");
      }
   }

   public TariffCheckResult(final TariffChecker target, final int kind)
   {
      this.kind = kind;
      this.target = target;
   }
}
