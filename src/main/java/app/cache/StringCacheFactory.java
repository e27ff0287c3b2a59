/*
 * Provider that returns a new, empty KeyedStringCache on each get, with Holder keeping one shared
 * factory.
 */
package app.cache;

import inject.Provider;

public final class StringCacheFactory implements Provider
{
	public static final class Holder
	{
		public static final StringCacheFactory instance;
		
		static {
			instance = new StringCacheFactory();
		}
	}

	@Override
	public final Object get() {
		return new KeyedStringCache();
	}
}
