// Stand-in for Fabric Loader's launcher: calls the mods' main and client entrypoints, and on "datagen" their data generators.
package net.fabricmc.loader.impl;

import java.util.function.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.loader.api.*;

public class Launcher {
	public static void main(String[] args) { launch(args.length > 0 && args[0].equals("datagen")); }
	public static void launch(boolean datagen) {
		run("main", ModInitializer.class, ModInitializer::onInitialize);
		// Runs the client entrypoints on every launch, where Fabric runs them only in a client
		// environment.
		run("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
		if (datagen) {
			run("fabric-datagen", DataGeneratorEntrypoint.class, entrypoint -> entrypoint.onInitializeDataGenerator(new FabricDataGenerator()));
			System.out.println("data generation: no providers were registered, nothing was generated");
		}
	}
	private static <T> void run(String key, Class<T> type, Consumer<T> call) {
		for (T entrypoint : FabricLoader.getInstance().getEntrypoints(key, type)) {
			call.accept(entrypoint);
			System.out.println(key + " entrypoint ran: " + entrypoint.getClass().getName());
		}
	}
}
