/*
 * Draws an AwakeningMenu's state and gives hover tooltips for it, reading the menu's public fields
 * directly each frame. m_7286_ lays out three columns, spiritual roots, physique types, and talent
 * with comprehension, using rows 15 px apart from the shared top and left offsets. m_88315_
 * repeats the same geometry to turn the mouse position into a row and build tooltip lines. A
 * key-mapping toggle handled in m_7933_ switches physique tooltips between a description and that
 * type's modifier list.
 */
package belvilix.shanhaixiantu.screen.awakening;

import com.mojang.blaze3d.vertex.PoseStack;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.attrubutes.physiquetype.PhysiqueTypeAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.physiquetype.PhysiqueTypeAttributeInstanceGen;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstanceGen;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.screen.FunctionAbstractContainerScreen;
import belvilix.shanhaixiantu.util.AttrubuteComponent;
import belvilix.shanhaixiantu.util.AttrubuteComponentUtil;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

import org.joml.Matrix4f;

public class AwakeningScreen extends FunctionAbstractContainerScreen<AwakeningMenu> {
    private static final ResourceLocation awakening = ModMain.prefix("textures/gui/player/awakening.png");
    List<AttrubuteComponent> spiritualrootreAttrubuteComponentList = new LinkedList<>();
    List<AttrubuteComponent> physiquetypeAttrubuteComponentList = new LinkedList<>();
    List<AttrubuteComponent> attrubuteComponentList = new LinkedList<>();

    public AwakeningScreen(AwakeningMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void m_7856_() {
        // Set before super so the base init positions the panel using the 273 by 142 size.
        super.f_97726_ = 273;
        super.f_97727_ = 142;
        super.m_7856_();
    }

    /**
     * Offsets from the panel corner, shared by drawing and hit-testing; changing them in only one
     * place would misalign the tooltips.
     */
    int top = 24, left = 12;

    @Override
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        // The texture is stretched to exactly the panel size.
        pGuiGraphics.m_280163_(awakening, super.f_97735_, super.f_97736_, 0, 0, f_97726_, f_97727_, f_97726_, f_97727_);
        Player player = f_97732_.player;
        spiritualrootreAttrubuteComponentList.clear();
        physiquetypeAttrubuteComponentList.clear();
        attrubuteComponentList.clear();
        pGuiGraphics.m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_(AttributeSHRegistries.Spiritual_Root.get().m_22087_()), f_97735_ + left + 14, f_97736_ + top - 15, -1, false);
        int i = 0;
        // Iterates the HashSet, whose order decides each key's row; m_88315_ depends on the same
        // order.
        for (ResourceKey<SpiritualRootAttributeInstance> spiritualrootresourcekey : f_97732_.spiritualrootresourcekeys) {
            // The key's location string is the text passed to Component.
            pGuiGraphics.m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_(spiritualrootresourcekey.m_135782_().toString()), f_97735_ + left + 0, f_97736_ + top + 15 * i, -1, false);
            i++;
        }
        // The physique column sits 98 px right of the spiritual-root column.
        pGuiGraphics.m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_(AttributeSHRegistries.Physique_Type.get().m_22087_()), f_97735_ + left + 14 + 98, f_97736_ + top - 15, -1, false);
        int j = 0;
        for (ResourceKey<PhysiqueTypeAttributeInstance> physiqueTypeAttributeInstanceResourceKey : f_97732_.physiquetyperesourcekeys) {
            pGuiGraphics.m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_(physiqueTypeAttributeInstanceResourceKey.m_135782_().toString()), f_97735_ + left + 0 + 98, f_97736_ + top + 15 * j, -1, false);
            j++;
        }
        // Third column at +195: talent on row 0, comprehension on row 1.
        pGuiGraphics.m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_(AttributeSHRegistries.Talent.get().m_22087_()).m_130946_(":" + f_97732_.talent), f_97735_ + left + 0 + 195, f_97736_ + top + 0, -1, false);
        pGuiGraphics.m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_(AttributeSHRegistries.Comprehension.get().m_22087_()).m_130946_(":" + f_97732_.comprehension), f_97735_ + left + 0 + 195, f_97736_ + top + 15, -1, false);
        // The remaining-refresh count is placed from the panel corner alone, ignoring top and
        // left.
        pGuiGraphics.m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("\u5269\u4f59\u5237\u65b0\u6b21\u6570").m_130946_(":" + f_97732_.refreshTimes), f_97735_ + 98, f_97736_ + 166, -1, false);
    }

    List<Component> ComponentsList = new LinkedList<>();

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        AwakeningMenu menu = f_97732_;
        // Rebuilt every frame; the tooltip renders only when a hovered region added lines.
        ComponentsList.clear();
        int size = menu.spiritualrootresourcekeys.size();
        // Hit box is 58 px wide and size times 15 px tall; strict comparisons leave out the edge
        // pixels.
        if (pMouseX > f_97735_ + left && pMouseX < f_97735_ + left + 58 && pMouseY > f_97736_ + top && pMouseY < f_97736_ + top + size * 15) {
            // Row from the mouse offset: with a panel top of 50 and top 24, mouseY 92 gives
            // (92-50-24)/15 = 1, the second key.
            int i = (pMouseY - f_97736_ - top) / 15;
            if (i < size) {
                // Listing the set uses the same iteration order as the draw loop, so index i
                // matches the drawn row.
                ResourceKey<SpiritualRootAttributeInstance> spiritualRootAttributeInstanceResourceKey = menu.spiritualrootresourcekeys.stream().toList().get(i);
                SpiritualRootAttributeInstance spiritualRootAttributeInstance = menu.player.m_9236_().m_9598_().m_175515_(SpiritualRootAttributeInstanceGen.ResourceKey_Registry).m_6246_(spiritualRootAttributeInstanceResourceKey);
                AttrubuteComponentUtil.AddAttributeInMultimap(spiritualRootAttributeInstance.getDefaultModifiers(), ComponentsList, AttributeSHRegistries.Spiritual_Root.get());
            }
        }
        int size1 = menu.physiquetyperesourcekeys.size();
        if (pMouseX > f_97735_ + left + 98 && pMouseX < f_97735_ + left + 98 + 58 && pMouseY > f_97736_ + top && pMouseY < f_97736_ + top + size1 * 15) {
            int i = (pMouseY - f_97736_ - top) / 15;
            if (i < size1) {
                ResourceKey<PhysiqueTypeAttributeInstance> physiqueTypeAttributeInstanceResourceKey = menu.physiquetyperesourcekeys.stream().toList().get(i);
                // With the toggle off: the type's description plus a hint naming the toggle key;
                // with it on: the type's default modifiers plus a second hint.
                if (!keyShiftisdown) {
                    ComponentsList.add(Component.m_237115_(physiqueTypeAttributeInstanceResourceKey.m_135782_().toString() + ".description").m_130940_(ChatFormatting.GREEN));
                    ComponentsList.add(Component.m_237110_("attribute.keymapping.description.0", Component.m_237115_(f_96541_.f_91066_.f_92090_.m_90860_()).m_130940_(ChatFormatting.AQUA)).m_130940_(ChatFormatting.DARK_GRAY));
                } else {
                    PhysiqueTypeAttributeInstance physiqueTypeAttributeInstance = menu.player.m_9236_().m_9598_().m_175515_(PhysiqueTypeAttributeInstanceGen.ResourceKey_Registry).m_6246_(physiqueTypeAttributeInstanceResourceKey);
                    AttrubuteComponentUtil.AddAttributeInMultimap(physiqueTypeAttributeInstance.getDefaultModifiers(), ComponentsList, AttributeSHRegistries.Physique_Type.get());
                    ComponentsList.add(Component.m_237110_("attribute.keymapping.description.1", Component.m_237115_(f_96541_.f_91066_.f_92090_.m_90860_()).m_130940_(ChatFormatting.AQUA)).m_130940_(ChatFormatting.DARK_GRAY));
                }
            }
        }
        // Two fixed rows for talent and comprehension.
        int size2 = 2;
        if (pMouseX > f_97735_ + left + 0 + 195 && pMouseX < f_97735_ + left + 58 + 195 && pMouseY > f_97736_ + top && pMouseY < f_97736_ + top + size2 * 15) {
            int i = (pMouseY - f_97736_ - top) / 15;
            // Row 0 is talent; the hit box only admits row 1 otherwise, which is comprehension.
            if (i == 0)
                ComponentsList.add(Component.m_237115_(AttributeSHRegistries.Talent.get().m_22087_() + ".description").m_130940_(ChatFormatting.GREEN));
            else
                ComponentsList.add(Component.m_237115_(AttributeSHRegistries.Comprehension.get().m_22087_() + ".description").m_130940_(ChatFormatting.GREEN));
        }
        if (!ComponentsList.isEmpty()) {
            PoseStack poseStack = pGuiGraphics.m_280168_();
            poseStack.m_85836_();
            Matrix4f pose = poseStack.m_85850_().m_252922_();
            // Raising z by 100 draws the tooltip above the panel contents; the push and pop
            // restore the pose afterwards.
            pose.translate(0, 0, 100);
            pGuiGraphics.m_280666_(Minecraft.m_91087_().f_91062_, ComponentsList, pMouseX, pMouseY);
            poseStack.m_85849_();
        }
    }

    @Override
    public boolean m_7933_(int pKeyCode, int pScanCode, int pModifiers) {
        // Keys the base screen consumes never reach the toggle.
        if (super.m_7933_(pKeyCode, pScanCode, pModifiers)) return true;
        if (this.f_96541_.f_91066_.f_92090_.m_90832_(pKeyCode, pScanCode)) {
            // Each press flips the flag, so it stays set until the key is pressed again.
            keyShiftisdown = !keyShiftisdown;
        }
        // Returns true for every key, so none falls through to later handlers.
        return true;
    }

    boolean keyShiftisdown;
}
