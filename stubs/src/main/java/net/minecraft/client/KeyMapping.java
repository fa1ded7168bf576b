// Stand-in for Minecraft's KeyMapping: a named key that keeps whether it is down and how many presses are unconsumed.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

public class KeyMapping {
    private static final List<KeyMapping> ALL = new ArrayList<>();
    private static final int RELEASE = 0, PRESS = 1;

    private final String name;
    private final InputConstants.Key key;
    private boolean down;
    private int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this.name = name;
        this.key = new InputConstants.Key(type, keyCode);
        ALL.add(this);
    }

    /** Presses the key with this code, as the keyboard would: every mapping on it is down and counts a click, then Forge's InputEvent.Key is posted. */
    public static void press(int keyCode) {
        for (KeyMapping mapping : ALL) {
            if (mapping.key.m_84873_() == keyCode) {
                mapping.down = true;
                mapping.clickCount++;
            }
        }
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(keyCode, 0, PRESS, 0));
    }

    /** Releases the key with this code and posts Forge's InputEvent.Key. */
    public static void release(int keyCode) {
        for (KeyMapping mapping : ALL) {
            if (mapping.key.m_84873_() == keyCode) mapping.down = false;
        }
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(keyCode, 0, RELEASE, 0));
    }

    public InputConstants.Key getKey() { return key; }

    public String m_90860_() { return name; }

    public boolean m_90857_() { return down; }

    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    /**
     * Scan code and key type are ignored here; Minecraft checks the type and matches scan-code
     * keys by their scan code.
     */
    public boolean m_90832_(int keyCode, int scanCode) { return key.m_84873_() == keyCode; }
}
