package app.cache;

import app.inject.InstanceProvider;

public final class StringCacheFactory implements InstanceProvider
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
