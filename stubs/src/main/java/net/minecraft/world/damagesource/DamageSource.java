// Stand-in for Minecraft 1.17.1's DamageSource.
package net.minecraft.world.damagesource;

public class DamageSource {
	/**
	 * The game's onFire source also bypasses armour.
	 */
	public static final DamageSource f_19307_ = new DamageSource("onFire", true);
	public final String f_19326_;
	private final boolean isFire;

	public DamageSource(String msgId, boolean isFire) {
		this.f_19326_ = msgId;
		this.isFire = isFire;
	}

	public boolean m_19384_() {
		return isFire;
	}
}
