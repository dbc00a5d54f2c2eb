// Stand-in for Forge's Tags: an optional named tag read from data/<ns>/tags/<kind>/<path>.json on the classpath.
package net.minecraftforge.common;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.Tag;
import net.minecraftforge.registries.IForgeRegistry;

public class Tags {
	private static final Map<String, Set<ResourceLocation>> LOADED = new HashMap<>();

	public static class IOptionalNamedTag<T> implements Tag.Named<T> {
		private final ResourceLocation name;
		private final String kind;
		private final IForgeRegistry<T> registry;

		public IOptionalNamedTag(ResourceLocation name, String kind, IForgeRegistry<T> registry) {
			this.name = name;
			this.kind = kind;
			this.registry = registry;
		}

		@Override
		public ResourceLocation m_6979_() {
			return name;
		}

		@Override
		public boolean m_8110_(T value) {
			ResourceLocation key = registry.getKey(value);
			return key != null && ids(kind, name).contains(key);
		}
	}

	/** The ids a tag names, its "#" references resolved; a tag no file names is empty. */
	static synchronized Set<ResourceLocation> ids(String kind, ResourceLocation name) {
		String path = "data/" + name.m_135827_() + "/tags/" + kind + "/" + name.m_135815_() + ".json";
		Set<ResourceLocation> ids = LOADED.get(path);
		if (ids != null)
			return ids;
		ids = new HashSet<>();
		LOADED.put(path, ids);
		// Only the first matching file on the classpath is read, unlike Minecraft, which merges
		// every data pack's file of that path unless one sets replace.
		URL url = Tags.class.getClassLoader().getResource(path);
		if (url != null) {
			try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				for (JsonElement element : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
					String id = element.isJsonObject() ? ((JsonObject) element).get("id").getAsString() : element.getAsString();
					if (id.startsWith("#"))
						ids.addAll(ids(kind, new ResourceLocation(id.substring(1))));
					else
						ids.add(new ResourceLocation(id));
				}
			} catch (Exception e) {
				throw new IllegalStateException("Cannot read tag " + path, e);
			}
		}
		return ids;
	}
}
