/*
 * Generates the mod's advancements as a single chain. A root advancement uses SHSimpleTrigger, and
 * each listed realm key then adds one advancement linked to the advancement made before it. Every
 * advancement shows the awakening item and is saved under shanhaixiantu:joinshanhai/. Each realm
 * step's criterion is a Change_Reallm_Tringgre instance. It is built from the Realm attribute's
 * m_22087_ value joined to the realm key's full id.
 */
package belvilix.shanhaixiantu.datagens.advance;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.advance.Change_Reallm_Tringgre;
import belvilix.shanhaixiantu.advance.SHSimpleTrigger;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.FrameType;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.advancements.AdvancementSubProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;

public class ModAdvanceProvider implements AdvancementSubProvider {

    @Override
    public void m_245571_(HolderLookup.Provider registries, Consumer<Advancement> saver) {
        // The root passes a texture path in the slot where each realm advancement passes null, and
        // it uses the GOAL frame rather than CHALLENGE.
        Advancement advancement = Advancement.Builder.m_138353_()
                .m_138371_(
                        ItemsRegistries.awakening.get(),
                        Component.m_237115_("欢迎来到仙海仙途").m_130940_(ChatFormatting.GOLD),
                        Component.m_237115_("踏上修行路").m_130940_(ChatFormatting.DARK_GREEN),
                        ModMain.parse("textures/block/diamond_block.png"),
                        FrameType.GOAL,
                        true,
                        true,
                        false
                )
                .m_138386_("joinshanhai", SHSimpleTrigger.TriggerInstance.createInstance())
                .m_138389_(saver, "shanhaixiantu:joinshanhai/root");

        // Each call returns the advancement it just saved, which is fed into the next call. The
        // order of these lines therefore sets the chain: lianqi1, then lianqi13, and so on through
        // to huashen4. Reordering them changes which realm advancement follows which.
        advancement = addRealmAdvancement(saver, advancement, RealmAttributeInstanceGen.lianqi1);
        advancement = addRealmAdvancement(saver, advancement, RealmAttributeInstanceGen.lianqi13);
        advancement = addRealmAdvancement(saver, advancement, RealmAttributeInstanceGen.zhuji1);
        advancement = addRealmAdvancement(saver, advancement, RealmAttributeInstanceGen.zhuji4);
        advancement = addRealmAdvancement(saver, advancement, RealmAttributeInstanceGen.jindan1);
        advancement = addRealmAdvancement(saver, advancement, RealmAttributeInstanceGen.jindan4);
        advancement = addRealmAdvancement(saver, advancement, RealmAttributeInstanceGen.yuanying1);
        advancement = addRealmAdvancement(saver, advancement, RealmAttributeInstanceGen.yuanying4);
        advancement = addRealmAdvancement(saver, advancement, RealmAttributeInstanceGen.huashen1);
        // The last returned advancement is not used further; huashen4 is the end of the chain.
        advancement = addRealmAdvancement(saver, advancement, RealmAttributeInstanceGen.huashen4);
    }

    /**
     * Builds, saves and returns one CHALLENGE advancement linked to the given advancement. The
     * title uses the key's full id, namespace included, while the criterion name and the saved id
     * use only its path. So for a key whose path is zhuji4, the advancement is saved as
     * shanhaixiantu:joinshanhai/zhuji4, and each realm key needs a distinct path.
     */
    private Advancement addRealmAdvancement(Consumer<Advancement> saver, Advancement advancement, ResourceKey<RealmAttributeInstance> realmResourceKey) {
        return Advancement.Builder.m_138353_()
                .m_138398_(advancement)
                .m_138371_(
                        ItemsRegistries.awakening.get(),
                        Component.m_237115_(realmResourceKey.m_135782_().toString()).m_130940_(ChatFormatting.GREEN),
                        Component.m_237115_("§d突破修为修为").m_130940_(ChatFormatting.YELLOW),
                        null,
                        FrameType.CHALLENGE,
                        true,
                        true,
                        false
                )
                .m_138386_(
                        realmResourceKey.m_135782_().m_135815_(),
                        Change_Reallm_Tringgre.TriggerInstance.createInstance(getUUIDString(realmResourceKey))
                )
                .m_138389_(saver,"shanhaixiantu:joinshanhai/"+realmResourceKey.m_135782_().m_135815_());
    }

    /**
     * Joins the Realm attribute's m_22087_ value and the realm key's full id with a colon. For a
     * key ns:p, the result is that value followed by :ns:p.
     */
    private String getUUIDString(ResourceKey<RealmAttributeInstance> realmResourceKey) {
        return AttributeSHRegistries.Realm.get().m_22087_()+":"+realmResourceKey.m_135782_().toString();
    }


}
