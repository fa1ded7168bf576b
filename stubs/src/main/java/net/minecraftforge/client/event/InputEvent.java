// Stand-in for Forge's InputEvent: the Forge-bus events for keyboard input.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class InputEvent extends Event {
    public static class Key extends InputEvent {
        private final int key;
        private final int action;

        /**
         * Drops scanCode and modifiers, which Forge's event keeps.
         */
        public Key(int key, int scanCode, int action, int modifiers) {
            this.key = key;
            this.action = action;
        }

        public int getKey() { return key; }

        public int getAction() { return action; }
    }
}
