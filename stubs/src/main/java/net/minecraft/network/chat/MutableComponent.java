// Stand-in for Minecraft's MutableComponent: literal text or a translation key with arguments, a colour, and siblings.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private ChatFormatting color;

    MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent m_130946_(String sibling) { return m_7220_(Component.m_237113_(sibling)); }

    public MutableComponent append(Component sibling) { return m_7220_(sibling); }

    public MutableComponent append(String sibling) { return m_130946_(sibling); }

    /**
     * Any format, bold or italic as well, is stored as the single colour and replaces the one
     * before, unlike Minecraft, which merges it into the style apart from the colour.
     */
    public MutableComponent m_130940_(ChatFormatting format) {
        color = format;
        return this;
    }

    public MutableComponent withStyle(ChatFormatting format) { return m_130940_(format); }

    public ChatFormatting getColor() { return color; }

    public String getKey() { return key; }

    @Override
    public List<Component> m_7360_() { return siblings; }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder();
        if (text != null) {
            out.append(text);
        } else {
            String format = LANGUAGE.getOrDefault(key, key);
            Object[] shown = new Object[args.length];
            for (int i = 0; i < args.length; i++) shown[i] = args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]);
            try {
                out.append(args.length == 0 ? format : String.format(format.replace("%d", "%s"), shown));
            } catch (java.util.IllegalFormatException e) {
                out.append(format);
            }
        }
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }

    @Override
    public String toString() { return getString(); }
}
