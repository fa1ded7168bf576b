// Stand-in for Blaze3D's InputConstants: key types and a key (type and code).
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type { KEYSYM }

    public static final class Key {
        private final Type type;
        private final int value;

        public Key(Type type, int value) {
            this.type = type;
            this.value = value;
        }

        public Type getType() { return type; }

        public int m_84873_() { return value; }
    }
}
