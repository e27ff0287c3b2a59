/*
 * Action that reports to its TariffChecker: kind 0 reports null, and any other kind reports the
 * no-instant failure status.
 */
package app.dispatch2;

public final class TariffCheckNoInstant
   implements io.reactivex.rxjava3.functions.Action
{
   public final int kind;
   public final TariffChecker target;

   @Override
   public final void run()
   {
      switch (kind)
      {
         case 0:
            target.report(null);
            break;
         default:
            target.report("STATE_CHECK_AVAILABLE_TARIFFS_BAD_NO_INSTANT");
      }
   }

   public TariffCheckNoInstant(final TariffChecker target, final int kind)
   {
      this.kind = kind;
      this.target = target;
   }
}
