// Stand-in for Fabric API's ClientTickEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.*;

public class ClientTickEvents {
	public static final Event<StartTick> START_CLIENT_TICK = new Event<>();
	public interface StartTick { void onStartTick(Minecraft client); }
}
