/*
 * Registers the three menu types through a deferred register. IForgeContainerType.create makes
 * each menu's constructor receive the extra-data buffer sent when the menu opens, and the menus
 * read the block position from that buffer.
 */
package cn.cp.lib.init;

import cn.cp.lib.world.inventory.ReactorCoreGUIMenu;
import cn.cp.lib.world.inventory.ReinforcedReactorCoreGUIMenu;
import cn.cp.lib.world.inventory.StonecutterGUIMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fmllegacy.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class CpLibModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.CONTAINERS, "cp_lib");
	public static final RegistryObject<MenuType<StonecutterGUIMenu>> STONECUTTER_GUI = REGISTRY.register("stonecutter_gui",
			() -> IForgeContainerType.create(StonecutterGUIMenu::new));
	public static final RegistryObject<MenuType<ReactorCoreGUIMenu>> REACTOR_CORE_GUI = REGISTRY.register("reactor_core_gui",
			() -> IForgeContainerType.create(ReactorCoreGUIMenu::new));
	/**
	 * The reinforced reactor core gets its own menu type, even though the client pairs it with the
	 * same screen class as the plain reactor core.
	 */
	public static final RegistryObject<MenuType<ReinforcedReactorCoreGUIMenu>> REINFORCED_REACTOR_CORE_GUI = REGISTRY.register("reinforced_reactor_core_gui",
			() -> IForgeContainerType.create(ReinforcedReactorCoreGUIMenu::new));
}
