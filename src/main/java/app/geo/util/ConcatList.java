/*
 * Presents two lists as one read-only list, reading both sizes on each call; with a first list of
 * size 3, index 4 reads second.get(1).
 */
package app.geo.util;

import java.util.AbstractList;
import java.util.List;

public final class ConcatList extends AbstractList<Object> {
	public final List first;
	public final List second;

	public ConcatList(final List first, final List second) {
		super();
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object get(final int index) {
		final int size1 = first.size();
		Object result;
		if (index >= size1) {
			result = second.get(index - size1);
		} else {
			result = first.get(index);
		}
		return result;
	}

	@Override
	public final int size() {
		final int size1 = first.size();
		final int size2 = second.size();
		return size1 + size2;
	}
}
