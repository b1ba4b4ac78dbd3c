// Stand-in for Minecraft's ArmorModelSet.
package net.minecraft.client.renderer.entity;

import java.util.function.*;

import net.minecraft.client.model.geom.*;

public record ArmorModelSet<T>(T head, T chest, T legs, T feet) {
	public <U> ArmorModelSet<U> map(Function<? super T, ? extends U> mapper) {
		return new ArmorModelSet<>(mapper.apply(head), mapper.apply(chest), mapper.apply(legs), mapper.apply(feet));
	}
	public static <M> ArmorModelSet<M> bake(ArmorModelSet<ModelLayerLocation> layers, EntityModelSet modelSet, Function<ModelPart, M> factory) {
		return layers.map(layer -> factory.apply(modelSet.bakeLayer(layer)));
	}
}
