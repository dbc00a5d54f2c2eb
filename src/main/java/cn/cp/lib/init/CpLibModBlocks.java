/*
 * Declares every cp_lib block in one deferred register. These are farmlands of several kinds, a
 * stonecutter and two reactor cores, plain embryo and organic blocks, a seed block per resource,
 * crops with their own classes, and two liquid blocks. A static block then registers a
 * CommonCropBlock for each seed whose derived _crop name has no entry yet, so every seed declared
 * here has a crop that SeedsBlock can find by name. On the client, the nested handler gives the
 * crops their render layer during client setup.
 */
package cn.cp.lib.init;

import cn.cp.lib.block.AlphaStonecutterBlock;
import cn.cp.lib.block.CommonCropBlock;
import cn.cp.lib.block.EmeraldCropBlock;
import cn.cp.lib.block.EverroseCropBlock;
import cn.cp.lib.block.ExcessivelySweetWaterBlock;
import cn.cp.lib.block.FlintCropBlock;
import cn.cp.lib.block.GoldCropBlock;
import cn.cp.lib.block.IronCropBlock;
import cn.cp.lib.block.LapisCropBlock;
import cn.cp.lib.block.LavaFarmlandBlock;
import cn.cp.lib.block.MarineFarmlandBlock;
import cn.cp.lib.block.ReactorCoreBlock;
import cn.cp.lib.block.ReinforcedReactorCoreBlock;
import cn.cp.lib.block.RoyalFarmlandBlock;
import cn.cp.lib.block.SeedsBlock;
import cn.cp.lib.block.SweetFarmlandBlock;
import cn.cp.lib.block.WaterFarmlandBlock;

import java.util.List;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fmllegacy.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class CpLibModBlocks {
	/**
	 * Entries are only queued here. The blocks are built when Forge fills the block registry, so a
	 * RegistryObject here must not be read before then.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "cp_lib");
	/**
	 * Each farmland's class, not its name, picks its moisture procedure. These seven use
	 * WaterFarmlandBlock, as do end stone, deadrock, crawling slate and holystone below.
	 */
	public static final RegistryObject<Block> COBBLED_DEEPSLATE_FARMLAND = REGISTRY.register("cobbled_deepslate_farmland", WaterFarmlandBlock::new);
	public static final RegistryObject<Block> COBBLESTONE_FARMLAND = REGISTRY.register("cobblestone_farmland", WaterFarmlandBlock::new);
	public static final RegistryObject<Block> GRANITE_FARMLAND = REGISTRY.register("granite_farmland", WaterFarmlandBlock::new);
	public static final RegistryObject<Block> ANDESITE_FARMLAND = REGISTRY.register("andesite_farmland", WaterFarmlandBlock::new);
	public static final RegistryObject<Block> DIORITE_FARMLAND = REGISTRY.register("diorite_farmland", WaterFarmlandBlock::new);
	public static final RegistryObject<Block> DRIPSTONE_FARMLAND = REGISTRY.register("dripstone_farmland", WaterFarmlandBlock::new);
	public static final RegistryObject<Block> TUFF_FARMLAND = REGISTRY.register("tuff_farmland", WaterFarmlandBlock::new);
	/**
	 * Basalt and blackstone, like obsidian, crying obsidian, soul sand and soul soil further down,
	 * use LavaFarmlandBlock. They therefore run the lava moisture procedure and
	 * WalkOnLavaFloorProcedure.
	 */
	public static final RegistryObject<Block> BASALT_FARMLAND = REGISTRY.register("basalt_farmland", LavaFarmlandBlock::new);
	public static final RegistryObject<Block> BLACKSTONE_FARMLAND = REGISTRY.register("blackstone_farmland", LavaFarmlandBlock::new);
	public static final RegistryObject<Block> END_STONE_FARMLAND = REGISTRY.register("end_stone_farmland", WaterFarmlandBlock::new);
	/**
	 * These two honeycomb farmlands share SweetFarmlandBlock and differ only in name. The _moist_s
	 * entry after them uses RoyalFarmlandBlock and so runs RoyalMoistingProcedure instead.
	 */
	public static final RegistryObject<Block> HONEYCOMB_BLOCK_FARMLAND = REGISTRY.register("honeycomb_block_farmland", SweetFarmlandBlock::new);
	public static final RegistryObject<Block> HONEYCOMB_BLOCK_FARMLAND_MOIST = REGISTRY.register("honeycomb_block_farmland_moist", SweetFarmlandBlock::new);
	public static final RegistryObject<Block> HONEYCOMB_BLOCK_FARMLAND_MOIST_S = REGISTRY.register("honeycomb_block_farmland_moist_s", RoyalFarmlandBlock::new);
	public static final RegistryObject<Block> OBSIDIAN_FARMLAND = REGISTRY.register("obsidian_farmland", LavaFarmlandBlock::new);
	public static final RegistryObject<Block> CRYING_OBSIDIAN_FARMLAND = REGISTRY.register("crying_obsidian_farmland", LavaFarmlandBlock::new);
	public static final RegistryObject<Block> DEADROCK_FARMLAND = REGISTRY.register("deadrock_farmland", WaterFarmlandBlock::new);
	public static final RegistryObject<Block> SOUL_SAND_FARMLAND = REGISTRY.register("soul_sand_farmland", LavaFarmlandBlock::new);
	public static final RegistryObject<Block> CRAWLING_SLATE_FARMLAND = REGISTRY.register("crawling_slate_farmland", WaterFarmlandBlock::new);
	public static final RegistryObject<Block> SOUL_SOIL_FARMLAND = REGISTRY.register("soul_soil_farmland", LavaFarmlandBlock::new);
	public static final RegistryObject<Block> HOLYSTONE_FARMLAND = REGISTRY.register("holystone_farmland", WaterFarmlandBlock::new);
	/**
	 * Both prismarine farmlands are MarineFarmlandBlock, the only farmland class here that adds a
	 * WATERLOGGED property.
	 */
	public static final RegistryObject<Block> PRISMARINE_FARMLAND = REGISTRY.register("prismarine_farmland", MarineFarmlandBlock::new);
	public static final RegistryObject<Block> DARK_PRISMARINE_FARMLAND = REGISTRY.register("dark_prismarine_farmland", MarineFarmlandBlock::new);
	/**
	 * Each of these three blocks is paired in CpLibModBlockEntities with a block entity type built
	 * from this registry object. Renaming an entry here means changing the reference there too.
	 */
	public static final RegistryObject<Block> ALPHA_STONECUTTER = REGISTRY.register("alpha_stonecutter", AlphaStonecutterBlock::new);
	public static final RegistryObject<Block> REACTOR_CORE = REGISTRY.register("reactor_core", ReactorCoreBlock::new);
	public static final RegistryObject<Block> REINFORCED_REACTOR_CORE = REGISTRY.register("reinforced_reactor_core", ReinforcedReactorCoreBlock::new);
	/**
	 * Embryo blocks have no class of their own. Each is a plain Block with the same inline
	 * properties as WaterFarmlandBlock, minus that class's final m_60977_ call.
	 */
	public static final RegistryObject<Block> OVERWORLD_EMBRYO_BLOCK = REGISTRY.register("overworld_embryo_block", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f)));
	public static final RegistryObject<Block> NETHER_EMBRYO_BLOCK = REGISTRY.register("nether_embryo_block", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f)));
	public static final RegistryObject<Block> END_EMBRYO_BLOCK = REGISTRY.register("end_embryo_block", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f)));
	public static final RegistryObject<Block> SWEET_EMBRYO_BLOCK = REGISTRY.register("sweet_embryo_block", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f)));
	public static final RegistryObject<Block> TOUGH_EMBRYO_BLOCK = REGISTRY.register("tough_embryo_block", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f)));
	public static final RegistryObject<Block> BIOMASS_EMBRYO_BLOCK = REGISTRY.register("biomass_embryo_block", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f)));
	public static final RegistryObject<Block> AETHER_EMBRYO_BLOCK = REGISTRY.register("aether_embryo_block", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f)));
	public static final RegistryObject<Block> MARINE_EMBRYO_BLOCK = REGISTRY.register("marine_embryo_block", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f)));
	/**
	 * Rotten flesh and fermented biomass share a material and sound that differ from the embryo
	 * blocks'. They set strength with a single value of 0.8 through m_60978_.
	 */
	public static final RegistryObject<Block> ROTTEN_FLESH_BLOCK = REGISTRY.register("rotten_flesh_block", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76314_).m_60918_(SoundType.f_56724_).m_60978_(0.8f)));
	public static final RegistryObject<Block> FERMENTED_BIOMASS_BLOCK = REGISTRY.register("fermented_biomass_block", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76314_).m_60918_(SoundType.f_56724_).m_60978_(0.8f)));
	/**
	 * Every seed is a SeedsBlock and must be named <resource>_seeds. SeedsBlock finds its crop,
	 * and the static block below creates one, by replacing "_seeds" with "_crop" in this name.
	 */
	public static final RegistryObject<Block> AMETHYST_SEEDS = REGISTRY.register("amethyst_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> CLAY_SEEDS = REGISTRY.register("clay_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> COAL_SEEDS = REGISTRY.register("coal_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> COPPER_SEEDS = REGISTRY.register("copper_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> DIAMOND_SEEDS = REGISTRY.register("diamond_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> DRIPSTONE_SEEDS = REGISTRY.register("dripstone_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> EMERALD_SEEDS = REGISTRY.register("emerald_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> FLINT_SEEDS = REGISTRY.register("flint_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> GOLD_SEEDS = REGISTRY.register("gold_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> IRON_SEEDS = REGISTRY.register("iron_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> LAPIS_SEEDS = REGISTRY.register("lapis_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> REDSTONE_SEEDS = REGISTRY.register("redstone_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> PRISMARINE_SHARD_SEEDS = REGISTRY.register("prismarine_shard_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> PRISMARINE_CRYSTALS_SEEDS = REGISTRY.register("prismarine_crystals_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> SPONGE_SEEDS = REGISTRY.register("sponge_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> SEA_HEART_SEEDS = REGISTRY.register("sea_heart_seeds", SeedsBlock::new);
	/**
	 * Seeds without a dedicated crop class get one from the static block. For example,
	 * ancient_debris_seeds leads to an ancient_debris_crop entry, a CommonCropBlock that picks as
	 * ANCIENT_DEBRIS_SEEDS.
	 */
	public static final RegistryObject<Block> ANCIENT_DEBRIS_SEEDS = REGISTRY.register("ancient_debris_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> GLOWSTONE_SEEDS = REGISTRY.register("glowstone_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> QUARTZ_SEEDS = REGISTRY.register("quartz_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> LEATHER_SEEDS = REGISTRY.register("leather_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> GUNPOWDER_SEEDS = REGISTRY.register("gunpowder_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> GLOW_INK_SAC_SEEDS = REGISTRY.register("glow_ink_sac_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> GHAST_TEAR_SEEDS = REGISTRY.register("ghast_tear_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> ENDER_PEARL_SEEDS = REGISTRY.register("ender_pearl_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> ECHO_SHARD_SEEDS = REGISTRY.register("echo_shard_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> BREEZE_ROD_SEEDS = REGISTRY.register("breeze_rod_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> DRAGON_BREATH_SEEDS = REGISTRY.register("dragon_breath_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> BLAZE_ROD_SEEDS = REGISTRY.register("blaze_rod_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> ARMADILLO_SCUTE_SEEDS = REGISTRY.register("armadillo_scute_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> MAGMA_CREAM_SEEDS = REGISTRY.register("magma_cream_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> NAUTILUS_SHELL_SEEDS = REGISTRY.register("nautilus_shell_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> PHANTOM_MEMBRANE_SEEDS = REGISTRY.register("phantom_membrane_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> SHULKER_SHELL_SEEDS = REGISTRY.register("shulker_shell_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> SLIMEBALL_SEEDS = REGISTRY.register("slimeball_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> TURTLE_SCUTE_SEEDS = REGISTRY.register("turtle_scute_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> INK_SAC_SEEDS = REGISTRY.register("ink_sac_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> HONEY_SEEDS = REGISTRY.register("honey_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> HONEYCOMB_SEEDS = REGISTRY.register("honeycomb_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> OBSIDIAN_SEEDS = REGISTRY.register("obsidian_seeds", SeedsBlock::new);
	public static final RegistryObject<Block> CRYING_OBSIDIAN_SEEDS = REGISTRY.register("crying_obsidian_seeds", SeedsBlock::new);
	/**
	 * everrose_seeds pairs with the dedicated EVERROSE_CROP below, so the static block registers
	 * nothing for it.
	 */
	public static final RegistryObject<Block> EVERROSE_SEEDS = REGISTRY.register("everrose_seeds", SeedsBlock::new);
	/**
	 * These crops with their own classes are declared above the static block, so their names are
	 * already in its list and no CommonCropBlock takes their name. Emerald, flint, gold, iron,
	 * lapis and everrose seeds pair with them.
	 */
	public static final RegistryObject<Block> EMERALD_CROP = REGISTRY.register("emerald_crop", EmeraldCropBlock::new);
	public static final RegistryObject<Block> FLINT_CROP = REGISTRY.register("flint_crop", FlintCropBlock::new);
	public static final RegistryObject<Block> GOLD_CROP = REGISTRY.register("gold_crop", GoldCropBlock::new);
	public static final RegistryObject<Block> IRON_CROP = REGISTRY.register("iron_crop", IronCropBlock::new);
	public static final RegistryObject<Block> LAPIS_CROP = REGISTRY.register("lapis_crop", LapisCropBlock::new);
	public static final RegistryObject<Block> EVERROSE_CROP = REGISTRY.register("everrose_crop", EverroseCropBlock::new);
	/**
	 * ExcessivelySweetWaterFluid's block supplier returns this entry cast to LiquidBlock.
	 */
	public static final RegistryObject<Block> EXCESSIVELY_SWEET_WATER = REGISTRY.register("excessively_sweet_water", ExcessivelySweetWaterBlock::new);
	/**
	 * Built inline as a LiquidBlock over the DRAGON_BREATH fluid. The fluid is read through a
	 * supplier so it is resolved later, and it must be a FlowingFluid for the cast.
	 * DragonBreathFluid's properties point back at this block, closing the loop.
	 */
	public static final RegistryObject<Block> DRAGON_BREATH = REGISTRY.register("dragon_breath", () -> new LiquidBlock(() -> (FlowingFluid) CpLibModFluids.DRAGON_BREATH.get(),
			BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60978_(100f)));

	static {
		// a crop for every seed without a crop class of its own
		List<String> names = REGISTRY.getEntries().stream().map(entry -> entry.getId().m_135815_()).toList();
		for (RegistryObject<Block> seeds : REGISTRY.getEntries()) {
			// For example, gold_seeds gives gold_crop, which is already in names, so nothing is
			// added. quartz_seeds gives quartz_crop, which is not, so a CommonCropBlock tied to
			// QUARTZ_SEEDS is registered. tuff_farmland is left unchanged and fails the endsWith
			// test. emerald_crop maps to itself and is found in names.
			String crop = seeds.getId().m_135815_().replace("_seeds", "_crop");
			// The endsWith test skips every entry whose name did not become a _crop name. The
			// names check prevents a second registration under a name that already exists.
			if (crop.endsWith("_crop") && !names.contains(crop))
				REGISTRY.register(crop, () -> new CommonCropBlock(seeds));
		}
	}

	/**
	 * Subscribed on the mod bus and loaded only on the client, so the client-only render classes
	 * used below are never touched on a dedicated server.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// These six calls name the dedicated crop classes. The loop below sets a layer for
			// each generated CommonCropBlock.
			EmeraldCropBlock.registerRenderLayer();
			EverroseCropBlock.registerRenderLayer();
			FlintCropBlock.registerRenderLayer();
			GoldCropBlock.registerRenderLayer();
			IronCropBlock.registerRenderLayer();
			LapisCropBlock.registerRenderLayer();
			// Matches on the built block rather than the name, so every entry the static block
			// added is caught and all other classes are skipped. All of them get the same
			// RenderType.m_110463_ layer. Calling get() here depends on block registration having
			// finished before client setup.
			for (RegistryObject<Block> block : REGISTRY.getEntries())
				if (block.get() instanceof CommonCropBlock)
					ItemBlockRenderTypes.setRenderLayer(block.get(), RenderType.m_110463_());
		}
	}
}
