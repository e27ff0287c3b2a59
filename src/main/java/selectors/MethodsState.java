package selectors;

import binding.BinderTarget;
import models.ListModel;

/**
 * The top-up screen's list of payment methods: one row (TopUpView.PaymentOption) per method,
 * filled by the presenter's binder; a clicked row reports its method.
 */
public interface MethodsState extends ListModel, BinderTarget {
}
