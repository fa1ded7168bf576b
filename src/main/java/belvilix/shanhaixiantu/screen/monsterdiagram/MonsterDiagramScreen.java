/*
 * Builds a list of entries from the config keyed modsimple, keeping each pairing of an entity type
 * with a realm key that belongs to the tag given to the constructor. The list is sorted by each
 * realm's value truncated to an int. The list and both page buttons are rebuilt on every
 * initialisation. Each frame draws the background and up to three entries from currentPage onward,
 * each an entity model turned toward the cursor plus a label; the buttons move currentPage by
 * three.
 */
package belvilix.shanhaixiantu.screen.monsterdiagram;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.attrubutes.modcultivationconfig.ModCultivationConfigInstance;
import belvilix.shanhaixiantu.attrubutes.modcultivationconfig.ModCultivationConfigInstanceGen;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;

import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.gui.screens.inventory.PageButton;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

// 妖兽图解屏幕：展示配置中属于给定境界标签的实体
public class MonsterDiagramScreen extends Screen {
    private static final ResourceLocation TEXTURE = ModMain.prefix("textures/gui/monsterdiagram.png");

    /**
     * Starting size only; initialisation overwrites it with 354 x 190 before anything is drawn.
     */
    protected int imageWidth = 384;
    protected int imageHeight = 216; // 图片大小
    /**
     * Cursor position from the latest frame, read when the entity models are posed.
     */
    private float xMouse;
    private float yMouse;

    private PageButton forwardButton;
    private PageButton backButton;

    TagKey<RealmAttributeInstance> jingjie;//境界

    protected int leftPos;
    protected int topPos;

    public MonsterDiagramScreen(TagKey<RealmAttributeInstance> realmAttributeInstanceTagKey) {
        super(Component.m_237115_("妖兽图解").m_130940_(ChatFormatting.WHITE));
        jingjie = realmAttributeInstanceTagKey;
    }

    /**
     * Index of the first entry shown, not a page number; it moves in steps of three.
     */
    int currentPage = 0;
    List<Demo> demoList = new LinkedList<>();

    @Override
    protected void m_7856_() {
        super.m_7856_();
        this.imageWidth = 354;
        this.imageHeight = 190;
        this.leftPos = (this.f_96543_ - this.imageWidth) / 2;
        this.topPos = (this.f_96544_ - this.imageHeight) / 2; // 图片在窗口中的位置

        // Cleared first so that a repeated initialisation does not append a second copy of every
        // entry.
        demoList.clear();

        Registry<RealmAttributeInstance> registry = this.f_96541_.f_91073_.m_9598_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry);
        Registry<ModCultivationConfigInstance> modCultivationConfigInstances = this.f_96541_.f_91073_.m_9598_().m_175515_(ModCultivationConfigInstanceGen.ResourceKey_Registry);

        // 初始化demo！！
        ModCultivationConfigInstance modCultivationConfigInstance = modCultivationConfigInstances.m_6246_(ModCultivationConfigInstanceGen.modsimple);
        // Each entity type carries a list of realm keys, so one entity with two matching realms
        // yields two entries.
        for (Map.Entry<EntityType<?>, List<ResourceKey<RealmAttributeInstance>>> entityTypeListEntry : modCultivationConfigInstance.getDefaultmap().entrySet()) {
            EntityType<?> key = entityTypeListEntry.getKey();
            List<ResourceKey<RealmAttributeInstance>> value = entityTypeListEntry.getValue();
            for (ResourceKey<RealmAttributeInstance> realmAttributeInstanceResourceKey : value) {
                // 看看对应境界是否属于该境界标签
                boolean matched = registry.m_203431_(jingjie).stream().flatMap(HolderSet::m_203614_).anyMatch(re -> re.m_203373_(ModMain.parse(realmAttributeInstanceResourceKey.m_135782_().toString())));
                // A match means some holder in the tag's set is this key, compared through a
                // location rebuilt from the key's string form; if the registry holds no set for
                // the tag, nothing matches.
                if (matched) {
                    RealmAttributeInstance realmAttributeInstance = registry.m_6246_(realmAttributeInstanceResourceKey);
                    // The value comes from whichever Realm modifier findAny returns; a realm with
                    // no such modifier throws NoSuchElementException and aborts initialisation.
                    double amount = realmAttributeInstance.getDefaultModifiers().get(AttributeSHRegistries.Realm.get()).stream().findAny().get().m_22218_();
                    demoList.add(new Demo(key,realmAttributeInstanceResourceKey,amount));
                }
            }

        }

        // 按境界数值排序
        this.demoList.sort(Comparator.comparingInt(e -> (int) e.getAmount()));

        // The forward button sits 10 pixels right of the image and the back button 33 pixels left,
        // both at its bottom edge; new buttons are made on every initialisation.
        this.forwardButton = this.m_142416_(new PageButton(this.leftPos + imageWidth + 10, this.topPos + imageHeight, true, (button) -> {
            this.pageForward();
        }, true));
        this.backButton = this.m_142416_(new PageButton(this.leftPos - 33, this.topPos + imageHeight, false, (button) -> {
            this.pageBack();
        }, true));

        // Visibility is set only after the list is filled, because both checks read its size.
        this.updateButtonVisibility();
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        // Stored before drawing so that this frame's entities face the current cursor.
        this.xMouse = (float)mouseX;
        this.yMouse = (float)mouseY;
        this.renderBg(guiGraphics, mouseX, mouseY, delta);
    }

    protected void renderBg(GuiGraphics guiGraphics,int pMouseX, int pMouseY, float pPartialTick) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);
        int x = (this.f_96543_ - this.imageWidth) / 2;
        int y = (this.f_96544_ - this.imageHeight) / 2;
        guiGraphics.m_280163_(TEXTURE, x, y, 0.0F, 0.0F, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

        this.rendertext(guiGraphics,x,y);
    }

    private void rendertext(GuiGraphics guiGraphics,int x,int y) {
        // Draws entries currentPage to currentPage+2 and skips indices past the end; entry k of
        // the page is drawn at x+89+89k, so the three columns start at x+89, x+178 and x+267, all
        // at y+160.
        for (int i = currentPage; i < currentPage +  3; i++) {
            if (i < demoList.size())
                renderdemo(guiGraphics,x + 89 + (89 * (i-currentPage)),y + 160,demoList.get(i));
        }
    }

    private void renderdemo(GuiGraphics guiGraphics,int x,int y,Demo demo) {
        EntityType<?> key = demo.getEntityType();
        ResourceKey<RealmAttributeInstance> resourceKey = demo.getResourceKey();
        MutableComponent entityName = (MutableComponent) key.m_20676_();
        // The label is the translated realm location, a full-width colon, then the entity name in
        // white.
        MutableComponent label = Component.m_237115_(resourceKey.m_135782_().toString()).m_130946_("：").m_7220_(entityName.m_130940_(ChatFormatting.WHITE));
        // 渲染实体
        Entity entity = key.m_20615_(Minecraft.m_91087_().f_91073_);
        // A new entity is created from the type on every frame; types that do not give a
        // LivingEntity get only their label.
        if (entity instanceof LivingEntity livingEntity) {

            // Look offsets are measured from a point 100 pixels right of and below the entry, so a
            // cursor at (x+100, y+100) gives zero on both axes.
            InventoryScreen.m_274545_(guiGraphics, x,y, 30, (x + 100)  - this.xMouse, (float)(y + 100) - this.yMouse, livingEntity);
        }
        // 渲染文字
        PoseStack poseStack = guiGraphics.m_280168_();
        poseStack.m_85836_();
        // Lifts the text 100 units toward the viewer so it draws over the entity model; the pop
        // below restores the pose for the next entry.
        poseStack.m_252880_(0.0F, 0.0F, 100.0F);
        guiGraphics.m_280614_(Minecraft.m_91087_().f_91062_, label, x-30, y + 30, -1,false);
        poseStack.m_85849_();
    }

    protected void pageBack() {
        // Steps back three entries and stops at 0: from 2 it goes to 0.
        this.currentPage = Math.max(this.currentPage - 3, 0);
        this.updateButtonVisibility();
    }

    protected void pageForward() {
        // Steps forward three, capped at the last index; the button is visible only when
        // currentPage+3 < size, so with 5 entries page 0 moves to 3 and shows entries 3 and 4.
        this.currentPage = Math.min(this.currentPage + 3, demoList.size() - 1);
        this.updateButtonVisibility();
    }

    private void updateButtonVisibility() {
        // Forward shows only while entries remain past the current three, for example page 0 with
        // 4 entries; back shows at any index above 0.
        this.forwardButton.f_93624_ = this.currentPage + 3 < demoList.size();
        this.backButton.f_93624_ = this.currentPage > 0;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        return super.m_7933_(keyCode,scanCode,modifiers);
    }

    // 境界与实体名称对应
    public class Demo {
        /**
         * Holds an entity type, one realm key and that realm's value, which the list is sorted by.
         */
        EntityType<?> entityType;
        ResourceKey<RealmAttributeInstance> resourceKey;
        double amount;

        public Demo(EntityType<?> entityType, ResourceKey<RealmAttributeInstance> resourceKey, double amount) {
            this.entityType = entityType;
            this.resourceKey = resourceKey;
            this.amount = amount;
        }

        public EntityType<?> getEntityType() {
            return entityType;
        }

        public ResourceKey<RealmAttributeInstance> getResourceKey() {
            return resourceKey;
        }

        public double getAmount() {
            return amount;
        }
    }

}
