// Stand-in for Minecraft 1.17.1's RecipeManager: the smelting recipes in data/minecraft/recipes/*.json on the classpath.
package net.minecraft.world.item.crafting;

import java.io.File;
import java.io.FileReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
	private List<Recipe<?>> recipes;

	private synchronized List<Recipe<?>> recipes() {
		if (recipes == null) {
			recipes = new ArrayList<>();
			try {
				for (URL folder : Collections.list(getClass().getClassLoader().getResources("data/minecraft/recipes")))
					for (File file : new File(folder.toURI()).listFiles((dir, name) -> name.endsWith(".json")))
						try (FileReader reader = new FileReader(file)) {
							JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
							// Only smelting recipes with a single-item ingredient are kept; the
							// real manager loads every recipe type from data packs.
							if (json.get("type").getAsString().equals("minecraft:smelting"))
								recipes.add(new SmeltingRecipe(ForgeRegistries.ITEMS.getValue(new ResourceLocation(json.getAsJsonObject("ingredient").get("item").getAsString())),
										new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(json.get("result").getAsString())))));
						}
			} catch (Exception e) {
				throw new IllegalStateException("Cannot read the recipes", e);
			}
		}
		return recipes;
	}

	@SuppressWarnings("unchecked")
	public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
		return recipes().stream().filter(r -> r.m_6671_() == type && ((Recipe<C>) r).m_5818_(container, level)).map(r -> (T) r).findFirst();
	}
}
