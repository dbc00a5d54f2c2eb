// Stand-in for Minecraft 1.17.1's SoundType: the sounds a block makes.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56742_ = new SoundType("stone");
	public static final SoundType f_56743_ = new SoundType("metal");
	public static final SoundType f_56758_ = new SoundType("crop");
	public static final SoundType f_56724_ = new SoundType("bone_block");

	public SoundType(String name) {
	}
}
