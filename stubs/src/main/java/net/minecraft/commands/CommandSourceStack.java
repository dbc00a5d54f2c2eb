// Stand-in for Minecraft 1.17.1's CommandSourceStack: who runs a command, where, and where its output goes.
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.Util;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final CommandSource source;
	private final Vec3 worldPosition;
	private final ServerLevel level;
	private final int permissionLevel;
	private final MinecraftServer server;
	private final Entity entity;
	private final boolean silent;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName,
			MinecraftServer server, @Nullable Entity entity) {
		// Rotation, text name and display name are dropped here, so nothing can read them back.
		this(source, position, level, permission, server, entity, false);
	}

	private CommandSourceStack(CommandSource source, Vec3 position, ServerLevel level, int permission, MinecraftServer server, Entity entity, boolean silent) {
		this.source = source;
		this.worldPosition = position;
		this.level = level;
		this.permissionLevel = permission;
		this.server = server;
		this.entity = entity;
		this.silent = silent;
	}

	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(source, worldPosition, level, permissionLevel, server, entity, true);
	}

	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	@Nullable
	public Entity m_81373_() {
		return entity;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	public void m_81354_(Component message, boolean broadcastToAdmins) {
		// broadcastToAdmins is ignored, so no operators are told, unlike the game.
		if (!silent && source.m_6999_())
			source.m_6352_(message, Util.f_137441_);
	}

	public void m_81352_(Component message) {
		// The message goes out without the red style the game adds.
		if (!silent && source.m_7028_())
			source.m_6352_(message, Util.f_137441_);
	}
}
