// Stand-in for Minecraft 1.17.1's SoundType: the sounds a block makes (nothing is played from it here).
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56742_ = new SoundType();
	public static final SoundType f_56743_ = new SoundType();
	public static final SoundType f_56758_ = new SoundType();
	public static final SoundType f_56724_ = new SoundType();
}
