/*
 * Action that reports a fixed status to its TariffChecker: kind 0 reports invalid order details,
 * and any other kind reports the no-preorder failure.
 */
package app.dispatch2;

public final class TariffCheckPreorder
   implements io.reactivex.rxjava3.functions.Action
{
   public final int kind;
   public final TariffChecker target;

   @Override
   public final void run()
   {
      switch (kind) {
         case 0:
            target.report("STATE_CHECK_AVAILABLE_TARIFFS_ORDER_DETAILS_NOT_VALID");
            break;
         default:
            target.report("STATE_CHECK_AVAILABLE_TARIFFS_BAD_NO_PREORDER");
      }
   }

   public TariffCheckPreorder(final TariffChecker target, final int kind)
   {
      this.kind = kind;
      this.target = target;
   }
}
