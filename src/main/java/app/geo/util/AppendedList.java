/*
 * Presents a list followed by an array as one read-only list, reading both on every call so later
 * changes show through; an index i past the list reads array[i - list size].
 */
package app.geo.util;

import java.util.AbstractList;
import java.util.List;

public final class AppendedList extends AbstractList<Object> {
	public final List list;
	public final Object[] array;

	public AppendedList(final List list, final Object[] array) {
		super();
		this.list = list;
		this.array = array;
	}

	@Override
	public final Object get(final int i) {
		final int size1 = this.list.size();
		Object result;
		if (i < size1) {
			result = this.list.get(i);
		} else {
			result = this.array[i - size1];
		}
		return result;
	}

	@Override
	public final int size() {
		final int size1 = this.list.size();
		final int size2 = this.array.length;
		return size1 + size2;
	}
}
