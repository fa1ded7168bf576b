/*
 * Generates entity-type tag data for the mod from four public tag keys built at class load. The
 * generation method gives each of two cultivator tags five mod entity types and makes is_xiushi
 * the union of those two by nesting them. It then lists vanilla entity types in is_yaoshou. The
 * mod entries are read through registry objects, so those entity types must be registered before
 * the tags are generated.
 */
package belvilix.shanhaixiantu.datagens.tag;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.entity.EntityRigisters;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class EntityTagGenerator extends EntityTypeTagsProvider {
    /**
     * The four keys are created once, in the entity-type registry, under names prefixed by
     * ModMain.prefix.
     */
    public static final TagKey<EntityType<?>> is_xiushi = create("is_xiushi");
    public static final TagKey<EntityType<?>> is_zhengdaoxiushi = create("is_zhengdaoxiushi");
    public static final TagKey<EntityType<?>> is_modaoxiushi = create("is_modaoxiushi");
    public static final TagKey<EntityType<?>> is_yaoshou = create("is_yaoshou");

    private static TagKey<EntityType<?>> create(String pName) {
        return TagKey.m_203882_(Registries.f_256939_, ModMain.prefix(pName));
    }
    /**
     * Passes the mod id and the optional file helper up to the vanilla provider; the helper may be
     * null.
     */
    public EntityTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> provider, @Nullable ExistingFileHelper helper) {
        super(output, provider, "shanhaixiantu", helper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider provider) {

        // The five zhengdao cultivator entity types, lianqi through huashen, form
        // is_zhengdaoxiushi; each get() needs its registry object already filled.
        m_206424_(is_zhengdaoxiushi)
                .m_255245_(EntityRigisters.zhengdao_cultivator_entity_lianqi.get())
                .m_255245_(EntityRigisters.zhengdao_cultivator_entity_zhuji.get())
                .m_255245_(EntityRigisters.zhengdao_cultivator_entity_jindan.get())
                .m_255245_(EntityRigisters.zhengdao_cultivator_entity_yuanying.get())
                .m_255245_(EntityRigisters.zhengdao_cultivator_entity_huashen.get());

        // The modao set mirrors the zhengdao one with the same five tiers, lianqi through huashen.
        m_206424_(is_modaoxiushi)
                .m_255245_(EntityRigisters.modao_cultivator_entity_lianqi.get())
                .m_255245_(EntityRigisters.modao_cultivator_entity_zhuji.get())
                .m_255245_(EntityRigisters.modao_cultivator_entity_jindan.get())
                .m_255245_(EntityRigisters.modao_cultivator_entity_yuanying.get())
                .m_255245_(EntityRigisters.modao_cultivator_entity_huashen.get());

        // is_xiushi lists no entity directly; it nests the two tags above, so adding a cultivator
        // to either one also puts it in is_xiushi.
        m_206424_(is_xiushi)
                .addTags(is_zhengdaoxiushi,is_modaoxiushi);


        // Thirty-three vanilla entity types, and no mod entities, make up is_yaoshou.
        m_206424_(is_yaoshou)
                .m_255245_(EntityType.f_20524_)
                .m_255245_(EntityType.f_20479_)
                .m_255245_(EntityType.f_20526_)
                .m_255245_(EntityType.f_20554_)
                .m_255245_(EntityType.f_20499_)
                .m_255245_(EntityType.f_20562_)
                .m_255245_(EntityType.f_20530_)
                .m_255245_(EntityType.f_20458_)
                .m_255245_(EntityType.f_20513_)
                .m_255245_(EntityType.f_20501_)
                .m_255245_(EntityType.f_20456_)
                .m_255245_(EntityType.f_20468_)
                .m_255245_(EntityType.f_20551_)
                .m_255245_(EntityType.f_20566_)
                .m_255245_(EntityType.f_20481_)
                .m_255245_(EntityType.f_20491_)
                .m_255245_(EntityType.f_20511_)
                .m_255245_(EntityType.f_20509_)
                .m_255245_(EntityType.f_20500_)
                .m_255245_(EntityType.f_20531_)
                .m_255245_(EntityType.f_20455_)
                .m_255245_(EntityType.f_20567_)
                .m_255245_(EntityType.f_20521_)
                .m_255245_(EntityType.f_20493_)
                .m_255245_(EntityType.f_20512_)
                .m_255245_(EntityType.f_20497_)
                .m_255245_(EntityType.f_20568_)
                .m_255245_(EntityType.f_20453_)
                .m_255245_(EntityType.f_20518_)
                .m_255245_(EntityType.f_20563_)
                .m_255245_(EntityType.f_20496_)
                .m_255245_(EntityType.f_217015_)
                .m_255245_(EntityType.f_20565_);
    }
}
