// Stand-in for Minecraft 1.17.1's Material: whether a block is a liquid and can be replaced by placing.
package net.minecraft.world.level.material;

/**
 * Keeps only the liquid and replaceable flags in this stub; vanilla also holds map colour, push
 * reaction, flammability and solidity.
 */
public class Material {
	public static final Material f_76296_ = new Material(false, true);
	public static final Material f_76300_ = new Material(false, false);
	public static final Material f_76305_ = new Material(true, true);
	public static final Material f_76307_ = new Material(true, true);
	public static final Material f_76312_ = new Material(false, false);
	public static final Material f_76314_ = new Material(false, false);
	public static final Material f_76278_ = new Material(false, false);
	public static final Material f_76279_ = new Material(false, false);
	private final boolean liquid;
	private final boolean replaceable;

	public Material(boolean liquid, boolean replaceable) {
		this.liquid = liquid;
		this.replaceable = replaceable;
	}

	public boolean m_76336_() {
		return replaceable;
	}
}
