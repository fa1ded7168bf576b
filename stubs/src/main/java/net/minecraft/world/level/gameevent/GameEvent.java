// Stand-in for Minecraft's GameEvent: a named event vibrations listen for (plain: nothing listens).
package net.minecraft.world.level.gameevent;

public class GameEvent {
    public static final GameEvent f_223706_ = new GameEvent("entity_damage", 16);
    public static final GameEvent ENTITY_DAMAGE = f_223706_;
    private final String name;
    private final int radius;

    public GameEvent(String name, int radius) {
        this.name = name;
        this.radius = radius;
    }

}
