/*
 * Rebuilds, on every init, an ordered list of AttrubuteComponent rows that AttrubuteComponentUtil
 * makes from the player's attributes, and draws them in two columns with a tooltip for the hovered
 * row. Fixed rows come first: Qi_Blood, Physical_Attack, Physical_Defense, the two registry-backed
 * types, Realm, then five value-and-maximum pairs. The attributes they cover are collected in
 * shown, and every remaining attribute from livingattributelist and playerattributelist then gets
 * a row of its own.
 */
package belvilix.shanhaixiantu.screen.player;

import belvilix.shanhaixiantu.attrubutes.AttributeInstanceInterface;
import belvilix.shanhaixiantu.attrubutes.physiquetype.PhysiqueTypeAttributeInstanceGen;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstanceGen;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.util.AttrubuteComponent;
import belvilix.shanhaixiantu.util.AttrubuteComponentUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.RegistryObject;

//属性面板：列出玩家的各项属性，悬停显示描述，按Shift切换为详细计算
public class PlayerAttrubuteContiainerScreen extends AbstractContainerScreen<PlayerAttrubuteContainerMenu> {
    private final Player player;
    /**
     * Cleared at the start of each init, so rebuilding, such as on resize, doesn't append a second
     * copy of every row.
     */
    List<AttrubuteComponent> attrubuteComponentList = new LinkedList<>();
    /**
     * Works as a toggle, not a held state: it flips once per matching key press, starts false for
     * each new screen, and is kept across re-init.
     */
    boolean keyShiftisdown = false;

    public PlayerAttrubuteContiainerScreen(PlayerAttrubuteContainerMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
        this.player = pPlayerInventory.f_35978_;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void m_7856_() {
        this.f_97726_ = 300;
        this.f_97727_ = 220;
        super.m_7856_();
        attrubuteComponentList.clear();
        attrubuteComponentList.add(AttrubuteComponentUtil.applicationHealth(player, AttributeSHRegistries.Qi_Blood));
        attrubuteComponentList.add(AttrubuteComponentUtil.application(player, AttributeSHRegistries.Physical_Attack));
        attrubuteComponentList.add(AttrubuteComponentUtil.application(player, AttributeSHRegistries.Physical_Defense));
        // The double cast only relabels the registry's element type as AttributeInstanceInterface.
        // With erased generics nothing is checked here, so a registry holding other types would
        // fail later, where its elements are read.
        attrubuteComponentList.add(AttrubuteComponentUtil.applicationArray_Type(player, AttributeSHRegistries.Spiritual_Root.get(),
                (Registry<AttributeInstanceInterface>) (Registry<?>) player.m_9236_().m_9598_().m_175515_(SpiritualRootAttributeInstanceGen.ResourceKey_Registry)));
        attrubuteComponentList.add(AttrubuteComponentUtil.applicationArray_Type(player, AttributeSHRegistries.Physique_Type.get(),
                (Registry<AttributeInstanceInterface>) (Registry<?>) player.m_9236_().m_9598_().m_175515_(PhysiqueTypeAttributeInstanceGen.ResourceKey_Registry)));
        //境界按名字展示：取数值最大的境界修饰符
        String realm = player.m_21204_().m_22146_(AttributeSHRegistries.Realm.get()).m_22122_().stream().max(Comparator.comparingDouble(AttributeModifier::m_22218_))
                .map(modifier -> AttrubuteComponentUtil.getUUIDKey(player.m_9236_(), modifier.m_22209_())).orElse("无");
        attrubuteComponentList.add(AttrubuteComponentUtil.application(player, AttributeSHRegistries.Realm.get(), realm));
        // Starts with the three attributes that just got special rows. addDouble adds each pair,
        // and the loop below skips whatever is listed here.
        List<Attribute> shown = new ArrayList<>(List.of(AttributeSHRegistries.Spiritual_Root.get(), AttributeSHRegistries.Physique_Type.get(), AttributeSHRegistries.Realm.get()));
        addDouble(shown, AttributeSHRegistries.True_Essence, AttributeSHRegistries.Max_True_Essence);
        addDouble(shown, AttributeSHRegistries.Spiritual_Power, AttributeSHRegistries.Max_Spiritual_Power);
        addDouble(shown, AttributeSHRegistries.Divine_Sense, AttributeSHRegistries.Max_Divine_Sense);
        addDouble(shown, AttributeSHRegistries.Desire_Value, AttributeSHRegistries.Max_Desire_Value);
        addDouble(shown, AttributeSHRegistries.Drug_Resistance, AttributeSHRegistries.Max_Drug_Resistance);
        // A copy, so the addAll below doesn't change the shared livingattributelist.
        List<RegistryObject<Attribute>> attributes = new ArrayList<>(AttributeSHRegistries.livingattributelist);
        attributes.addAll(AttributeSHRegistries.playerattributelist);
        for (RegistryObject<Attribute> attribute : attributes) {
            if (!shown.contains(attribute.get())) {
                attrubuteComponentList.add(AttrubuteComponentUtil.application(player, attribute.get()));
            }
        }
    }

    /**
     * Puts a value and its maximum into one row, e.g. True_Essence with Max_True_Essence, and
     * marks both as shown so neither gets a separate row.
     */
    private void addDouble(List<Attribute> shown, RegistryObject<Attribute> attribute, RegistryObject<Attribute> maxattribute) {
        attrubuteComponentList.add(AttrubuteComponentUtil.application(player, attribute.get(), maxattribute.get()));
        shown.add(attribute.get());
        shown.add(maxattribute.get());
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        // Rows per column is ceil(n / 2): 15 entries give 8, so indices 0 to 7 fill the left
        // column and 8 to 14 the right one, 150 pixels over. Index 9 lands at y offset 8 + 1 * 10
        // = 18. With no entries rows is 0, but the loop body never runs, so i / rows is never
        // evaluated.
        int rows = (attrubuteComponentList.size() + 1) / 2;
        for (int i = 0; i < attrubuteComponentList.size(); i++) {
            int x = this.f_97735_ + 8 + (i / rows) * 150;
            int y = this.f_97736_ + 8 + (i % rows) * 10;
            AttrubuteComponent attrubuteComponent = attrubuteComponentList.get(i);
            pGuiGraphics.m_280614_(this.f_96547_, attrubuteComponent.getComponent(), x, y, -1, false);
            // The half-open 150 by 10 box equals one cell, so two rows never both claim the mouse.
            if (pMouseX >= x && pMouseX < x + 150 && pMouseY >= y && pMouseY < y + 10) {
                List<Component> tooltip = new LinkedList<>();
                // The first tooltip line takes key suffix 1 or 0 from the toggle, with the toggle
                // key's m_90860_() as its argument.
                tooltip.add(Component.m_237110_("attribute.keymapping.description." + (keyShiftisdown ? 1 : 0), Component.m_237115_(this.f_96541_.f_91066_.f_92090_.m_90860_())));
                if (keyShiftisdown) {
                    attrubuteComponent.getAttrubuteComponent(tooltip);
                } else {
                    attrubuteComponent.getDescriptionComponent(tooltip);
                }
                pGuiGraphics.m_280666_(this.f_96547_, tooltip, pMouseX, pMouseY);
            }
        }
    }

    //没有物品栏，只画标题
    @Override
    protected void m_280003_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
        pGuiGraphics.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_, this.f_97729_, 4210752, false);
    }

    @Override
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        this.m_280273_(pGuiGraphics);
    }

    @Override
    public boolean m_7933_(int pKeyCode, int pScanCode, int pModifiers) {
        // A matching key flips the toggle and returns true, so super.m_7933_ never sees it; other
        // keys go on to super.
        if (this.f_96541_.f_91066_.f_92090_.m_90832_(pKeyCode, pScanCode)) {
            keyShiftisdown = !keyShiftisdown;
            return true;
        }
        return super.m_7933_(pKeyCode, pScanCode, pModifiers);
    }
}
