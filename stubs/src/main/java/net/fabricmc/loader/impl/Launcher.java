// Stand-in for Fabric Loader's launcher.
package net.fabricmc.loader.impl;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.loader.api.*;

public final class Launcher {
	public static void main(String[] args) { launch(args.length > 0 && args[0].equals("datagen")); }
	public static void launch(boolean datagen) {
		FabricLoader loader = FabricLoader.getInstance();
		for (ModInitializer entrypoint : loader.getEntrypoints("main", ModInitializer.class)) {
			entrypoint.onInitialize();
			System.out.println("main entrypoint ran: " + entrypoint.getClass().getName());
		}
		for (ClientModInitializer entrypoint : loader.getEntrypoints("client", ClientModInitializer.class)) {
			entrypoint.onInitializeClient();
			System.out.println("client entrypoint ran: " + entrypoint.getClass().getName());
		}
		if (datagen) {
			for (DataGeneratorEntrypoint entrypoint : loader.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
				entrypoint.onInitializeDataGenerator(new FabricDataGenerator());
				System.out.println("data generation ran: " + entrypoint.getClass().getName() + " registered no providers, nothing was generated");
			}
		}
	}
}
