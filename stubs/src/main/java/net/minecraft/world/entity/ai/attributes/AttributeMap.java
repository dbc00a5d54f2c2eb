// Stand-in for Minecraft 1.17.1's AttributeMap: which attributes an entity has.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashSet;
import java.util.Set;

public class AttributeMap {
	private final Set<Attribute> attributes = new HashSet<>();

	public AttributeMap(Attribute... attributes) {
		this.attributes.addAll(Set.of(attributes));
	}

	public boolean m_22171_(Attribute attribute) {
		return attributes.contains(attribute);
	}
}
