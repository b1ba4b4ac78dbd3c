/*
 * Exercises the mod end to end through shared helpers. They join and connect players, leave a
 * prepared body for Alex and open its menu, build the registered renderer and serve skin images.
 * Tests chain these steps: leaving creates bodies, rejoining under a saved UUID reclaims them, and
 * client ticks let the single shared client report its skin and see bodies. Static state (CLIENT,
 * the skin folders, Fabric's registries) outlives each test object, so the constructor resets tick
 * listeners and tests clean or tolerate files left in SKINS.
 */
package fendenor.sleepydis;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.IntStream;

import javax.imageio.ImageIO;

import fendenor.sleepydis.entities.ModEntityTypes;
import fendenor.sleepydis.entities.sleepy.*;
import fendenor.sleepydis.networks.*;
import fendenor.sleepydis.utils.ModMenuType;
import fendenor.sleepydis.utils.data.*;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.*;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import skinserver.SkinServer;

/** The mod launched once, as the loader does; each test has a new server. main plays the README's example session. */
public class SleepyDisTest {
	/**
	 * This is one client for the whole JVM, so every test connects to the same instance.
	 */
	static final Minecraft CLIENT = Minecraft.getInstance();
	/**
	 * This is the client's skin cache under the loader's config folder. Tests write files here and
	 * check which ones the mod deletes.
	 */
	static final Path SKINS = FabricLoader.getInstance().getConfigDir().resolve("sleepydis/skins");
	/**
	 * SkinServer serves this folder. serve() writes images into it, named by the id a download
	 * will ask for.
	 */
	static final Path SERVED = Path.of("served-skins").toAbsolutePath();

	static {
		// This runs once per JVM, after the three fields above are set and before any instance is
		// made.
		Launcher.launch(false);
		try {
			// The system property points the mod's downloads at the local server.
			// createDirectories makes the folder if needed and returns its path.
			System.setProperty("sleepydis.skinUrl", new SkinServer(Files.createDirectories(SERVED)).url());
		} catch (IOException e) {
			// A static initializer cannot throw a checked exception, so the error is wrapped; it
			// surfaces as an ExceptionInInitializerError.
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * A fresh server per instance means bodies and players from earlier tests are absent from
	 * level.
	 */
	final MinecraftServer server = new MinecraftServer();
	final ServerLevel level = server.getLevel(Level.OVERWORLD);

	SleepyDisTest() {
		// This empties the start-tick listener list so listeners added during one test cannot fire
		// in the next.
		ClientTickEvents.START_CLIENT_TICK.listeners.clear();
	}

	ServerPlayer join(String name) {
		// A random UUID makes each call a new player. Rejoining as the same player goes through
		// server.join with the saved UUID instead.
		return server.join(name, UUID.randomUUID());
	}

	ServerPlayer connectClient(boolean secure) {
		// Connects the shared client as "Viewer" with a slim skin. secure decides whether that
		// skin counts as secure, which the slim-report tests depend on.
		return CLIENT.connect(server, "Viewer", UUID.randomUUID(), new PlayerSkin(PlayerModelType.SLIM, secure));
	}

	List<SleepyEntity> bodies() {
		// Tests read index 0 as the first body left on this server and index 1 as the second.
		return level.getEntities(ModEntityTypes.SLEEPY_ENTITY, body -> true);
	}

	/** Alex, left-handed, slim and holding slot 2, leaves at (0, 64, 0) with a diamond in slot 0. */
	SleepyEntity body() {
		var alex = join("Alex");
		alex.setPos(0, 64, 0);
		alex.setMainArm(HumanoidArm.LEFT);
		alex.getInventory().setSelectedSlot(2);
		alex.getInventory().setItem(0, new ItemStack(Items.DIAMOND, 1));
		// This hands the slim report straight to the server-side handler, as if Alex's client had
		// sent it. The body copies the flag when he leaves.
		ServerPlayNetworking.receive(alex, new SendSlimDataC2SPayload(true));
		server.leave(alex);
		// This is only correct while no other body exists, so call body() before any other player
		// leaves.
		return bodies().get(0);
	}

	SleepyEntityMenu openedBy(ServerPlayer viewer, SleepyEntity body) {
		// Right-clicks with the main hand at the body's own position. The cast assumes this opened
		// the sleepy menu.
		body.interact(viewer, InteractionHand.MAIN_HAND, body.position());
		return (SleepyEntityMenu) viewer.containerMenu;
	}

	static SleepyEntityRenderer renderer() {
		// Builds the renderer from the provider the mod registered, using the vanilla model set.
		// The cast fails if some other renderer was registered.
		return (SleepyEntityRenderer) EntityRendererRegistry.PROVIDERS.get(ModEntityTypes.SLEEPY_ENTITY).create(new EntityRendererProvider.Context(EntityModelSet.vanilla()));
	}

	static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(SleepyDis.MOD_ID, path);
	}

	static void serve(String name, int width, int height, String format) throws IOException {
		// The file always gets a .png name whatever the format, so a GIF can be served under a PNG
		// name.
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), format, SERVED.resolve(name + ".png").toFile());
	}

	/**
	 * A carved pumpkin with Curse of Binding, for checking that the body's head slot keeps cursed
	 * items.
	 */
	static ItemStack boundPumpkin() {
		var pumpkin = new ItemStack(Items.CARVED_PUMPKIN, 1);
		pumpkin.set(DataComponents.ENCHANTMENTS, new ItemEnchantments(Set.of(new Holder<>(Enchantments.BINDING_CURSE))));
		return pumpkin;
	}

	static CompletableFuture<Identifier> download(String uuid) {
		// Blocks the client until the future settles, so callers can inspect it at once; join()
		// rethrows a failed download.
		var future = SkinDownloader.downloadAndRegisterSkin(uuid);
		CLIENT.managedBlock(future::isDone);
		return future;
	}

	public static void main(String[] args) throws IOException {
		new SleepyDisTest().play();
	}

	void play() throws IOException {
		var alex = join("Alex");
		// This is where the client caches Alex's skin, keyed by his UUID.
		var cached = SKINS.resolve(alex.getUUID() + ".png");
		var viewer = connectClient(true);
		// Alex's report reaches the server directly. The client tick lets Viewer's client send its
		// own report.
		ServerPlayNetworking.receive(alex, new SendSlimDataC2SPayload(true));
		CLIENT.tick();
		System.out.println("slim reports: Alex " + alex.getAttachedOrElse(ModAttachments.SLIM, null) + ", Viewer " + viewer.getAttachedOrElse(ModAttachments.SLIM, null));

		// The position, the diamond in slot 0, the bound pumpkin in head slot 39 and a served
		// 64x64 skin are all set before he leaves, so the body inherits them.
		alex.setPos(10, 64, 5);
		alex.getInventory().setItem(0, new ItemStack(Items.DIAMOND, 1));
		alex.getInventory().setItem(39, boundPumpkin());
		serve(alex.getUUID().toString(), 64, 64, "png");
		server.leave(alex);
		// Index 0 is correct because no other body exists on this server yet.
		var body = bodies().get(0);
		System.out.println("Alex left a body: " + body.getPlayerNameNBT() + " at " + body.position() + " holding " + body.getItems().stream().filter(s -> !s.isEmpty()).toList());

		// This puts Viewer one block from the body, well inside the reach the menu needs.
		viewer.setPos(11, 64, 5);
		CLIENT.tick();
		openedBy(viewer, body);
		var graphics = new GuiGraphicsExtractor();
		CLIENT.screen.extractRenderState(graphics, 0, 0, 0);
		System.out.println("Viewer opened " + CLIENT.screen.getClass().getSimpleName() + ", which drew " + graphics.calls);
		// Menu slot 27 shows body slot 0, the diamond. Quick-move sends it into Viewer's hotbar
		// slot 8.
		viewer.containerMenu.clicked(27, 0, ContainerInput.QUICK_MOVE, viewer);
		System.out.println("shift-clicked the diamond: Viewer has " + viewer.getInventory().getItem(8) + ", the body " + body.getItem(0));
		// Menu slot 39 shows body slot 39, the head. The binding curse should keep the pumpkin
		// there.
		viewer.containerMenu.clicked(39, 0, ContainerInput.PICKUP, viewer);
		System.out.println("tried to take the pumpkin: the body's head holds " + body.getItem(39) + ", Viewer carries " + viewer.containerMenu.getCarried());

		// Round-trips the body through the value output and input to show what a save keeps.
		var saved = new ValueOutput();
		body.saveWithoutId(saved);
		var loaded = ModEntityTypes.SLEEPY_ENTITY.create(level);
		loaded.load(new ValueInput(saved.values));
		System.out.println("saved and loaded: " + loaded.getPlayerNameNBT() + " " + loaded.getPlayerUUIDNBT() + " at " + loaded.position() + ", slim " + loaded.isSlim() + ", head " + loaded.getItem(39));

		CLIENT.tick();
		var copy = (SleepyEntity) CLIENT.level.getEntity(body.getId());
		var renderer = renderer();
		// The first render returns the placeholder. Waiting below until the file is cached and the
		// returned texture is registered makes render return the skin id.
		System.out.println("texture before the skin is cached: " + renderer.render(copy, 0));
		CLIENT.managedBlock(() -> Files.exists(cached) && CLIENT.getTextureManager().isRegistered(renderer.render(copy, 0)));
		System.out.println("texture after: " + renderer.render(copy, 0));

		// Rejoining with the saved UUID gives Alex his items back and removes the body. His rejoin
		// also tells the viewer's client to delete his cached skin.
		alex = server.join("Alex", alex.getUUID());
		// Indexes 0 to 40 cover every slot the body copied.
		System.out.println("Alex is back with " + IntStream.range(0, 41).mapToObj(alex.getInventory()::getItem).filter(s -> !s.isEmpty()).toList()
				+ "; body gone: " + body.isRemoved() + "; the viewer's client dropped his skin: " + !Files.exists(cached));
		// The skin server's thread would keep the process alive.
		System.exit(0);
	}

	/**
	 * Each assertion covers one thing the entrypoints registered: the game rule (default true),
	 * both payload directions, the entity type with max health 1.0, the menu type, the model layer
	 * and the screen factory.
	 */
	@Test
	void entrypointsRegisterEverything() {
		assertEquals(true, BuiltInRegistries.GAME_RULE.getValue(id("creative_insomnia")).defaultValue());
		assertTrue(PayloadTypeRegistry.clientboundPlay().has(RemoveSkinS2CPayload.TYPE) && PayloadTypeRegistry.serverboundPlay().has(SendSlimDataC2SPayload.ID));
		assertSame(ModEntityTypes.SLEEPY_ENTITY, BuiltInRegistries.ENTITY_TYPE.getValue(id("sleepy_entity")));
		assertEquals(1.0, AttributeSupplier.DEFAULTS.get(ModEntityTypes.SLEEPY_ENTITY).values().get(Attributes.MAX_HEALTH));
		assertSame(ModMenuType.SLEEPY_MENU, BuiltInRegistries.MENU.getValue(id("sleepy_menu")));
		assertNotNull(renderer(), "bakes SleepyEntityModel.LAYER, so the layer is registered");
		var inventory = connectClient(true).getInventory();
		assertInstanceOf(SleepyEntityScreen.class, MenuScreens.create(ModMenuType.SLEEPY_MENU, new SleepyEntityMenu(1, inventory, 0), inventory, Component.literal("")));
	}

	@Test
	void leavingLeavesBodyWithEverything() {
		// This first body supplies the left-handed, slim and slot-2 values compared below.
		var left = body();
		var alex = join("Alex");
		alex.setPos(1, 64, 2);
		alex.setYRot(90);
		// Counts 1 to 41 tie each slot to its index, so head slot 39 must hold 40.
		for (int i = 0; i < 41; i++) {
			alex.getInventory().setItem(i, new ItemStack(Items.DIAMOND, i + 1));
		}
		server.leave(alex);
		// Index 1 is Alex's second body, left after the one from body().
		var body = bodies().get(1);
		// The new Alex never reported slim or changed hands, so his body records false for both
		// while the first body says true.
		assertEquals(List.of(alex.position(), 90f, "Alex", alex.getUUID().toString(), 40, false, false, true, 2, true),
				List.of(body.position(), body.getYRot(), body.getPlayerNameNBT(), body.getPlayerUUIDNBT(), body.getItemBySlot(EquipmentSlot.HEAD).getCount(),
						body.isLeftHanded(), body.isSlim(), left.isLeftHanded(), left.getHoldingSlot(), left.isSlim()));
		for (int i = 0; i < 41; i++) {
			assertEquals(i + 1, body.getItem(i).getCount());
		}
	}

	@Test
	void rejoiningTakesBackOwnItemsOnly() {
		var alex = body();
		// Steve leaves a body too, showing that Alex's rejoin removes only his own.
		server.leave(join("Steve"));
		// Rejoining under the UUID stored in the body returns the diamond to slot 0.
		assertTrue(server.join("Alex", UUID.fromString(alex.getPlayerUUIDNBT())).getInventory().getItem(0).is(Items.DIAMOND));
		assertEquals(List.of("Steve"), bodies().stream().map(SleepyEntity::getPlayerNameNBT).toList());
	}

	@Test
	void spectatorsAndCreativePlayersUnderTheRuleAreSkipped() {
		// Neither a spectator nor a creative player (with the rule at its default of true) leaves
		// a body.
		var spectator = join("Spectator");
		spectator.setGameMode(GameType.SPECTATOR);
		server.leave(spectator);
		var creative = join("Creative");
		creative.setGameMode(GameType.CREATIVE);
		server.leave(creative);
		assertEquals(List.of(), bodies());
		// With the rule off, the same creative player leaving does leave one.
		level.getGameRules().set(SleepyDis.CREATIVE_INSOMNIA, false);
		server.leave(server.join("Creative", creative.getUUID()));
		assertEquals(1, bodies().size());
		// With the rule back on, the creative player's rejoin leaves that body in place, so the
		// count stays 1.
		level.getGameRules().set(SleepyDis.CREATIVE_INSOMNIA, true);
		server.join("Creative", creative.getUUID());
		assertEquals(1, bodies().size());
	}

	@Test
	void joiningTellsOtherPlayersToDropTheSkin() throws IOException {
		connectClient(true);
		var other = join("Other");
		var alex = join("Alex");
		Files.writeString(Files.createDirectories(SKINS).resolve(alex.getUUID() + ".png"), "skin");
		Files.writeString(SKINS.resolve(other.getUUID() + ".png"), "skin");
		// Alex's rejoin deletes only his own cached file. The removal payload goes to Other, and
		// Alex himself is sent nothing.
		alex = server.join("Alex", alex.getUUID());
		assertEquals(List.of(false, true), List.of(Files.exists(SKINS.resolve(alex.getUUID() + ".png")), Files.exists(SKINS.resolve(other.getUUID() + ".png"))));
		assertEquals(List.of(), alex.connection.sent);
		assertEquals(new RemoveSkinS2CPayload(alex.getUUID().toString()), other.connection.sent.get(1));
	}

	@Test
	void clientReportsSlimSkinOnceSecure() {
		// An insecure skin sends no report. Once the client's skin becomes secure, the next tick
		// reports slim as true.
		var viewer = connectClient(false);
		CLIENT.tick();
		assertNull(viewer.getAttachedOrElse(ModAttachments.SLIM, null));
		CLIENT.player.setSkin(new PlayerSkin(PlayerModelType.SLIM, true));
		CLIENT.tick();
		assertEquals(true, viewer.getAttachedOrElse(ModAttachments.SLIM, null));
	}

	@Test
	void insecureSkinIsReportedOnceAfter100Ticks() {
		var viewer = connectClient(false);
		CLIENT.player.setSkin(new PlayerSkin(PlayerModelType.WIDE, false));
		for (int i = 0; i < 100; i++) {
			CLIENT.tick();
		}
		assertNull(viewer.getAttachedOrElse(ModAttachments.SLIM, null));
		CLIENT.tick();
		// The 101st tick reports false. setAttached returns that prior value while clearing it,
		// and the next tick reports nothing, so this fallback goes out only once.
		assertEquals(false, viewer.setAttached(ModAttachments.SLIM, null));
		CLIENT.tick();
		assertNull(viewer.getAttachedOrElse(ModAttachments.SLIM, null));
	}

	@Test
	void clientJoinDeletesAllCachedSkins() throws IOException {
		// Connecting removes the whole skins folder, not only its files. The second connect shows
		// it also copes when the folder is already gone.
		Files.writeString(Files.createDirectories(SKINS).resolve("someone.png"), "skin");
		connectClient(true);
		assertFalse(Files.exists(SKINS));
		connectClient(true);
	}

	@Test
	void bodyTakesNoDamageNeverMovesAndShowsItsName() {
		var body = body();
		var near = join("Near");
		near.setPos(10, 64, 0);
		// hurtServer refuses the damage, returning false even for 100.
		assertFalse(body.hurtServer(level, new DamageSource(DamageTypes.GENERIC), 100));
		// The effect is added directly; the ticks below must strip it.
		body.activeEffects.add("poison");
		server.tick();
		server.tick();
		// Moving and pushing the body, then ticking, puts it back at (0, 64, 0).
		body.setPos(5, 70, 5);
		body.setDeltaMovement(new Vec3(1, 1, 1));
		server.tick();
		assertEquals(List.of(new Vec3(0, 64, 0), Set.of(), "Alex", true), List.of(body.position(), body.activeEffects, body.getDisplayName().getString(), body.shouldShowName()));
		// At 17 blocks the name is hidden, though at 10 it showed.
		near.setPos(17, 64, 0);
		assertFalse(body.shouldShowName());
		// kill still removes the body despite its damage immunity.
		body.kill(level);
		assertFalse(body.isAlive());
	}

	@Test
	void saveAndLoadKeepEverything() {
		var body = body();
		// Although the body is moved to (3, 3, 3) without a tick, the reload saves y as 64, so its
		// fixed place is what round-trips.
		server.tick();
		body.setPos(3, 3, 3);
		var saved = new ValueOutput();
		body.saveWithoutId(saved);
		var loaded = ModEntityTypes.SLEEPY_ENTITY.create(level);
		loaded.load(new ValueInput(saved.values));
		var again = new ValueOutput();
		loaded.saveWithoutId(again);
		assertEquals(List.of(64.0, body.getPlayerUUIDNBT(), "Alex", 2, true, true),
				List.of(again.values.get("posY"), loaded.getPlayerUUIDNBT(), loaded.getPlayerNameNBT(), loaded.getHoldingSlot(), loaded.isSlim(), loaded.getItem(0).is(Items.DIAMOND)));
		// Empty data loads as the defaults: holding slot 1, not slim, an empty name.
		loaded.load(new ValueInput(Map.of()));
		assertEquals(List.of(1, false, ""), List.of(loaded.getHoldingSlot(), loaded.isSlim(), loaded.getPlayerNameNBT()));
	}

	@Test
	void rightClickOpensTheScreenOnTheClient() {
		// Opening the menu on the server also opens the screen on the connected client, whose menu
		// slot 27 shows the diamond.
		var body = body();
		var viewer = connectClient(true);
		CLIENT.tick();
		openedBy(viewer, body);
		assertTrue(CLIENT.player.containerMenu.slots.get(27).getItem().is(Items.DIAMOND));
		var graphics = new GuiGraphicsExtractor();
		((SleepyEntityScreen) CLIENT.screen).extractRenderState(graphics, 0, 0, 0);
		// The regex fixes the draw order: background texture, then Alex's model, then his name.
		assertTrue(String.join("|", graphics.calls).matches("blit sleepydis:textures/gui/sleepy_container.png .*\\|entity Alex .*\\|text \"Alex\" .*"));
	}

	@Test
	void shiftClickMovesStacksBothWays() {
		// Quick-moving slot 27 empties body slot 0 into Viewer's hotbar slot 8.
		var viewer = join("Viewer");
		var body = body();
		var menu = openedBy(viewer, body);
		menu.clicked(27, 0, ContainerInput.QUICK_MOVE, viewer);
		assertTrue(body.getItem(0).isEmpty() && viewer.getInventory().getItem(8).is(Items.DIAMOND));
		// Menu slot 76 now holds that diamond, and quick-moving it returns it to body slot 9.
		menu.clicked(76, 0, ContainerInput.QUICK_MOVE, viewer);
		assertTrue(body.getItem(9).is(Items.DIAMOND));
	}

	@Test
	void boundHeadItemCannotBeTaken() {
		var viewer = join("Viewer");
		var body = body();
		var menu = openedBy(viewer, body);
		var pumpkin = boundPumpkin();
		body.setItem(39, pumpkin);
		menu.clicked(39, 0, ContainerInput.PICKUP, viewer);
		menu.clicked(39, 0, ContainerInput.QUICK_MOVE, viewer);
		assertSame(pumpkin, body.getItem(39));
		// A plain pumpkin in the same slot is picked up onto the cursor.
		body.setItem(39, new ItemStack(Items.CARVED_PUMPKIN, 1));
		menu.clicked(39, 0, ContainerInput.PICKUP, viewer);
		assertTrue(body.getItem(39).isEmpty() && menu.getCarried().is(Items.CARVED_PUMPKIN));
	}

	@Test
	void menuClosesWhenViewerLeavesOrBodyIsGone() {
		var viewer = join("Viewer");
		var body = body();
		var menu = openedBy(viewer, body);
		viewer.setPos(3, 64, 0);
		assertTrue(menu.stillValid(viewer));
		viewer.setPos(5, 64, 0);
		assertFalse(menu.stillValid(viewer));
		viewer.setPos(0, 64, 0);
		// Alex rejoining removes the body, which also invalidates the menu. The next server tick
		// closes it, leaving containerMenu null.
		server.join("Alex", UUID.fromString(body.getPlayerUUIDNBT()));
		assertFalse(menu.stillValid(viewer));
		server.tick();
		assertNull(viewer.containerMenu);
	}

	@Test
	void downloadSavesAndRegistersSkins() throws IOException {
		// A 64x64 skin registers as sleepydis:skins/wide and is saved to disk. A 64x32 legacy skin
		// ends up 64 high.
		serve("wide", 64, 64, "png");
		serve("legacy", 64, 32, "png");
		assertEquals(id("skins/wide"), download("wide").join());
		assertTrue(Files.exists(SKINS.resolve("wide.png")));
		download("legacy").join();
		assertEquals(64, CLIENT.getTextureManager().getTexture(id("skins/legacy")).getPixels().getHeight());
		// An id containing ../ must write nothing outside the skins folder.
		serve("../out", 64, 64, "png");
		download("../out");
		assertFalse(Files.exists(SKINS.resolve("../out.png")));
	}

	@Test
	void failedDownloadsRegisterNothing() throws IOException {
		// Missing, non-image, GIF and 128x128 responses each end exceptionally with no texture
		// registered; the uuid serves as the failure message.
		serve("big", 128, 128, "png");
		serve("gif", 64, 64, "gif");
		Files.writeString(SERVED.resolve("text.png"), "not an image");
		for (String uuid : List.of("missing", "text", "gif", "big")) {
			assertTrue(download(uuid).isCompletedExceptionally() && !CLIENT.getTextureManager().isRegistered(id("skins/" + uuid)), uuid);
		}
	}

	@Test
	void removingOneSkinDeletesThatFileOnly() throws IOException {
		// removeSkin deletes a.png, keeps b.png, and does not reach c.png one folder up through
		// ../c.
		Files.writeString(Files.createDirectories(SKINS).resolve("a.png"), "a");
		Files.writeString(SKINS.resolve("b.png"), "b");
		Files.writeString(SKINS.resolve("../c.png"), "c");
		SkinDownloader.removeSkin("a");
		SkinDownloader.removeSkin("../c");
		assertEquals(List.of(false, true, true), List.of(Files.exists(SKINS.resolve("a.png")), Files.exists(SKINS.resolve("b.png")), Files.exists(SKINS.resolve("../c.png"))));
	}

	/** The client's copy of Alex's body, after the client ticked this often. */
	SleepyEntity clientCopy(int ticks) {
		connectClient(true);
		body();
		for (int i = 0; i < ticks; i++) {
			CLIENT.tick();
		}
		// Finds the client entity by the server body's id.
		return (SleepyEntity) CLIENT.level.getEntity(bodies().get(0).getId());
	}

	@Test
	void rendererUsesTheCachedSkinOrAPlaceholder() throws IOException {
		var copy = clientCopy(1);
		// The skin is served under the UUID the body recorded, after the copy exists.
		serve(copy.getPlayerUUIDNBT(), 64, 64, "png");
		var renderer = renderer();
		var state = renderer.createRenderState();
		renderer.extractRenderState(copy, state, 0);
		// The render state carries the slim, left-handed and slot-2 values set in body().
		assertEquals(List.of(true, true, 2), List.of(state.slimNBT, state.leftHandedNBT, state.holdingSlotNBT));
		var placeholder = id("textures/entity/placeholder_slim.png");
		// The first answer is the slim placeholder. After the downloaded texture registers, render
		// returns the skin id.
		assertEquals(placeholder, renderer.render(copy, 0));
		var skin = id("skins/" + copy.getPlayerUUIDNBT());
		CLIENT.managedBlock(() -> CLIENT.getTextureManager().isRegistered(skin));
		assertEquals(skin, renderer.render(copy, 0));
		// An empty UUID falls back to the placeholder, and the placeholder texture itself is
		// registered.
		copy.setPlayerUUIDNBT("");
		assertEquals(placeholder, renderer.render(copy, 0));
		assertNotNull(CLIENT.getTextureManager().getTexture(placeholder));
	}

	@Test
	void idleAnimationPosesBodyAndArmor() {
		// Twenty-one client ticks let the idle animation run, and the assertion expects a positive
		// head pitch.
		var copy = clientCopy(21);
		var renderer = renderer();
		renderer.render(copy, 0);
		// The armor model is posed from the same render state, so its head must tilt with the
		// body's.
		var armor = new ArmorModel(EntityModelSet.vanilla().bakeLayer(ModelLayers.PLAYER_ARMOR.head()));
		var state = renderer.createRenderState();
		renderer.extractRenderState(copy, state, 0);
		armor.setupAnim(state);
		assertTrue(renderer.getModel().root().getChild("head").xRot > 0 && armor.root().getChild("head").xRot > 0);
	}
}
