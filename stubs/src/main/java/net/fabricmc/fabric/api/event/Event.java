// Stand-in for Fabric API's Event.
package net.fabricmc.fabric.api.event;

import java.util.*;
import java.util.concurrent.*;

/**
 * Fabric's Event hides its listeners behind an invoker; here tests read and clear the list
 * directly.
 */
public class Event<T> {
	public final List<T> listeners = new CopyOnWriteArrayList<>();
	public void register(T listener) { listeners.add(listener); }
}
