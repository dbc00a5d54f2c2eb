/*
 * A client screen for StonecutterGUIMenu with a flat background, a fixed "Stonecutter" title and
 * one Extract button. Pressing the button sends a StonecutterGUIButtonMessage to the server with
 * button id 0 and the block coordinates copied from the menu. What the extraction does is left to
 * the code that handles that message.
 */
package cn.cp.lib.client.gui;

import cn.cp.lib.CpLibMod;
import cn.cp.lib.network.StonecutterGUIButtonMessage;
import cn.cp.lib.world.inventory.StonecutterGUIMenu;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Inventory;

public class StonecutterGUIScreen extends AbstractContainerScreen<StonecutterGUIMenu> {
	/**
	 * Copied once from the menu in the constructor. The button sends these values, not anything
	 * read from the menu later.
	 */
	private final int x, y, z;

	public StonecutterGUIScreen(StonecutterGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		m_93172_(ms, this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, -3750202);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92883_(poseStack, "Stonecutter", 6, 7, -12829636);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button is placed relative to f_97735_ and f_97736_ as they stand when this method
		// runs: 60 across and 57 down, 56 wide and 20 high.
		this.m_142416_(new Button(this.f_97735_ + 60, this.f_97736_ + 57, 56, 20, new TextComponent("Extract"), e -> {
			// 0 is the only button id this screen sends, so the receiving side can tell this
			// button apart only by that number.
			CpLibMod.PACKET_HANDLER.sendToServer(new StonecutterGUIButtonMessage(0, x, y, z));
		}));
	}
}
