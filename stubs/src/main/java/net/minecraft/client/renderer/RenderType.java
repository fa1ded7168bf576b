// Stand-in for Minecraft's RenderType: a named vertex format and mode with its render state; plain.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexFormat;

public class RenderType extends RenderStateShard {
    public RenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, Runnable setupState, Runnable clearState) {
        super(name, setupState, clearState);
    }

    public static RenderType m_173215_(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
        // Ignores the composite state and passes empty runnables, unlike Minecraft, whose created
        // type sets up and clears that state each time it is drawn.
        return new RenderType(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, () -> {}, () -> {});
    }

    public static final class CompositeState {
        public static CompositeStateBuilder m_110628_() { return new CompositeStateBuilder(); }

        public static class CompositeStateBuilder {
            public CompositeStateBuilder m_173292_(RenderStateShard shader) { return this; }

            public CompositeStateBuilder m_173290_(RenderStateShard texture) { return this; }

            public CompositeStateBuilder m_110661_(RenderStateShard cull) { return this; }

            public CompositeStateBuilder m_110663_(RenderStateShard depthTest) { return this; }

            public CompositeStateBuilder m_110685_(RenderStateShard transparency) { return this; }

            public CompositeStateBuilder m_110675_(RenderStateShard output) { return this; }

            public CompositeState m_110691_(boolean outline) { return new CompositeState(); }
        }
    }
}
