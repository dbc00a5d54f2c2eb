/*
 * Carries out one work cycle of a reactor core of the given level. It reads the core block's Items
 * data through a server command and turns substrings of that text into module flags. It then scans
 * a box around the core. Mature tagged crops are harvested and reset, younger ones are grown, and
 * with the agriculture module other tagged crops are passed to helper procedures. Each harvested
 * item is dropped immediately, and an experience orb is spawned at the end when the xp module is
 * present.
 */
package cn.cp.lib.procedures;

import java.util.UUID;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ReactorProcessingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, double reactorLevel) {
		BlockState iterateBlock = Blocks.f_50016_.m_49966_();
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double level = 0;
		double harvestedCropCount = 0;
		double dropNum = 0;
		double dHorizontal = 0;
		double dVertical = 0;
		double XPModuleCount = 0;
		ItemStack drop = ItemStack.f_41583_;
		boolean hasAgriculureModule = false;
		boolean hasSmeltingModule = false;
		boolean hasGatherModule = false;
		boolean isAgriculturalCrop = false;
		String contents = "";
		dropNum = 1;
		// The anonymous helper runs the command with a custom source whose message callback
		// appends each line of feedback to result, so the returned string is the command's text
		// output; outside a ServerLevel it returns an empty string.
		contents = new Object() {
			private String result = "";

			private void executeCommandGetResult(LevelAccessor world, Vec3 pos, String command) {
				if (world instanceof ServerLevel level) {
					CommandSource dataConsumer = new CommandSource() {
						public void m_6352_(Component message, UUID target) {
							result += message.getString();
						}

						public boolean m_6999_() {
							return true;
						}

						public boolean m_7028_() {
							return true;
						}

						public boolean m_6102_() {
							return false;
						}
					};
					// Runs at permission level 4 at the core's position, with an empty name and no
					// entity.
					level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(dataConsumer, pos, Vec2.f_82462_, level, 4, "", new TextComponent(""), level.m_142572_(), null), command);
				}
			}

			public String executeCommand(LevelAccessor world, double x, double y, double z, String command) {
				result = "";
				executeCommandGetResult(world, new Vec3(x, y, z), command);
				return result.toString();
			}
		}.executeCommand(world, x, y, z, (("data get block " + Math.round(x)) + " " + Math.round(y)) + " " + Math.round(z) + " Items");
		// Modules are detected by plain substring matching on the command output, so any item text
		// containing "fortune" raises the drop count to 2.
		if (contents.indexOf("fortune", 0) > 0) {
			dropNum = 2;
		}
		if (contents.indexOf("agri", 0) > 0) {
			hasAgriculureModule = true;
		}
		if (contents.indexOf("smelting", 0) > 0) {
			hasSmeltingModule = true;
		}
		if (contents.indexOf("xp", 0) > 0) {
			XPModuleCount = 1;
		}
		if (contents.indexOf("gather", 0) > 0) {
			hasGatherModule = true;
		}
		level = reactorLevel;
		harvestedCropCount = 0;
		// The box reaches 6 blocks per level sideways and 2 per level vertically. At level 2 that
		// is 12 and 4, so the loops visit 25 × 9 × 25 = 5625 positions, starting from the positive
		// corner and counting down.
		dHorizontal = (6 * level);
		dVertical = (2 * level);
		sx = dHorizontal;
		for (int index0 = 0; index0 < (int) (dHorizontal * 2 + 1); index0++) {
			sy = dVertical;
			for (int index1 = 0; index1 < (int) (dVertical * 2 + 1); index1++) {
				sz = dHorizontal;
				for (int index2 = 0; index2 < (int) (dHorizontal * 2 + 1); index2++) {
					iterateBlock = world.m_8055_(new BlockPos(x + sx, y + sy, z + sz));
					if (iterateBlock.m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:crops")))) {
						// A crop with no integer "age" property reads as -1 and is treated as
						// still growing.
						if ((getPropertyByName(iterateBlock, "age") instanceof IntegerProperty _getip
								? iterateBlock.m_61143_(_getip) : -1) <= 6) {
							AdvancedCropGrowingProcedure.execute(world, x + sx, y + sy, z + sz, world.m_8055_(new BlockPos(x + sx, y + sy, z + sz)));
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123749_, (x + sx) + 0.5, y + sy, (z + sz) + 0.5, 10, 0, 0.3, 0, 0.1);
						} else {
							if (XPModuleCount <= 1) {
								// The helper receives the block state and the smelting flag, and
								// its returned stack is copied into drop.
								drop = (HarvestCropsFromStringProcedure.execute(world, iterateBlock, hasSmeltingModule)).m_41777_();
							}
							{
								// After a harvest the crop's age is set back to 1, provided the
								// block's age property allows that value.
								int _value = (int) 1;
								BlockPos _pos = new BlockPos(x + sx, y + sy, z + sz);
								BlockState _bs = world.m_8055_(_pos);
								Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("age");
								if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
									world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
							}
							harvestedCropCount = harvestedCropCount + 1;
						}
					} else {
						if (hasAgriculureModule) {
							isAgriculturalCrop = iterateBlock.m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:crop_dimension_agriculture")));
							if (isAgriculturalCrop) {
								drop = (NormalAgricuturalCropHandlingProcedure.execute(world, x + sx, y + sy, z + sz, hasSmeltingModule)).m_41777_();
								// A harvest is counted only when the helper returned something
								// other than air.
								if (Blocks.f_50016_.m_5456_() != drop.m_41720_()) {
									harvestedCropCount = harvestedCropCount + 1;
								}
							} else if (iterateBlock.m_60620_(BlockTags.createOptional(new ResourceLocation("cp_lib:crop_dimension_agriculture_stack")))) {
								drop = (StackAgricuturalCropHandlingProcedure.execute(world, x + sx, y + sy, z + sz, hasSmeltingModule)).m_41777_();
								if (Blocks.f_50016_.m_5456_() != drop.m_41720_()) {
									harvestedCropCount = harvestedCropCount + 1;
								}
							}
						}
					}
					// drop holds at most one harvested item per position, and that item is spawned
					// dropNum times.
					if (Blocks.f_50016_.m_5456_() != drop.m_41720_() && XPModuleCount <= 1) {
						// With the gather module, the items are summoned just above the core with
						// upward motion, one per command, instead of at the crop.
						if (hasGatherModule) {
							for (int index3 = 0; index3 < (int) (dropNum); index3++) {
								if (world instanceof ServerLevel _level)
									_level.m_142572_().m_129892_()
											.m_82117_(
													new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null)
															.m_81324_(),
													"summon item " + (x + 0.5) + " " + (y + 1) + " " + (z + 0.5) + " {Item:{id:\"" + ForgeRegistries.ITEMS.getKey(drop.m_41720_()).toString() + "\",Count:1b},Motion:[0.0d,0.8d,0.0d]}");
							}
						} else {
							for (int index4 = 0; index4 < (int) (dropNum); index4++) {
								{
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(_level, x + sx, y + sy, z + sz, drop.m_41777_());
										// Each item spawned at the crop position gets a pickup
										// delay of 10.
										entityToSpawn.m_32010_(10);
										_level.m_7967_(entityToSpawn);
									}
								}
							}
						}
						// Resetting drop to air stops the same item from being dropped again at
						// the following positions.
						drop = (new ItemStack(Blocks.f_50016_)).m_41777_();
					}
					sz = sz - 1;
				}
				sy = sy - 1;
			}
			sx = sx - 1;
		}
		// The orb is worth 3 experience per counted harvest; for example, 5 harvests give 15.
		if (XPModuleCount > 0) {
			if (world instanceof ServerLevel _level)
				_level.m_7967_(new ExperienceOrb(_level, x + 0.5, y + 1, z + 0.5, (int) (harvestedCropCount * 3)));
		}
	}

	/**
	 * Searches the state's properties one by one by name and returns null when none matches.
	 */
	private static Property<?> getPropertyByName(BlockState state, String name) {
		for (Property<?> property : state.m_61147_()) {
			if (property.m_61708_().equals(name)) {
				return property;
			}
		}
		return null;
	}
}
