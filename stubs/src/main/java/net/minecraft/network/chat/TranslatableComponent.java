// Stand-in for Minecraft 1.17.1's TranslatableComponent: text looked up in the en_us language files on the classpath.
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class TranslatableComponent implements Component {
	private static Map<String, String> language;
	private final String key;
	private final Object[] args;

	public TranslatableComponent(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	private static synchronized Map<String, String> language() {
		if (language == null) {
			language = new HashMap<>();
			try {
				for (URL url : Collections.list(TranslatableComponent.class.getClassLoader().getResources("assets")))
					for (String namespace : new java.io.File(url.toURI()).list()) {
						URL file = TranslatableComponent.class.getClassLoader().getResource("assets/" + namespace + "/lang/en_us.json");
						if (file != null)
							try (InputStreamReader reader = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
								language.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
							}
					}
			} catch (Exception e) {
				throw new IllegalStateException("Cannot read the language files", e);
			}
		}
		return language;
	}

	@Override
	public String getString() {
		// Arguments go through String.format here, so an unmatched or bad specifier throws;
		// Minecraft's formatter takes only %s-style placeholders and falls back to the raw text.
		return String.format(language().getOrDefault(key, key), args);
	}

	@Override
	public String toString() {
		return getString();
	}
}
