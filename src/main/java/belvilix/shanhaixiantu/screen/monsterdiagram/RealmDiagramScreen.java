/*
 * Lists every entry of the realm registry, sorted by each realm's Realm modifier value truncated
 * to an int, twelve to a page in two columns of six. Hovering a row builds a tooltip from that
 * realm's default modifiers through AttrubuteComponentUtil. The list and page buttons are rebuilt
 * on every initialisation, and the buttons move currentPage by twelve.
 */
package belvilix.shanhaixiantu.screen.monsterdiagram;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.util.AttrubuteComponentUtil;

import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.PageButton;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RealmDiagramScreen extends Screen {
    private static final ResourceLocation TEXTURE = ModMain.prefix("textures/gui/realmdiagram.png");

    protected int imageWidth = 384;
    protected int imageHeight = 216; // 图片大小
    private float xMouse;
    private float yMouse;

    private PageButton forwardButton;
    private PageButton backButton;

    protected int leftPos;
    protected int topPos;

    /**
     * Entries per page; half go in each column, so 12 gives six rows per column.
     */
    protected int listsize = 12;

    public RealmDiagramScreen() {
        super(Component.m_237115_("境界图解").m_130940_(ChatFormatting.WHITE));
    }

    int currentPage = 0;
    /**
     * Replaced as a whole on every initialisation, so it needs no clearing.
     */
    List<Map.Entry<ResourceKey<RealmAttributeInstance>, RealmAttributeInstance>> demoList = new LinkedList<>();

    @Override
    protected void m_7856_() {
        super.m_7856_();
        this.imageWidth = 354;
        this.imageHeight = 190;
        this.leftPos = (this.f_96543_ - this.imageWidth) / 2;
        this.topPos = (this.f_96544_ - this.imageHeight) / 2; // 图片在窗口中的位置

        // The sort key is the first Realm modifier value found, cast to int before comparing, so
        // 1.2 and 1.8 compare equal; a realm with no such modifier throws during initialisation.
        Registry<RealmAttributeInstance> registry = this.f_96541_.f_91073_.m_9598_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry);

        // 初始化demo！！
        demoList = registry.m_6579_().stream()
                .sorted(Comparator.comparingDouble(e -> (int) e.getValue().getDefaultModifiers().get(AttributeSHRegistries.Realm.get()).stream().findAny().get().m_22218_()))
                .collect(Collectors.toList());

        // The forward button sits 10 pixels right of the image and the back button 33 pixels left,
        // both at its bottom edge; both are recreated on every initialisation.
        this.forwardButton = this.m_142416_(new PageButton(this.leftPos + imageWidth + 10, this.topPos + imageHeight, true, (button) -> {
            this.pageForward();
        }, true));
        this.backButton = this.m_142416_(new PageButton(this.leftPos - 33, this.topPos + imageHeight, false, (button) -> {
            this.pageBack();
        }, true));

        // Set after demoList is rebuilt, because both checks read its size.
        this.updateButtonVisibility();

    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        // Stored before drawing so the frame uses the current cursor.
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

        this.rendertext(guiGraphics,x,y,pMouseX,pMouseY);
    }

    private void rendertext(GuiGraphics guiGraphics,int x,int y,int pMouseX, int pMouseY) {
        // The left column holds entries currentPage to currentPage+5 at x+59, in rows 16 pixels
        // apart from y+52; the right column holds the next six at x+207. With currentPage 12,
        // entry 18 lands at (x+207, y+52).
        for (int i = currentPage; i < currentPage + listsize/2; i++) {
            if (i < demoList.size())
                renderdemo(guiGraphics,x + 59,y + 52 + ((i-currentPage) * 16),demoList.get(i),pMouseX,pMouseY);
        }
        for (int i = currentPage+listsize/2; i < currentPage + listsize; i++) {
            if (i < demoList.size())
                renderdemo(guiGraphics,x + 207,y + 52 + ((i-currentPage-listsize/2) * 16),demoList.get(i),pMouseX,pMouseY);
        }
    }

    /**
     * Reused tooltip buffer, cleared before each fill so that only the hovered row's lines show.
     */
    List<Component> ComponentsList = new LinkedList<>();
    private void renderdemo(GuiGraphics guiGraphics,int x,int y,Map.Entry<ResourceKey<RealmAttributeInstance>, RealmAttributeInstance> entry,int pMouseX, int pMouseY) {
        ResourceKey<RealmAttributeInstance> key = entry.getKey();
        // Row text is the translated registry location in black.
        MutableComponent translatable = Component.m_237115_(key.m_135782_().toString()).m_130940_(ChatFormatting.BLACK);
        // 渲染文字
        PoseStack poseStack = guiGraphics.m_280168_();
        poseStack.m_85836_();
        // Raises the text 100 units toward the viewer; the pose is then restored for the next row.
        poseStack.m_252880_(0.0F, 0.0F, 100.0F);
        guiGraphics.m_280614_(Minecraft.m_91087_().f_91062_, translatable, x, y,-1,false);
        poseStack.m_85849_();
        // The hover area is 89 x 16 from the row origin with strict bounds, so a cursor exactly on
        // the row's top or left edge shows no tooltip.
        if (pMouseX > x  && pMouseX < x+89 && pMouseY > y && pMouseY < y+16) {
            RealmAttributeInstance value = entry.getValue();
            ComponentsList.clear();
            AttrubuteComponentUtil.AddAttributeInMultimap(
                    value.getDefaultModifiers(),ComponentsList,null);
            guiGraphics.m_280666_(Minecraft.m_91087_().f_91062_, ComponentsList, pMouseX, pMouseY);
        }
    }

    protected void pageBack() {
        // Steps back twelve entries and stops at 0.
        this.currentPage = Math.max(this.currentPage - listsize, 0);
        this.updateButtonVisibility();
    }

    protected void pageForward() {
        // Steps forward twelve, capped at the last index; with 20 entries, page 0 moves to 12 and
        // shows entries 12 to 19.
        this.currentPage = Math.min(this.currentPage + listsize, demoList.size() - 1);
        this.updateButtonVisibility();
    }

    private void updateButtonVisibility() {
        // Forward shows only while more than listsize entries remain from currentPage; back shows
        // at any index above 0.
        this.forwardButton.f_93624_ = this.currentPage + listsize < demoList.size();
        this.backButton.f_93624_ = this.currentPage > 0;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        return super.m_7933_(keyCode,scanCode,modifiers);
    }


}
