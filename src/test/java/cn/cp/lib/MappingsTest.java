/*
 * Drives the croparium command and checks its replies and the mapping strings. It covers merge
 * followed by query, agriculture mappings surviving a server restart, reset to the defaults, the
 * rights needed to change mappings, empty and error replies, and common mappings being reloaded
 * when a world loads.
 */
package cn.cp.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.cp.lib.network.CpLibModVariables;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

class MappingsTest extends ModTest {
	/**
	 * Runs the command as the test player and returns the text of the last message that player was
	 * shown.
	 */
	private String run(String command) {
		server.m_129892_().m_82117_(player.m_20203_(), command);
		return lastMessage();
	}

	@Test
	void mergingACommonMappingChangesWhatTheCropGives() {
		// Merge replies with a success line, after which both the single-block query and the full
		// listing show the new item.
		assertEquals("Merge successful", run("croparium mappings common merge cp_lib:iron_crop minecraft:iron_ingot"));
		assertEquals("minecraft:iron_ingot", run("croparium mappings common query cp_lib:iron_crop"));
		assertTrue(run("croparium mappings common query").contains("cp_lib:iron_crop=minecraft:iron_ingot,"));
	}

	@Test
	void aNewAgricultureMappingIsAppendedAndSavedWithTheWorld(@TempDir Path world) {
		MinecraftServer first = Main.boot(world);
		first.m_129892_().m_82117_(first.m_6846_().m_11314_().get(0).m_20203_(), "croparium mappings agriculture merge cp_lib:iron_crop minecraft:diamond");
		assertTrue(CpLibModVariables.MapVariables.get(first.m_129783_()).agriculture_crop_mappings.endsWith("cp_lib:iron_crop=minecraft:diamond,"));
		first.m_129885_();
		MinecraftServer reloaded = Main.boot(world);
		assertTrue(CpLibModVariables.MapVariables.get(reloaded.m_129783_()).agriculture_crop_mappings.endsWith("cp_lib:iron_crop=minecraft:diamond,"));
	}

	@Test
	void resetRestoresTheDefaultMappings() {
		run("croparium mappings agriculture merge minecraft:wheat minecraft:stick");
		assertEquals("minecraft:stick", run("croparium mappings agriculture query minecraft:wheat"));
		run("croparium mappings agriculture reset");
		assertEquals("minecraft:wheat", run("croparium mappings agriculture query minecraft:wheat"));
		// Blanking the farmland string first proves that reset rebuilds it rather than leaving it
		// as it was.
		CpLibModVariables.MapVariables.get(level).farmland_mappings = "";
		run("croparium mappings farmland reset");
		assertTrue(CpLibModVariables.MapVariables.get(level).farmland_mappings.contains("cp_lib:granite_farmland=minecraft:granite,"));
	}

	@Test
	void aPlayerWithoutOperatorRightsMayQueryButNotChangeTheMappings() {
		// A source built with 0 has its merge refused, so the query still answers raw_iron.
		CommandSourceStack guest = new CommandSourceStack(player, new Vec3(0, 64, 0), Vec2.f_82462_, level, 0, "guest", new TextComponent("guest"), server, player);
		server.m_129892_().m_82117_(guest, "croparium mappings common merge cp_lib:iron_crop minecraft:dirt");
		server.m_129892_().m_82117_(guest, "croparium mappings common query cp_lib:iron_crop");
		assertEquals("minecraft:raw_iron", lastMessage());
	}

	@Test
	void queryingAnUnmappedBlockTellsAnEmptyLineAndABadIdIsAnError() {
		assertEquals("", run("croparium mappings common query minecraft:stone"));
		assertEquals("Unknown item 'cp_lib:nothing'", run("croparium mappings common merge cp_lib:iron_crop cp_lib:nothing"));
	}

	@Test
	void theCommonMappingsAreReloadedWhenAWorldLoads() {
		run("croparium mappings common merge cp_lib:iron_crop minecraft:iron_ingot");
		// Posting a world load event discards the merged common mapping and brings back the
		// default raw_iron.
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(level));
		assertEquals("minecraft:raw_iron", run("croparium mappings common query cp_lib:iron_crop"));
	}
}
