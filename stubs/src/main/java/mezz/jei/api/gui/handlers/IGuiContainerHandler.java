// Stand-in for JEI's IGuiContainerHandler: tells JEI the clickable areas of a container screen.
package mezz.jei.api.gui.handlers;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

import java.util.Collection;
import java.util.List;

public interface IGuiContainerHandler<T extends AbstractContainerScreen<?>> {
    default Collection<IGuiClickableArea> getGuiClickableAreas(T containerScreen, double guiMouseX, double guiMouseY) {
        return List.of();
    }
}
