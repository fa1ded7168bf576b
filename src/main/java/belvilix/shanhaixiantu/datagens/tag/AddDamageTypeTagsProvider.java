/*
 * Generates damage-type tag data for the mod by defining two mod tags and filling those and three
 * vanilla tags with mod and vanilla damage types. The public static tag keys are built once when
 * the class loads, and the generation method then assigns members to them. One vanilla tag gets
 * is_zhenshang as a nested tag instead of its listed types.
 */
package belvilix.shanhaixiantu.datagens.tag;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.datagens.damagetype.DamageTypeProvider;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.DamageTypeTagsProvider;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class AddDamageTypeTagsProvider extends DamageTypeTagsProvider {
    public static TagKey<DamageType> is_heavenly_mirror_reflect = create("is_heavenly_mirror_reflect");
    public static TagKey<DamageType> is_zhenshang = create("is_zhenshang");
    public AddDamageTypeTagsProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pLookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(pOutput, pLookupProvider, "shanhaixiantu", existingFileHelper);
    }
     /**
      * Builds a key in the damage-type registry under the name that ModMain.prefix gives.
      */
     private static TagKey<DamageType> create(String pName) {
        return TagKey.m_203882_(Registries.f_268580_, ModMain.prefix(pName));
    }
    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {

        // Puts seven of the mod's damage types into one vanilla tag.
        m_206424_(DamageTypeTags.f_273918_)
                .m_255204_(DamageTypeProvider.sworddamage)
                .m_255204_(DamageTypeProvider.bleeding)
                .m_255204_(DamageTypeProvider.spell)
                .m_255204_(DamageTypeProvider.burn)
                .m_255204_(DamageTypeProvider.poison)
                .m_255204_(DamageTypeProvider.heavenly_tribulation)
                .m_255204_(DamageTypeProvider.zhenshang);

        // is_zhenshang holds exactly two mod damage types, heavenly_tribulation and zhenshang.
        m_206424_(is_zhenshang)
                .m_255204_(DamageTypeProvider.heavenly_tribulation)
                .m_255204_(DamageTypeProvider.zhenshang);

        // Adds is_zhenshang as a nested tag instead of copying its members, so whatever
        // is_zhenshang holds also counts for this vanilla tag.
        m_206424_(DamageTypeTags.f_268738_)
                .addTags(is_zhenshang);

        // Only sworddamage joins this vanilla tag.
        m_206424_(DamageTypeTags.f_268415_)
                .m_255204_(DamageTypeProvider.sworddamage);

        // Two mod damage types and fourteen vanilla damage types make up the reflect tag.
        m_206424_(is_heavenly_mirror_reflect)
                .m_255204_(DamageTypeProvider.spell)
                .m_255204_(DamageTypeProvider.heavenly_tribulation)
                .m_255204_(DamageTypes.f_268530_)
                .m_255204_(DamageTypes.f_268482_)
                .m_255204_(DamageTypes.f_286979_)
                .m_255204_(DamageTypes.f_268448_)
                .m_255204_(DamageTypes.f_268565_)
                .m_255204_(DamageTypes.f_268679_)
                .m_255204_(DamageTypes.f_268425_)
                .m_255204_(DamageTypes.f_268641_)
                .m_255204_(DamageTypes.f_268556_)
                .m_255204_(DamageTypes.f_268684_)
                .m_255204_(DamageTypes.f_268428_)
                .m_255204_(DamageTypes.f_268534_)
                .m_255204_(DamageTypes.f_268714_)
                .m_255204_(DamageTypes.f_268739_);



    }

}
