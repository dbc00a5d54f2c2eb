/*
 * A client screen for ReactorCoreGUIMenu. It fills its area with a single colour and draws one
 * label: "Level: " followed by the value ReactorCoreLevelDisplayProcedure returns for the menu's
 * entity, cast to int.
 */
package cn.cp.lib.client.gui;

import cn.cp.lib.procedures.ReactorCoreLevelDisplayProcedure;
import cn.cp.lib.world.inventory.ReactorCoreGUIMenu;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class ReactorCoreGUIScreen extends AbstractContainerScreen<ReactorCoreGUIMenu> {
	public ReactorCoreGUIScreen(ReactorCoreGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		m_93172_(ms, this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, -3750202);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// The procedure is called again each time this method runs. If it returns a fractional
		// number, the cast drops the fraction, so 3.9 shows as "Level: 3".
		this.f_96547_.m_92883_(poseStack, "Level: " + (int) ReactorCoreLevelDisplayProcedure.execute(this.f_97732_.entity), 6, 7, -12829636);
	}
}
