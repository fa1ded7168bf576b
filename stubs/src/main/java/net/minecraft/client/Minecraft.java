// Stand-in for Minecraft's client: one instance holding the local player, level, options, game mode, font and the open screen.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
    public static final boolean f_91002_ = System.getProperty("os.name").toLowerCase().contains("mac");
    private static final Minecraft INSTANCE = new Minecraft();

    /** Client and server share one process, as in single player: the launcher sets the player and the level. */
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public final Options f_91066_ = new Options();
    public final MultiPlayerGameMode f_91072_ = new MultiPlayerGameMode();
    public final Font f_91062_ = new Font();
    public final Window window = new Window(427, 240);
    /** The open screen, or null. */
    public Screen screen;
    private final SoundManager soundManager = new SoundManager();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final RenderTarget mainRenderTarget = new RenderTarget(854, 480);

    public static Minecraft m_91087_() { return INSTANCE; }

    public void m_91152_(Screen next) {
        // Unlike Minecraft, the old screen is not told it is removed, and null always leaves no
        // screen.
        screen = next;
        if (next != null) next.init(this, window.m_85445_(), window.m_85446_());
    }

    public SoundManager m_91106_() { return soundManager; }

    public ItemRenderer m_91291_() { return itemRenderer; }

    public RenderTarget m_91385_() { return mainRenderTarget; }
}
