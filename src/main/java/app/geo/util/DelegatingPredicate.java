/*
 * Tests inputs by kind: 0 maps the input with the second field and checks that the first field's
 * list contains the result, and any other kind matches Waypoint entries whose custom name contains
 * the second field's text, ignoring case. The and, negate and or overrides return the interface
 * defaults.
 */
package app.geo.util;

import app.suggest.Waypoint;

import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public final class DelegatingPredicate implements Predicate {
	public final int kind;
	public final Object first;
	public final Object second;

	@Override
	public final boolean test(final Object a) {
		boolean matches;
		switch (kind) {
		case 0:
			matches = ((List) first).contains(((Function) second).apply(a));
			break;

		default:
			// A null criteria matches every entry; with criteria set, an entry without a custom
			// name never matches, while "Home" matches "OM".
			final String criteria = (String) second;
			final Waypoint entry = (Waypoint) a;
			matches = true;
			if (criteria != null) {
				if (entry.customName == null) {
					matches = false;
				} else {
					matches = entry.customName.toLowerCase().contains(criteria.toLowerCase());
				}
			}
			break;
		}
		return matches;
	}

	public DelegatingPredicate(final int i, final Object a, final Object b) {
		kind = i;
		first = a;
		second = b;
	}

	@Override
	public final Predicate and(final Predicate other) {
		Predicate p1;
		switch (kind) {
		case 0:
			p1 = Predicate.super.and(other);
			break;

		default:
			p1 = Predicate.super.and(other);
			break;
		}
		return p1;
	}

	@Override
	public final Predicate negate() {
		Predicate p1;
		switch (kind) {
		case 0:
			p1 = Predicate.super.negate();
			break;

		default:
			p1 = Predicate.super.negate();
			break;
		}
		return p1;
	}

	@Override
	public final Predicate or(final Predicate other) {
		Predicate p1;
		switch (kind) {
		case 0:
			p1 = Predicate.super.or(other);
			break;

		default:
			p1 = Predicate.super.or(other);
			break;
		}
		return p1;
	}
}
