/*
 * Generates tags for the spiritual-root registry named by
 * SpiritualRootAttributeInstanceGen.ResourceKey_Registry, following the same shape as the item
 * tags: a create helper builds keys, static fields hold them, and the overridden m_6577_ fills
 * them. Five tags each hold one root type. Five more each hold a pair, and every type appears in
 * exactly two pairs.
 */
package belvilix.shanhaixiantu.datagens.tag;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstanceGen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class SpiritualRootTagsProvider extends TagsProvider<SpiritualRootAttributeInstance>
{
    /**
     * Keys are tied to ResourceKey_Registry, the same registry the constructor hands to
     * TagsProvider, so keys and provider point at one registry. The method is private, so outside
     * this class only the public constants below expose these keys.
     */
    private static TagKey<SpiritualRootAttributeInstance> create(String name)
    {
        return TagKey.m_203882_(SpiritualRootAttributeInstanceGen.ResourceKey_Registry, ModMain.prefix(name));
    }

    /**
     * existingFileHelper may be null, as the annotation allows. It is handed straight to
     * TagsProvider along with the registry key and the namespace string.
     */
    public SpiritualRootTagsProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pLookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(pOutput, SpiritualRootAttributeInstanceGen.ResourceKey_Registry, pLookupProvider, "shanhaixiantu", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider)
    {
        // Single-type tags: each receives, via m_255204_, the one
        // SpiritualRootAttributeInstanceGen constant named after it. Nothing is read from
        // pProvider.
        this.m_206424_(SpiritualRootTagsProvider.ismetal).m_255204_(SpiritualRootAttributeInstanceGen.metal);
        this.m_206424_(SpiritualRootTagsProvider.iswood).m_255204_(SpiritualRootAttributeInstanceGen.wood);
        this.m_206424_(SpiritualRootTagsProvider.iswater).m_255204_(SpiritualRootAttributeInstanceGen.water);
        this.m_206424_(SpiritualRootTagsProvider.isfire).m_255204_(SpiritualRootAttributeInstanceGen.fire);
        this.m_206424_(SpiritualRootTagsProvider.isearth).m_255204_(SpiritualRootAttributeInstanceGen.earth);

        // Pair tags: metal is in ismetal_water and isearth_metal, water in ismetal_water and
        // iswater_wood, fire in isfire_earth and iswood_fire, earth in isfire_earth and
        // isearth_metal, and wood in iswater_wood and iswood_fire. Each root therefore matches its
        // own single tag plus two pair tags.
        this.m_206424_(SpiritualRootTagsProvider.ismetal_water)
                .m_255204_(SpiritualRootAttributeInstanceGen.metal)
                .m_255204_(SpiritualRootAttributeInstanceGen.water);
        this.m_206424_(SpiritualRootTagsProvider.isfire_earth)
                .m_255204_(SpiritualRootAttributeInstanceGen.fire)
                .m_255204_(SpiritualRootAttributeInstanceGen.earth);

        this.m_206424_(SpiritualRootTagsProvider.isearth_metal)
                .m_255204_(SpiritualRootAttributeInstanceGen.earth)
                .m_255204_(SpiritualRootAttributeInstanceGen.metal);

        this.m_206424_(SpiritualRootTagsProvider.iswater_wood)
                .m_255204_(SpiritualRootAttributeInstanceGen.water)
                .m_255204_(SpiritualRootAttributeInstanceGen.wood);

        this.m_206424_(SpiritualRootTagsProvider.iswood_fire)
                .m_255204_(SpiritualRootAttributeInstanceGen.wood)
                .m_255204_(SpiritualRootAttributeInstanceGen.fire);
    }

    // No entries are added to this tag in m_6577_
    public static final TagKey<SpiritualRootAttributeInstance> isempty = create("isempty");

    public static final TagKey<SpiritualRootAttributeInstance> ismetal = create("ismetal");
    public static final TagKey<SpiritualRootAttributeInstance> iswood = create("iswood");
    public static final TagKey<SpiritualRootAttributeInstance> iswater = create("iswater");
    public static final TagKey<SpiritualRootAttributeInstance> isfire = create("isfire");
    public static final TagKey<SpiritualRootAttributeInstance> isearth = create("isearth");

    public static final TagKey<SpiritualRootAttributeInstance> ismetal_water = create("ismetal_water");
    public static final TagKey<SpiritualRootAttributeInstance> isfire_earth = create("isfire_earth");

    public static final TagKey<SpiritualRootAttributeInstance> isearth_metal = create("isearth_metal");
    public static final TagKey<SpiritualRootAttributeInstance> iswater_wood = create("iswater_wood");
    public static final TagKey<SpiritualRootAttributeInstance> iswood_fire = create("iswood_fire");
}
