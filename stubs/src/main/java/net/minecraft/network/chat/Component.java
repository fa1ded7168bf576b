// Stand-in for Minecraft's Component: chat text, literal or translatable, with appended siblings.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Minecraft translates via Language, not a map on this interface.
 */
public interface Component {
    /** The loaded language: translation key to text. The launcher fills it from the mod's generated language file. */
    Map<String, String> LANGUAGE = new HashMap<>();

    String getString();

    List<Component> m_7360_();

    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null, new Object[0]); }

    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key, new Object[0]); }

    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(null, key, args); }

    static MutableComponent m_237119_() { return m_237113_(""); }

    static MutableComponent translatable(String key) { return m_237115_(key); }

    static MutableComponent literal(String text) { return m_237113_(text); }
}
