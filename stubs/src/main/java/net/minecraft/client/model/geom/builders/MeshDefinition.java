// Stand-in for Minecraft's MeshDefinition, here a tree of named parts.
package net.minecraft.client.model.geom.builders;

import java.util.*;

import net.minecraft.client.model.geom.*;

public class MeshDefinition {
	private final Map<String, MeshDefinition> children = new LinkedHashMap<>();
	/**
	 * Takes only a name, with no cubes or pose, unlike Minecraft's PartDefinition.
	 */
	public MeshDefinition addOrReplaceChild(String name) {
		MeshDefinition child = new MeshDefinition();
		children.put(name, child);
		return child;
	}
	public ModelPart bake() {
		Map<String, ModelPart> parts = new LinkedHashMap<>();
		children.forEach((name, child) -> parts.put(name, child.bake()));
		return new ModelPart(parts);
	}
}
