/*
 * Registers the spawn, despawn and join skin-removal handlers with a single call.
 */
package fendenor.sleepydis.events;

public class ModEvents {
    public static void initialize(){
        SpawnSleepyEvent.initialize();
        DespawnSleepyEvent.initialize();
        RemoveOnJoinEvent.initialize();
    }
}
