// Stand-in for Minecraft's Mth: the math helpers the mod and the stand-ins call.
package net.minecraft.util;

public class Mth {
    public static float m_14031_(float value) { return (float) Math.sin(value); }

    public static float m_14089_(float value) { return (float) Math.cos(value); }

    public static double m_14139_(double delta, double start, double end) { return start + delta * (end - start); }

    public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }

    public static int m_14167_(float value) { return (int) Math.ceil(value); }

    public static int m_14107_(double value) { return (int) Math.floor(value); }

    public static float m_14036_(float value, float min, float max) { return Math.min(Math.max(value, min), max); }

    public static double m_14008_(double value, double min, double max) { return Math.min(Math.max(value, min), max); }

    public static int m_14045_(int value, int min, int max) { return Math.min(Math.max(value, min), max); }
}
