// Stand-in for Forge's ForgeRegistry: a two-way map of ids and entries, with a default for unknown ids.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
	private final Supplier<V> defaultValue;
	private final Function<ResourceLocation, V> vanillaFactory;

	/** defaultValue answers unknown ids; vanillaFactory, where given, brings a vanilla entry that only data names into being. */
	public ForgeRegistry(Supplier<V> defaultValue, Function<ResourceLocation, V> vanillaFactory) {
		this.defaultValue = defaultValue;
		this.vanillaFactory = vanillaFactory;
	}

	@Override
	public synchronized void register(ResourceLocation key, V value) {
		if (byKey.containsKey(key))
			throw new IllegalStateException("Duplicate registration " + key);
		byKey.put(key, value);
		keys.put(value, key);
	}

	@Override
	public synchronized V getValue(ResourceLocation key) {
		V fallback = defaultValue.get();
		V value = byKey.get(key);
		// Unlike Forge, a missing id in the minecraft namespace with a non-empty path is made by
		// vanillaFactory and registered during lookup; Forge never adds entries on lookup.
		if (value == null && vanillaFactory != null && key.m_135827_().equals("minecraft") && !key.m_135815_().isEmpty())
			register(key, value = vanillaFactory.apply(key));
		return value != null ? value : fallback;
	}

	@Override
	public synchronized ResourceLocation getKey(V value) {
		defaultValue.get();
		return keys.get(value);
	}

	@Override
	public synchronized boolean containsKey(ResourceLocation key) {
		defaultValue.get();
		return byKey.containsKey(key);
	}

	@Override
	public synchronized Collection<V> getValues() {
		defaultValue.get();
		return byKey.values();
	}
}
