// Stand-in for Minecraft's HumanoidModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.state.*;

public class HumanoidModel<T extends HumanoidRenderState> {
	protected final ModelPart root;
	public HumanoidModel(ModelPart root) { this.root = root; }
	public static MeshDefinition createMesh(CubeDeformation deformation, float yOffset) {
		MeshDefinition mesh = new MeshDefinition();
		// Ignores deformation and offset and adds named parts without cubes or poses.
		mesh.addOrReplaceChild("head").addOrReplaceChild("hat");
		for (String part : new String[] {"body", "right_arm", "left_arm", "right_leg", "left_leg"}) { mesh.addOrReplaceChild(part); }
		return mesh;
	}
	public ModelPart root() { return root; }
	public void setupAnim(T state) { root.getAllParts().forEach(ModelPart::resetPose); }
}
