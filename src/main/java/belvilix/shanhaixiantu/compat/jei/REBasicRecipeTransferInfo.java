/*
 * Generic JEI transfer info naming the menu class, menu type and recipe type it serves. It also
 * marks which two contiguous ranges of the menu's slot list hold recipe slots and player inventory
 * slots.
 */
package belvilix.shanhaixiantu.compat.jei;

import java.util.List;
import java.util.Optional;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.transfer.IRecipeTransferInfo;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;

public class REBasicRecipeTransferInfo<C extends AbstractContainerMenu, R> implements IRecipeTransferInfo<C, R> {
    private final Class<? extends C> containerClass;
    private final MenuType<C> menuType;
    private final RecipeType<R> recipeType;
    private final int recipeSlotStart;
    private final int recipeSlotCount;
    private final int inventorySlotStart;
    private final int inventorySlotCount;

    public REBasicRecipeTransferInfo(Class<? extends C> containerClass, MenuType<C> menuType, RecipeType<R> recipeType,
            int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
        this.containerClass = containerClass;
        this.menuType = menuType;
        this.recipeType = recipeType;
        this.recipeSlotStart = recipeSlotStart;
        this.recipeSlotCount = recipeSlotCount;
        this.inventorySlotStart = inventorySlotStart;
        this.inventorySlotCount = inventorySlotCount;
    }

    @Override
    public Class<? extends C> getContainerClass() {
        return containerClass;
    }

    @Override
    public Optional<MenuType<C>> getMenuType() {
        // Optional.of requires menuType to be non-null; a null would throw here.
        return Optional.of(menuType);
    }

    @Override
    public RecipeType<R> getRecipeType() {
        return recipeType;
    }

    @Override
    public boolean canHandle(C container, R recipe) {
        // Accepts every menu and recipe, so JEI always offers the transfer for this type.
        return true;
    }

    @Override
    public List<Slot> getRecipeSlots(C container, R recipe) {
        // Start is inclusive and start plus count exclusive, so start 0 and count 6 give slots 0
        // to 5. The result is a view of the menu's slot list, and a range past its end throws.
        return container.f_38839_.subList(recipeSlotStart, recipeSlotStart + recipeSlotCount);
    }

    @Override
    public List<Slot> getInventorySlots(C container, R recipe) {
        return container.f_38839_.subList(inventorySlotStart, inventorySlotStart + inventorySlotCount);
    }
}
