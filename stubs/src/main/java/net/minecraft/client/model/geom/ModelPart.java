// Stand-in for Minecraft's ModelPart.
package net.minecraft.client.model.geom;

import java.util.*;
import java.util.stream.*;

import org.joml.Vector3f;

public class ModelPart {
	private final Map<String, ModelPart> children;
	public float xRot;
	public float yRot;
	public float zRot;
	public ModelPart(Map<String, ModelPart> children) { this.children = children; }
	/**
	 * Missing child gives null; Minecraft throws.
	 */
	public ModelPart getChild(String name) { return children.get(name); }
	public Optional<ModelPart> getAnyDescendantWithName(String name) {
		return children.containsKey(name) ? Optional.of(children.get(name))
				: children.values().stream().flatMap(c -> c.getAnyDescendantWithName(name).stream()).findFirst();
	}
	public Stream<ModelPart> getAllParts() { return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::getAllParts)); }
	/**
	 * Zeroes rotations; Minecraft restores the stored initial pose.
	 */
	public void resetPose() { xRot = yRot = zRot = 0; }
	public void offsetRotation(Vector3f rotation) {
		xRot += rotation.x;
		yRot += rotation.y;
		zRot += rotation.z;
	}
}
