// Stand-in for Minecraft's SerializationContext: handed to criteria when they are written as JSON.
package net.minecraft.advancements.critereon;

public class SerializationContext {
    public static final SerializationContext INSTANCE = new SerializationContext();

    private SerializationContext() {
    }
}
