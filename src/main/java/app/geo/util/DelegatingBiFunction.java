/*
 * Chooses one of three two-argument behaviours by kind: 0 compares two lists element-wise with the
 * target function, 1 compares two Optional Time values, and any other kind builds a delivery order
 * through the HomePresenter target. The andThen override returns the interface default for every
 * kind.
 */
package app.geo.util;

import app.api.AccountInfo;
import app.api.Time;
import equality.Equality;
import functions.DispatchFunction;
import app.payment.HomePresenter;
import app.common.ProfileEditor;
import app.delivery.DeliveryConfig;

import java.util.Optional;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class DelegatingBiFunction implements BiFunction {
	public final int kind;
	public final Object target;

	public DelegatingBiFunction(final int kind, final Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object apply(final Object a, final Object b) {
		Object result;
		switch (kind) {
		case 0: {
			// element-wise comparison of two lists with the given equality function
			final BiFunction isEqual = (BiFunction) target;
			final List listA = (List) a;
			final List listB = (List) b;
			// A null list counts as size 0, so null and an empty list compare equal; the loop
			// stops at the first rejected pair.
			final int size = listA != null ? listA.size() : 0;
			result = Boolean.FALSE;
			if (size == (listB != null ? listB.size() : 0)) {
				result = Boolean.TRUE;
				for (int i = 0; i < size; i++) {
					if (!(Boolean) isEqual.apply(listA.get(i), listB.get(i))) {
						result = Boolean.FALSE;
						break;
					}
				}
			}
			break;
		}

		case 1: {
			final Optional ts = (Optional) a;
			final Optional other = (Optional) b;
			// Empty Optionals become null before Equality.areEqualBy compares the two times.
			result = Equality.areEqualBy((Time) ts.orElse(null), (Time) other.orElse(null), new DispatchFunction(16));
			break;
		}

		default: {
			final ProfileEditor options = (ProfileEditor) b;
			final AccountInfo accountInfo = (AccountInfo) a;
			final HomePresenter presenter = (HomePresenter) target;
			final DeliveryConfig orderDraft = presenter.dropoffController.orderDraft;
			// Throws NullPointerException when the draft is null, before a DeliveryConfig is
			// constructed from it.
			orderDraft.getClass();
			result = presenter.dropoffController.createDeliveryOrder(new DeliveryConfig(orderDraft), accountInfo, options);
			break;
		}
		}
		return result;
	}

	@Override
	public final BiFunction andThen(final Function after) {
		BiFunction biFunction;
		switch (kind) {
		case 0:
			biFunction = BiFunction.super.andThen(after);
			break;

		case 1:
			biFunction = BiFunction.super.andThen(after);
			break;

		default:
			biFunction = BiFunction.super.andThen(after);
			break;
		}
		return biFunction;
	}
}
