// Stand-in for Minecraft 1.17.1's ServerAdvancementManager: advancements read from data/<ns>/advancements/<path>.json.
package net.minecraft.server;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	@Nullable
	public Advancement m_136041_(ResourceLocation id) {
		return advancements.computeIfAbsent(id, key -> {
			URL url = getClass().getClassLoader().getResource("data/" + key.m_135827_() + "/advancements/" + key.m_135815_() + ".json");
			if (url == null)
				return null;
			try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				// Only the criteria names are read here; Minecraft also reads the parent, display,
				// rewards and requirements.
				return new Advancement(key, JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("criteria").keySet());
			} catch (Exception e) {
				throw new IllegalStateException("Cannot read advancement " + key, e);
			}
		});
	}
}
