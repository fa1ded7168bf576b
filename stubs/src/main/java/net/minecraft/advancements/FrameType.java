// Stand-in for Minecraft's FrameType: the frame an advancement's icon is drawn in.
package net.minecraft.advancements;

public enum FrameType {
    TASK("task"),
    CHALLENGE("challenge"),
    GOAL("goal");

    private final String name;

    FrameType(String name) { this.name = name; }

    public String getName() { return name; }

    public static FrameType byName(String name) {
        for (FrameType type : values()) if (type.name.equals(name)) return type;
        throw new IllegalArgumentException("Unknown frame type: " + name);
    }
}
