/*
 * On client setup, binds each of the three menu types to the screen class that draws it, so the
 * client can show a screen whenever the server opens that menu.
 */
package cn.cp.lib.init;

import cn.cp.lib.client.gui.ReactorCoreGUIScreen;
import cn.cp.lib.client.gui.StonecutterGUIScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CpLibModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// This is queued onto the main thread because setup events are dispatched in parallel and
		// the screen factory map is a plain map.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(CpLibModMenus.STONECUTTER_GUI.get(), StonecutterGUIScreen::new);
			MenuScreens.m_96206_(CpLibModMenus.REACTOR_CORE_GUI.get(), ReactorCoreGUIScreen::new);
			MenuScreens.m_96206_(CpLibModMenus.REINFORCED_REACTOR_CORE_GUI.get(), ReactorCoreGUIScreen::new);
		});
	}
}
