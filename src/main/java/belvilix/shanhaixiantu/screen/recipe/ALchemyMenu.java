/*
 * Read-only page menu listing the alchemy recipes that use the given stack as an input, one recipe
 * per page, shown in six slots. The constructor filters the registered alchemy recipes by testing
 * every input ingredient against the stack. If nothing matches, it replaces the stack with
 * ItemStack.f_41583_ and adds no slots. m_6875_ tests that stored stack. Otherwise updateRecipe
 * fills showresult for currentPage, and the two server buttons from createButtonFunctions step the
 * page within bounds and refill it. m_7648_ always returns ItemStack.f_41583_.
 */
package belvilix.shanhaixiantu.screen.recipe;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.recipe.AlchemyRecipe;
import belvilix.shanhaixiantu.recipe.RecipeTypeRegistries;
import belvilix.shanhaixiantu.screen.MenuScreenRegistres;
import belvilix.shanhaixiantu.screen.ReAbstractContainerMenu;

import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeManager;

import org.jetbrains.annotations.NotNull;

public class ALchemyMenu  extends ReAbstractContainerMenu {
    private Player player;
    private ItemStack itemStack;
    int currentPage = 0;
    /**
     * Replaced in the constructor by the filtered list; currentPage indexes into it.
     */
    List<AlchemyRecipe> demoList = new LinkedList<>();
    /**
     * Layout: indices 0 to 4 show one stack per recipe input, and index 5 shows the result.
     */
    private final Container showresult = new SimpleContainer(6);

    public ALchemyMenu(int containerId, Inventory playerInventory, FriendlyByteBuf friendlyByteBuf) {
        this(containerId,playerInventory.f_35978_,friendlyByteBuf.m_130267_());
    }



    public ALchemyMenu(int pContainerId,Player player,ItemStack itemStack) {
        super(MenuScreenRegistres.alchemymenu.get(), pContainerId);
        this.player = player;
        this.itemStack = itemStack;
        RecipeManager recipeManager = player.m_9236_().m_7465_();
        // Returns before any filtering, leaving demoList empty and no slots.
        if(recipeManager ==null){
            return;
        }
        // A recipe is kept when any of its input ingredients accepts the stack. For example, an
        // item that two recipes use gives two pages, in the order the recipe manager returns them.
        demoList = recipeManager.m_44013_(RecipeTypeRegistries.alchemy.get()).stream().filter(recipe -> recipe.inputItems.stream().anyMatch(ingredient -> ingredient.test(itemStack))).
                collect(Collectors.toList());
        if(demoList.isEmpty()){
            ModMain.LOGGER.error("单方gui未查询到配方");
            this.itemStack = ItemStack.f_41583_;
            return;
        }
        // Slots and the first page are set up only when at least one recipe matched.
        createItemHandler(showresult);
        updateRecipe();
    }

    private void updateRecipe() {
        // Safe to index here because the buttons keep currentPage between 0 and size - 1.
        AlchemyRecipe alchemyRecipe = demoList.get(currentPage);
        if(alchemyRecipe == null){
            return;
        }
        this.showresult.m_6211_();
        // Input i is written to slot i. An input at index 5 would be replaced by the result
        // written after the loop.
        for (int i = 0;i<alchemyRecipe.inputItems.size();i++){
            Ingredient ingredient = alchemyRecipe.inputItems.get(i);
            if(!ingredient.m_43947_()){
                // Only the first stack of the ingredient's array is shown. The preceding check
                // must be false before it is read.
                this.showresult.m_6836_(i,ingredient.m_43908_()[0]);
            }
        }
        this.showresult.m_6836_(5,alchemyRecipe.result);
    }

    private void createItemHandler(Container container) {
        // The order of creation matches the container indices, so menu slot 5 is the result
        // display at x 134, y 148.
        this.m_38897_(new ShowSolt(container, 0, 20, 97));
        this.m_38897_(new ShowSolt(container, 1, 53, 132));
        this.m_38897_(new ShowSolt(container, 2, 35, 150));
        this.m_38897_(new ShowSolt(container, 3, 53, 150));
        this.m_38897_(new ShowSolt(container, 4, 71, 150));
        this.m_38897_(new ShowSolt(container, 5, 134, 148));
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        // No shift-click transfer exists; every index yields an empty stack.
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        return !this.itemStack.m_41619_();
    }

    @Override
    public void createButtonFunctions() {
        addButtonServer(181, 105,20,20,()->{
            // Clamped at the last page: with 3 recipes, pressing from page 2 stays on 2.
            currentPage = Math.min(currentPage+1,demoList.size()-1) ;
            updateRecipe();
        }, Component.m_237115_(">"));
        // Placed at x -25, left of the panel, mirroring the forward button at x 181. Clamped at
        // page 0.
        addButtonServer(-25, 105,20,20,()->{
            currentPage = Math.max(currentPage-1,0) ;
            updateRecipe();
        }, Component.m_237115_("<"));
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    /**
     * Display-only slot: both boolean checks return false, and m_6201_ yields ItemStack.f_41583_.
     * Unlike the pouch's locked slot, m_280329_ returns false here.
     */
    class ShowSolt extends Slot {
        public ShowSolt(Container pContainer, int pSlot, int pX, int pY) {
            super(pContainer, pSlot, pX, pY);
        }

        @Override
        public boolean m_5857_(@NotNull ItemStack stack) {
            return false;
        }

        @Override
        public boolean m_8010_(Player pPlayer) {
            return false;
        }

        @Override
        public @NotNull ItemStack m_6201_(int amount) {
            return ItemStack.f_41583_;
        }

        @Override
        public boolean m_6659_() {
            return true;
        }

        @Override
        public boolean m_280329_() {
            return false;
        }
    }
}
