// Stand-in for Minecraft's MapColor: a block's colour on maps (plain: an id and an RGB value).
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283808_ = new MapColor(0, 0);
    public static final MapColor f_283824_ = new MapColor(1, 0x7FB238);
    public static final MapColor f_283762_ = new MapColor(10, 0x976D4D);
    public static final MapColor f_283816_ = new MapColor(4, 0xFF0000);
    public static final MapColor f_283915_ = new MapColor(7, 0x007C00);
    public static final MapColor f_283947_ = new MapColor(11, 0x707070);
    public static final MapColor f_283761_ = new MapColor(13, 0x8F7748);
    public static final MapColor f_283942_ = new MapColor(34, 0x815631);
    public final int f_283805_;
    public final int f_283871_;

    /**
     * Public here and registers nothing, whereas Minecraft's private constructor records each
     * colour by its id.
     */
    public MapColor(int id, int color) {
        this.f_283805_ = id;
        this.f_283871_ = color;
    }
}
