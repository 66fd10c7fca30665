// Stand-in for the server's services manager: one provider for each service type.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

public class ServicesManager
{
	private final Map<Class<?>, Object> providers = new HashMap<>();

	public <T> void register(Class<T> service, T provider)
	{
		this.providers.put(service, provider);
	}

	public <T> Registration<T> getRegistration(Class<T> service)
	{
		T provider = service.cast(this.providers.get(service));
		return provider == null ? null : () -> provider;
	}

	public interface Registration<T>
	{
		public T getProvider();
	}
}
