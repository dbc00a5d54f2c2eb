// Stand-in for Minecraft 1.17.1's Blocks: the vanilla blocks the mod and its data name, registered under their ids.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air", new Block(Properties.m_60939_(Material.f_76296_).m_60910_()));
	public static final Block f_50069_ = stone("stone");
	public static final Block f_50122_ = stone("granite");
	public static final Block f_50175_ = stone("polished_granite");
	public static final Block f_50228_ = stone("diorite");
	public static final Block f_50281_ = stone("polished_diorite");
	public static final Block f_50334_ = stone("andesite");
	public static final Block f_50387_ = stone("polished_andesite");
	public static final Block f_50493_ = register("dirt", new Block(Properties.m_60939_(Material.f_76314_)));
	public static final Block f_50652_ = stone("cobblestone");
	public static final Block f_49990_ = register("water", new LiquidBlock(() -> Fluids.f_76193_, Properties.m_60939_(Material.f_76305_)));
	public static final Block f_49991_ = register("lava", new LiquidBlock(() -> Fluids.f_76195_, Properties.m_60939_(Material.f_76307_)));
	public static final Block f_50061_ = register("dispenser", new DispenserBlock(Properties.m_60939_(Material.f_76278_)));
	public static final Block f_50074_ = stone("gold_block");
	public static final Block f_50075_ = stone("iron_block");
	public static final Block f_50080_ = stone("obsidian");
	public static final Block f_50090_ = stone("diamond_block");
	public static final Block f_50092_ = register("wheat", new CropBlock(Properties.m_60939_(Material.f_76300_).m_60910_()));
	/**
	 * Cactus, sugar cane and bamboo are plain blocks here, lacking the growth and placement rules
	 * of their own real classes.
	 */
	public static final Block f_50128_ = plant("cactus");
	public static final Block f_50130_ = plant("sugar_cane");
	public static final Block f_50134_ = stone("netherrack");
	public static final Block f_50135_ = stone("soul_sand");
	public static final Block f_50136_ = stone("soul_soil");
	public static final Block f_50137_ = stone("basalt");
	public static final Block f_50138_ = stone("polished_basalt");
	public static final Block f_50249_ = register("carrots", new CropBlock(Properties.m_60939_(Material.f_76300_).m_60910_()));
	public static final Block f_50250_ = register("potatoes", new CropBlock(Properties.m_60939_(Material.f_76300_).m_60910_()));
	public static final Block f_50259_ = stone("end_stone");
	public static final Block f_50268_ = stone("emerald_block");
	public static final Block f_50377_ = stone("prismarine");
	public static final Block f_50379_ = stone("dark_prismarine");
	public static final Block f_50570_ = plant("bamboo_sapling");
	public static final Block f_50571_ = plant("bamboo");
	/**
	 * A plain block here, not the real bubble column class that pushes entities.
	 */
	public static final Block f_50628_ = register("bubble_column", new Block(Properties.m_60939_(Material.f_76305_).m_60910_()));
	public static final Block f_50720_ = stone("honeycomb_block");
	public static final Block f_50721_ = stone("netherite_block");
	public static final Block f_50723_ = stone("crying_obsidian");
	public static final Block f_50730_ = stone("blackstone");
	public static final Block f_50734_ = stone("polished_blackstone");
	public static final Block f_152496_ = stone("tuff");
	public static final Block f_152537_ = stone("dripstone_block");
	public static final Block f_152550_ = stone("deepslate");
	public static final Block f_152551_ = stone("cobbled_deepslate");
	public static final Block f_152597_ = stone("smooth_basalt");

	/**
	 * Gives a plain Block with one material and no strength or sound, so blocks like metal blocks
	 * or soul sand share stone's material here.
	 */
	private static Block stone(String id) {
		return register(id, new Block(Properties.m_60939_(Material.f_76278_)));
	}

	private static Block plant(String id) {
		return register(id, new Block(Properties.m_60939_(Material.f_76300_).m_60910_()));
	}

	private static Block register(String id, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
		return block;
	}
}
