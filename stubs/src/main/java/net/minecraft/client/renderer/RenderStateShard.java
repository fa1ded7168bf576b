// Stand-in for Minecraft's RenderStateShard: a named piece of render state (shader, texture, output, cull, depth, transparency); plain.
package net.minecraft.client.renderer;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public abstract class RenderStateShard {
    protected static final RenderStateShard f_110110_ = new RenderStateShard("cull", () -> {}, () -> {}) {};
    protected static final RenderStateShard f_110111_ = new RenderStateShard("depth_test_off", () -> {}, () -> {}) {};
    protected static final RenderStateShard f_110113_ = new RenderStateShard("depth_test", () -> {}, () -> {}) {};
    protected static final RenderStateShard f_110135_ = new RenderStateShard("transparency_a", () -> {}, () -> {}) {};
    protected static final RenderStateShard f_110139_ = new RenderStateShard("transparency_b", () -> {}, () -> {}) {};

    protected final String name;

    /**
     * Drops both runnables, so no shard changes any render state here, while Minecraft keeps them
     * and runs them when the shard is set up and cleared.
     */
    public RenderStateShard(String name, Runnable setupState, Runnable clearState) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }

    public static class ShaderStateShard extends RenderStateShard {
        public ShaderStateShard(Supplier<ShaderInstance> shader) {
            super("shader", () -> {}, () -> {});
        }
    }

    public static class TextureStateShard extends RenderStateShard {
        public TextureStateShard(ResourceLocation texture, boolean blur, boolean mipmap) {
            super("texture", () -> {}, () -> {});
        }
    }

    public static class OutputStateShard extends RenderStateShard {
        public OutputStateShard(String name, Runnable setupState, Runnable clearState) {
            super(name, setupState, clearState);
        }
    }
}
