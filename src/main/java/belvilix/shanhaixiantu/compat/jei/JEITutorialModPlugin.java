/*
 * Connects the five liandanlu tiers, the five lianqiding tiers and the multiblock recipes to JEI.
 * JEI calls these hooks during its startup. One category is created per block tier, and recipes
 * are sorted into categories by grade. Catalysts tie each category to the block tiers listed for
 * it, GUI handlers put a clickable recipe area on each screen, and transfer handlers let JEI fill
 * the matching menu. The same ladder runs through the whole file: category N holds everything
 * graded N or lower, and tier-N blocks are catalysts for categories 1 through N.
 */
package belvilix.shanhaixiantu.compat.jei;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.blocks.BlockRegistries;
import belvilix.shanhaixiantu.blocks.liandanlu.LiandanluBlock;
import belvilix.shanhaixiantu.blocks.lianqiding.LianqidingBlock;
import belvilix.shanhaixiantu.datagens.multiblock.multiblock.MultiBlockRecipe;
import belvilix.shanhaixiantu.datagens.multiblock.multiblock.MultiBlockRecipeManager;
import belvilix.shanhaixiantu.datagens.multiblock.multiblock.MultiBlockRecipeType;
import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.recipe.AlchemyRecipe;
import belvilix.shanhaixiantu.recipe.ArtifactCraftingRecipe;
import belvilix.shanhaixiantu.recipe.RecipeTypeRegistries;
import belvilix.shanhaixiantu.screen.MenuScreenRegistres;
import belvilix.shanhaixiantu.screen.liandanlu.LiandanluMenu;
import belvilix.shanhaixiantu.screen.liandanlu.LiandanluScreen;
import belvilix.shanhaixiantu.screen.lianqiding.LianqidingMenu;
import belvilix.shanhaixiantu.screen.lianqiding.LianqidingScreen;

import java.util.Collection;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.handlers.IGuiClickableArea;
import mezz.jei.api.gui.handlers.IGuiContainerHandler;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;

@JeiPlugin
public class JEITutorialModPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        // The plugin id is built with ModMain.prefix, and JEI uses it to identify this plugin.
        return ModMain.prefix("jei_shanhaixiantu");
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // A single vanilla block is the only catalyst for every multiblock recipe.
        registration.addRecipeCatalysts(MultiBlockRecipeCategory.MULTIBLOCKRECIPE_TYPE, Blocks.f_50677_);
        // Catalysts climb with tier, mirroring the grade filter in registerRecipes. Category 1
        // lists all five liandanlu blocks, category 3 lists tiers 3 to 5, and category 5 lists
        // only tier 5.
        registration.addRecipeCatalysts(LiandanluCategory.GEM_LIANDANLU1_TYPE, BlockRegistries.liandanlu1.get(),BlockRegistries.liandanlu2.get(),BlockRegistries.liandanlu3.get(),BlockRegistries.liandanlu4.get(),BlockRegistries.liandanlu5.get());
        registration.addRecipeCatalysts(LiandanluCategory.GEM_LIANDANLU2_TYPE, BlockRegistries.liandanlu2.get(),BlockRegistries.liandanlu3.get(),BlockRegistries.liandanlu4.get(),BlockRegistries.liandanlu5.get());
        registration.addRecipeCatalysts(LiandanluCategory.GEM_LIANDANLU3_TYPE, BlockRegistries.liandanlu3.get(),BlockRegistries.liandanlu4.get(),BlockRegistries.liandanlu5.get());
        registration.addRecipeCatalysts(LiandanluCategory.GEM_LIANDANLU4_TYPE, BlockRegistries.liandanlu4.get(),BlockRegistries.liandanlu5.get());
        registration.addRecipeCatalysts(LiandanluCategory.GEM_LIANDANLU5_TYPE, BlockRegistries.liandanlu5.get());

        // The lianqiding blocks follow the same ladder: tier K is a catalyst for categories 1
        // through K.
        registration.addRecipeCatalysts(LianqidingCategory.GEM_LIANQIDING1_TYPE, BlockRegistries.lianqiding1.get(),BlockRegistries.lianqiding2.get(),BlockRegistries.lianqiding3.get(),BlockRegistries.lianqiding4.get(),BlockRegistries.lianqiding5.get());
        registration.addRecipeCatalysts(LianqidingCategory.GEM_LIANQIDING2_TYPE, BlockRegistries.lianqiding2.get(),BlockRegistries.lianqiding3.get(),BlockRegistries.lianqiding4.get(),BlockRegistries.lianqiding5.get());
        registration.addRecipeCatalysts(LianqidingCategory.GEM_LIANQIDING3_TYPE, BlockRegistries.lianqiding3.get(),BlockRegistries.lianqiding4.get(),BlockRegistries.lianqiding5.get());
        registration.addRecipeCatalysts(LianqidingCategory.GEM_LIANQIDING4_TYPE, BlockRegistries.lianqiding4.get(),BlockRegistries.lianqiding5.get());
        registration.addRecipeCatalysts(LianqidingCategory.GEM_LIANQIDING5_TYPE, BlockRegistries.lianqiding5.get());
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // One category is created per liandanlu tier, each given its concrete block. The cast
        // throws ClassCastException if a registered block is not a LiandanluBlock.
        registration.addRecipeCategories(new LiandanluCategory(registration.getJeiHelpers().getGuiHelper(),((LiandanluBlock) BlockRegistries.liandanlu1.get())));
        registration.addRecipeCategories(new LiandanluCategory(registration.getJeiHelpers().getGuiHelper(),((LiandanluBlock) BlockRegistries.liandanlu2.get())));
        registration.addRecipeCategories(new LiandanluCategory(registration.getJeiHelpers().getGuiHelper(),((LiandanluBlock) BlockRegistries.liandanlu3.get())));
        registration.addRecipeCategories(new LiandanluCategory(registration.getJeiHelpers().getGuiHelper(),((LiandanluBlock) BlockRegistries.liandanlu4.get())));
        registration.addRecipeCategories(new LiandanluCategory(registration.getJeiHelpers().getGuiHelper(),((LiandanluBlock) BlockRegistries.liandanlu5.get())));

        // The same holds for the five lianqiding tiers, with the cast to LianqidingBlock.
        registration.addRecipeCategories(new LianqidingCategory(registration.getJeiHelpers().getGuiHelper(),((LianqidingBlock) BlockRegistries.lianqiding1.get())));
        registration.addRecipeCategories(new LianqidingCategory(registration.getJeiHelpers().getGuiHelper(),((LianqidingBlock) BlockRegistries.lianqiding2.get())));
        registration.addRecipeCategories(new LianqidingCategory(registration.getJeiHelpers().getGuiHelper(),((LianqidingBlock) BlockRegistries.lianqiding3.get())));
        registration.addRecipeCategories(new LianqidingCategory(registration.getJeiHelpers().getGuiHelper(),((LianqidingBlock) BlockRegistries.lianqiding4.get())));
        registration.addRecipeCategories(new LianqidingCategory(registration.getJeiHelpers().getGuiHelper(),((LianqidingBlock) BlockRegistries.lianqiding5.get())));

        // The multiblock category needs only the GUI helper, not a block.
        registration.addRecipeCategories(new MultiBlockRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Multiblock recipes come from the mod's own MultiBlockRecipeManager singleton, not from
        // the vanilla recipe manager used further down.
        List<MultiBlockRecipe> allRecipesFor = MultiBlockRecipeManager.INSTANCE.getAllRecipesFor(MultiBlockRecipeType.multiblockrecipe);
        registration.addRecipes(MultiBlockRecipeCategory.MULTIBLOCKRECIPE_TYPE, allRecipesFor);
        // A red info page is added to the five liandanlu items only; the lianqiding items get none
        // here.
        registration.addItemStackInfo(List.of(new ItemStack(BlockRegistries.liandanlu1.get()),new ItemStack(BlockRegistries.liandanlu2.get()),new ItemStack(BlockRegistries.liandanlu3.get()),new ItemStack(BlockRegistries.liandanlu4.get()),new ItemStack(BlockRegistries.liandanlu5.get())), Component.m_237115_("需要建造特殊结构").m_130940_(ChatFormatting.RED));
        EntityType.f_20568_.m_20675_();
        // Each drop hint renders the entity type's description id as a translatable name, then
        // appends a fixed string and yellow styling. The entity name follows the client language,
        // while the appended text stays as written.
        registration.addItemStackInfo(List.of(new ItemStack(ItemsRegistries.separationfirefan_item.get())), Component.m_237115_(EntityType.f_20568_.m_20675_()).m_130946_("概率掉落").m_130940_(ChatFormatting.YELLOW));
        registration.addItemStackInfo(List.of(new ItemStack(ItemsRegistries.heavenlymirror_item.get())), Component.m_237115_(EntityType.f_20563_.m_20675_()).m_130946_("概率掉落").m_130940_(ChatFormatting.YELLOW));
        registration.addItemStackInfo(List.of(new ItemStack(ItemsRegistries.nineheavensbell_item.get())), Component.m_237115_(EntityType.f_20565_.m_20675_()).m_130946_("概率掉落").m_130940_(ChatFormatting.YELLOW));
        // Recipes are read through the client's f_91073_ field. If that field is null when JEI
        // calls this hook, the chain throws NullPointerException.
        RecipeManager recipeManager = Minecraft.m_91087_().f_91073_.m_7465_();
        List<AlchemyRecipe> liandanluRecipes = recipeManager.m_44013_(RecipeTypeRegistries.alchemy.get());
        // Each category N receives every alchemy recipe with grade <= N, so the lists nest. A
        // grade-3 recipe appears in categories 3, 4 and 5, a grade of 0 or below appears in all
        // five, and a grade above 5 appears in none.
        registration.addRecipes(LiandanluCategory.GEM_LIANDANLU1_TYPE, liandanluRecipes.stream().filter(c->c.grade <=1).toList());
        registration.addRecipes(LiandanluCategory.GEM_LIANDANLU2_TYPE, liandanluRecipes.stream().filter(c->c.grade <=2).toList());
        registration.addRecipes(LiandanluCategory.GEM_LIANDANLU3_TYPE, liandanluRecipes.stream().filter(c->c.grade <=3).toList());
        registration.addRecipes(LiandanluCategory.GEM_LIANDANLU4_TYPE, liandanluRecipes.stream().filter(c->c.grade <=4).toList());
        registration.addRecipes(LiandanluCategory.GEM_LIANDANLU5_TYPE, liandanluRecipes.stream().filter(c->c.grade <=5).toList());

        // Artifact crafting recipes are split by the same cumulative grade rule.
        List<ArtifactCraftingRecipe> artifactRecipes = recipeManager.m_44013_(RecipeTypeRegistries.artifactcrafting.get());
        registration.addRecipes(LianqidingCategory.GEM_LIANQIDING1_TYPE, artifactRecipes.stream().filter(c->c.grade <=1).toList());
        registration.addRecipes(LianqidingCategory.GEM_LIANQIDING2_TYPE, artifactRecipes.stream().filter(c->c.grade <=2).toList());
        registration.addRecipes(LianqidingCategory.GEM_LIANQIDING3_TYPE, artifactRecipes.stream().filter(c->c.grade <=3).toList());
        registration.addRecipes(LianqidingCategory.GEM_LIANQIDING4_TYPE, artifactRecipes.stream().filter(c->c.grade <=4).toList());
        registration.addRecipes(LianqidingCategory.GEM_LIANQIDING5_TYPE, artifactRecipes.stream().filter(c->c.grade <=5).toList());
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        registration.addGuiContainerHandler(LiandanluScreen.class, new IGuiContainerHandler<LiandanluScreen>() {
            @Override
            public Collection<IGuiClickableArea> getGuiClickableAreas(LiandanluScreen containerScreen, double mouseX, double mouseY) {
                // The clickable rectangle starts at x 70, y 2 and measures 30 by 20. The recipe
                // type it opens comes from the menu's block entity level through
                // getRecipeTypeWithLV, so one screen class serves all five tiers.
                return List.of(IGuiClickableArea.createBasic(70,2,30,20,LiandanluCategory.getRecipeTypeWithLV(containerScreen.m_6262_().getBlockEntity().getLv())));
            }
        });

        registration.addGuiContainerHandler(LianqidingScreen.class, new IGuiContainerHandler<LianqidingScreen>() {
            @Override
            public Collection<IGuiClickableArea> getGuiClickableAreas(LianqidingScreen containerScreen, double mouseX, double mouseY) {
                // The lianqiding screen uses the same rectangle, with the recipe type looked up
                // from its block entity's level.
                return List.of(IGuiClickableArea.createBasic(70,2,30,20,LianqidingCategory.getRecipeTypeWithLV(containerScreen.m_6262_().getBlockEntity().getLv())));
            }
        });
    }

    @Override
    public void registerRecipeTransferHandlers(IRecipeTransferRegistration registration) {
        // One transfer handler is registered per tier category, all on the same menu class and
        // menu type with identical slot arguments. Only the recipe type differs, so JEI can fill
        // the menu from any of the five categories.
        registration.addRecipeTransferHandler(new REBasicRecipeTransferInfo<>(LiandanluMenu.class, MenuScreenRegistres.liandanlumenu.get(),LiandanluCategory.GEM_LIANDANLU1_TYPE,36,5,0,36));
        registration.addRecipeTransferHandler(new REBasicRecipeTransferInfo<>(LiandanluMenu.class, MenuScreenRegistres.liandanlumenu.get(),LiandanluCategory.GEM_LIANDANLU2_TYPE,36,5,0,36));
        registration.addRecipeTransferHandler(new REBasicRecipeTransferInfo<>(LiandanluMenu.class, MenuScreenRegistres.liandanlumenu.get(),LiandanluCategory.GEM_LIANDANLU3_TYPE,36,5,0,36));
        registration.addRecipeTransferHandler(new REBasicRecipeTransferInfo<>(LiandanluMenu.class, MenuScreenRegistres.liandanlumenu.get(),LiandanluCategory.GEM_LIANDANLU4_TYPE,36,5,0,36));
        registration.addRecipeTransferHandler(new REBasicRecipeTransferInfo<>(LiandanluMenu.class, MenuScreenRegistres.liandanlumenu.get(),LiandanluCategory.GEM_LIANDANLU5_TYPE,36,5,0,36));

        // These mirror the liandanlu registrations for the lianqiding menu and its five
        // categories.
        registration.addRecipeTransferHandler(new REBasicRecipeTransferInfo<>(LianqidingMenu.class, MenuScreenRegistres.lianqidingmenu.get(),LianqidingCategory.GEM_LIANQIDING1_TYPE,36,5,0,36));
        registration.addRecipeTransferHandler(new REBasicRecipeTransferInfo<>(LianqidingMenu.class, MenuScreenRegistres.lianqidingmenu.get(),LianqidingCategory.GEM_LIANQIDING2_TYPE,36,5,0,36));
        registration.addRecipeTransferHandler(new REBasicRecipeTransferInfo<>(LianqidingMenu.class, MenuScreenRegistres.lianqidingmenu.get(),LianqidingCategory.GEM_LIANQIDING3_TYPE,36,5,0,36));
        registration.addRecipeTransferHandler(new REBasicRecipeTransferInfo<>(LianqidingMenu.class, MenuScreenRegistres.lianqidingmenu.get(),LianqidingCategory.GEM_LIANQIDING4_TYPE,36,5,0,36));
        registration.addRecipeTransferHandler(new REBasicRecipeTransferInfo<>(LianqidingMenu.class, MenuScreenRegistres.lianqidingmenu.get(),LianqidingCategory.GEM_LIANQIDING5_TYPE,36,5,0,36));
    }
}
