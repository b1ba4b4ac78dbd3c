// Stand-in for Fabric API's ExtendedMenuType.
package net.fabricmc.fabric.api.menu.v1;

import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.inventory.*;

public class ExtendedMenuType<T extends AbstractContainerMenu, D> extends MenuType<T> {
	private final ExtendedFactory<T, D> factory;
	private final StreamCodec<? super RegistryFriendlyByteBuf, D> codec;
	public ExtendedMenuType(ExtendedFactory<T, D> factory, StreamCodec<? super RegistryFriendlyByteBuf, D> codec) {
		super(null, FeatureFlagSet.of());
		this.factory = factory;
		this.codec = codec;
	}
	public StreamCodec<? super RegistryFriendlyByteBuf, D> getStreamCodec() { return codec; }
	public T create(int containerId, Inventory inventory, RegistryFriendlyByteBuf data) {
		return factory.create(containerId, inventory, codec.decode(data));
	}
	public interface ExtendedFactory<T extends AbstractContainerMenu, D> { T create(int containerId, Inventory inventory, D data); }
}
