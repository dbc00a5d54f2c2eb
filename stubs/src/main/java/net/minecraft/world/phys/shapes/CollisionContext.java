// Stand-in for Minecraft 1.17.1's CollisionContext.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
