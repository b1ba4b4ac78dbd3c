package example;

import java.awt.image.BufferedImage;
import java.nio.file.*;
import java.util.*;
import java.util.stream.IntStream;

import javax.imageio.ImageIO;

import fendenor.sleepydis.entities.ModEntityTypes;
import fendenor.sleepydis.entities.sleepy.SleepyEntity;
import fendenor.sleepydis.networks.SendSlimDataC2SPayload;
import fendenor.sleepydis.utils.data.ModAttachments;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import skinserver.SkinServer;

/** One short session in the stand-in host, printing each step. */
public class ExampleSession {
	public static void main(String[] args) throws Exception {
		Launcher.launch(false);
		MinecraftServer server = new MinecraftServer();
		Minecraft client = Minecraft.getInstance();
		UUID alexId = UUID.randomUUID();
		Path served = Files.createTempDirectory("skins");
		ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB), "png", served.resolve(alexId + ".png").toFile());
		SkinServer skinServer = new SkinServer(served);
		System.setProperty("sleepydis.skinUrl", skinServer.url());

		ServerPlayer alex = server.join("Alex", alexId);
		ServerPlayer steve = client.connect(server, "Steve", UUID.randomUUID(), new PlayerSkin(PlayerModelType.WIDE, true));
		ServerPlayNetworking.receive(alex, new SendSlimDataC2SPayload(true));
		client.tick();
		System.out.println("slim reports: Alex " + alex.getAttachedOrElse(ModAttachments.SLIM, null) + ", Steve " + steve.getAttachedOrElse(ModAttachments.SLIM, null));

		alex.setPos(10, 64, 5);
		alex.getInventory().setItem(0, new ItemStack(Items.DIAMOND, 1));
		ItemStack pumpkin = new ItemStack(Items.CARVED_PUMPKIN, 1);
		pumpkin.set(DataComponents.ENCHANTMENTS, new ItemEnchantments(Set.of(new Holder<>(Enchantments.BINDING_CURSE))));
		alex.getInventory().setItem(39, pumpkin);
		server.leave(alex);
		SleepyEntity body = server.getLevel(Level.OVERWORLD).getEntities(ModEntityTypes.SLEEPY_ENTITY, e -> true).get(0);
		System.out.println("Alex left a body: " + body.getPlayerNameNBT() + " at " + body.position() + " holding " + body.getItems().stream().filter(s -> !s.isEmpty()).toList());

		steve.setPos(11, 64, 5);
		client.tick();
		body.interact(steve, InteractionHand.MAIN_HAND, body.position());
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		client.screen.extractRenderState(graphics, 0, 0, 0);
		System.out.println("Steve opened " + client.screen.getClass().getSimpleName() + ", which drew " + graphics.calls);
		steve.containerMenu.clicked(27, 0, ContainerInput.QUICK_MOVE, steve);
		System.out.println("shift-clicked the diamond: Steve has " + steve.getInventory().getItem(8) + ", the body " + body.getItem(0));
		steve.containerMenu.clicked(39, 0, ContainerInput.PICKUP, steve);
		System.out.println("tried to take the pumpkin: the body's head holds " + body.getItem(39) + ", Steve carries " + steve.containerMenu.getCarried());

		ValueOutput saved = new ValueOutput();
		body.saveWithoutId(saved);
		SleepyEntity loaded = ModEntityTypes.SLEEPY_ENTITY.create(body.level());
		loaded.load(new ValueInput(saved.values));
		System.out.println("saved and loaded: " + loaded.getPlayerNameNBT() + " " + loaded.getPlayerUUIDNBT() + " at " + loaded.position() + ", slim " + loaded.isSlim() + ", head " + loaded.getItem(39));

		client.tick();
		SleepyEntity copy = (SleepyEntity) client.level.getEntity(body.getId());
		EntityRenderer<SleepyEntity, ?> renderer = (EntityRenderer<SleepyEntity, ?>) EntityRendererRegistry.PROVIDERS.get(ModEntityTypes.SLEEPY_ENTITY).create(new EntityRendererProvider.Context(EntityModelSet.vanilla()));
		System.out.println("texture before the skin is cached: " + renderer.render(copy, 0));
		Path cached = FabricLoader.getInstance().getConfigDir().resolve("sleepydis/skins/" + alexId + ".png");
		client.managedBlock(() -> Files.exists(cached) && client.getTextureManager().isRegistered(renderer.render(copy, 0)));
		System.out.println("texture after: " + renderer.render(copy, 0));

		alex = server.join("Alex", alexId);
		System.out.println("Alex is back with " + IntStream.range(0, 41).mapToObj(alex.getInventory()::getItem).filter(s -> !s.isEmpty()).toList()
				+ "; body gone: " + body.isRemoved() + "; Steve's client dropped his skin: " + !Files.exists(cached));
		skinServer.close();
	}
}
