/*
 * Describes one button: its position offset and size, its label, and a client task and a server
 * task.
 */
package belvilix.shanhaixiantu.screen;

import net.minecraft.network.chat.Component;

public record ButtonMenu(
        int left,
        int top,
        int width,
        int height,
        Task clientrun,
        Task serverrun,
        Component pMessage
) {
    public interface Task {
        void task();
    }


}
