/*
 * Generates item tag data for the mod: it declares one static TagKey per tag, all built through
 * create, and the overridden m_6577_ fills those keys with items taken from ItemsRegistries. Most
 * keys pair one-to-one with an item, so a diagram or danfang tag receives exactly the single item
 * sharing its base name, while isyvjian_fly gathers ten *_item entries into one group. The field
 * initialisers only build keys, so no item is looked up until m_6577_ runs. Because the keys are
 * public static, other code can read them and test items against the same tags this generator
 * writes.
 */
package belvilix.shanhaixiantu.datagens.tag;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.items.ItemsRegistries;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public class SHItemTagsProvider extends ItemTagsProvider {
    /**
     * The shared registry lookup and the block tag lookup go straight to ItemTagsProvider together
     * with the namespace string. ItemTagsProvider uses the block tag lookup when block tags are
     * copied into item tags, which this class never does, but the parent constructor still takes
     * it.
     */
    public SHItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTagProvider, ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, blockTagProvider, "shanhaixiantu", existingFileHelper);
    }

    /**
     * Tag-building hook called by the parent provider while it produces its output. It receives
     * the resolved lookup as pProvider but never reads it, because every entry here comes directly
     * from ItemsRegistries.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        // m_206424_ is given a key, and each m_255245_ call on its result adds one item and
        // returns that same result, so calls can chain. Each diagram tag here gets one item, so
        // for example isbamboo_sword_diagram holds only bamboo_sword_diagram. The .get() calls sit
        // inside this method rather than in field initialisers, so registry entries are read only
        // when tags are built.
        this.m_206424_(SHItemTagsProvider.isbamboo_sword_diagram).m_255245_(ItemsRegistries.bamboo_sword_diagram.get());
        this.m_206424_(SHItemTagsProvider.issoulfire_banner_diagram).m_255245_(ItemsRegistries.soulfire_banner_diagram.get());
        this.m_206424_(SHItemTagsProvider.iscoldironsword_diagram).m_255245_(ItemsRegistries.coldironsword_diagram.get());
        this.m_206424_(SHItemTagsProvider.isthunderbell_diagram).m_255245_(ItemsRegistries.thunderbell_diagram.get());
        this.m_206424_(SHItemTagsProvider.isarmybreakerhalberd_diagram).m_255245_(ItemsRegistries.armybreakerhalberd_diagram.get());
        this.m_206424_(SHItemTagsProvider.isstarsmasherhammer_diagram).m_255245_(ItemsRegistries.starsmasherhammer_diagram.get());
        this.m_206424_(SHItemTagsProvider.isworlddestroyerblade_diagram).m_255245_(ItemsRegistries.worlddestroyerblade_diagram.get());

        // Danfang tags follow the same one-item pattern for all 40 keys: each tag receives the
        // registry entry with its base name, so a tag test on isrevive_danfang matches
        // revive_danfang and nothing else.
        this.m_206424_(SHItemTagsProvider.isstonesplit_danfang).m_255245_(ItemsRegistries.stonesplit_danfang.get());
        this.m_206424_(SHItemTagsProvider.isclotblood_danfang).m_255245_(ItemsRegistries.clotblood_danfang.get());
        this.m_206424_(SHItemTagsProvider.ishideskin_danfang).m_255245_(ItemsRegistries.hideskin_danfang.get());
        this.m_206424_(SHItemTagsProvider.isqigather_danfang).m_255245_(ItemsRegistries.qigather_danfang.get());
        this.m_206424_(SHItemTagsProvider.isqirefine_danfang).m_255245_(ItemsRegistries.qirefine_danfang.get());
        this.m_206424_(SHItemTagsProvider.islifespan_danfang).m_255245_(ItemsRegistries.lifespan_danfang.get());
        this.m_206424_(SHItemTagsProvider.isrevive_danfang).m_255245_(ItemsRegistries.revive_danfang.get());
        this.m_206424_(SHItemTagsProvider.isspringwell_danfang).m_255245_(ItemsRegistries.springwell_danfang.get());
        this.m_206424_(SHItemTagsProvider.ismountainbreak_danfang).m_255245_(ItemsRegistries.mountainbreak_danfang.get());
        this.m_206424_(SHItemTagsProvider.isturtlebreathe_danfang).m_255245_(ItemsRegistries.turtlebreathe_danfang.get());
        this.m_206424_(SHItemTagsProvider.isdarkarmor_danfang).m_255245_(ItemsRegistries.darkarmor_danfang.get());
        this.m_206424_(SHItemTagsProvider.isspiritsea_danfang).m_255245_(ItemsRegistries.spiritsea_danfang.get());
        this.m_206424_(SHItemTagsProvider.isfoundation_danfang).m_255245_(ItemsRegistries.foundation_danfang.get());
        this.m_206424_(SHItemTagsProvider.isevergreen_danfang).m_255245_(ItemsRegistries.evergreen_danfang.get());
        this.m_206424_(SHItemTagsProvider.isbloodlotus_danfang).m_255245_(ItemsRegistries.bloodlotus_danfang.get());
        this.m_206424_(SHItemTagsProvider.issoulmend_danfang).m_255245_(ItemsRegistries.soulmend_danfang.get());
        this.m_206424_(SHItemTagsProvider.isthunderstrike_danfang).m_255245_(ItemsRegistries.thunderstrike_danfang.get());
        this.m_206424_(SHItemTagsProvider.isdragonblood_danfang).m_255245_(ItemsRegistries.dragonblood_danfang.get());
        this.m_206424_(SHItemTagsProvider.isdiamondbody_danfang).m_255245_(ItemsRegistries.diamondbody_danfang.get());
        this.m_206424_(SHItemTagsProvider.ispurplemansion_danfang).m_255245_(ItemsRegistries.purplemansion_danfang.get());
        this.m_206424_(SHItemTagsProvider.isskydust_danfang).m_255245_(ItemsRegistries.skydust_danfang.get());
        this.m_206424_(SHItemTagsProvider.isyouthkeep_danfang).m_255245_(ItemsRegistries.youthkeep_danfang.get());
        this.m_206424_(SHItemTagsProvider.isninesoul_danfang).m_255245_(ItemsRegistries.ninesoul_danfang.get());
        this.m_206424_(SHItemTagsProvider.isspiritgather_danfang).m_255245_(ItemsRegistries.spiritgather_danfang.get());
        this.m_206424_(SHItemTagsProvider.isstarbreak_danfang).m_255245_(ItemsRegistries.starbreak_danfang.get());
        this.m_206424_(SHItemTagsProvider.isgoldimmortal_danfang).m_255245_(ItemsRegistries.goldimmortal_danfang.get());
        this.m_206424_(SHItemTagsProvider.isprimalarmor_danfang).m_255245_(ItemsRegistries.primalarmor_danfang.get());
        this.m_206424_(SHItemTagsProvider.isgreatvoid_danfang).m_255245_(ItemsRegistries.greatvoid_danfang.get());
        this.m_206424_(SHItemTagsProvider.isgodrise_danfang).m_255245_(ItemsRegistries.godrise_danfang.get());
        this.m_206424_(SHItemTagsProvider.islongevity_danfang).m_255245_(ItemsRegistries.longevity_danfang.get());
        this.m_206424_(SHItemTagsProvider.isrebirth_danfang).m_255245_(ItemsRegistries.rebirth_danfang.get());
        this.m_206424_(SHItemTagsProvider.ismarrow_danfang).m_255245_(ItemsRegistries.marrow_danfang.get());
        this.m_206424_(SHItemTagsProvider.isgodslay_danfang).m_255245_(ItemsRegistries.godslay_danfang.get());
        this.m_206424_(SHItemTagsProvider.isprimordial_danfang).m_255245_(ItemsRegistries.primordial_danfang.get());
        this.m_206424_(SHItemTagsProvider.ischaosarmor_danfang).m_255245_(ItemsRegistries.chaosarmor_danfang.get());
        this.m_206424_(SHItemTagsProvider.iscosmos_danfang).m_255245_(ItemsRegistries.cosmos_danfang.get());
        this.m_206424_(SHItemTagsProvider.isascend_danfang).m_255245_(ItemsRegistries.ascend_danfang.get());
        this.m_206424_(SHItemTagsProvider.iseternal_danfang).m_255245_(ItemsRegistries.eternal_danfang.get());
        this.m_206424_(SHItemTagsProvider.issamsara_danfang).m_255245_(ItemsRegistries.samsara_danfang.get());
        this.m_206424_(SHItemTagsProvider.isoriginspirit_danfang).m_255245_(ItemsRegistries.originspirit_danfang.get());

        // This is the only tag in the file with several members. The ten chained m_255245_ calls
        // add ten separate items, so one tag test on isyvjian_fly matches any of them. To include
        // another item, add one more m_255245_ link before the closing semicolon.
        this.m_206424_(SHItemTagsProvider.isyvjian_fly)
                .m_255245_(ItemsRegistries.bamboo_sword_item.get())
                .m_255245_(ItemsRegistries.soulfire_banner_item.get())
                .m_255245_(ItemsRegistries.coldironsword_item.get())
                .m_255245_(ItemsRegistries.thunderbell_item.get())
                .m_255245_(ItemsRegistries.armybreakerhalberd_item.get())
                .m_255245_(ItemsRegistries.separationfirefan_item.get())
                .m_255245_(ItemsRegistries.starsmasherhammer_item.get())
                .m_255245_(ItemsRegistries.heavenlymirror_item.get())
                .m_255245_(ItemsRegistries.worlddestroyerblade_item.get())
                .m_255245_(ItemsRegistries.nineheavensbell_item.get())
        ;
    }

    /**
     * These static fields are initialised when the class loads, before any instance exists, so
     * m_6577_ can use them even though they are declared later in the source. Each key's name
     * string matches its field name.
     */
    public static final TagKey<Item> isbamboo_sword_diagram = create("isbamboo_sword_diagram");
    public static final TagKey<Item> issoulfire_banner_diagram = create("issoulfire_banner_diagram");
    public static final TagKey<Item> iscoldironsword_diagram = create("iscoldironsword_diagram");
    public static final TagKey<Item> isthunderbell_diagram = create("isthunderbell_diagram");
    public static final TagKey<Item> isarmybreakerhalberd_diagram = create("isarmybreakerhalberd_diagram");
    public static final TagKey<Item> isseparationfirefan_diagram = create("isseparationfirefan_diagram");
    public static final TagKey<Item> isstarsmasherhammer_diagram = create("isstarsmasherhammer_diagram");
    public static final TagKey<Item> isheavenlymirror_diagram = create("isheavenlymirror_diagram");
    public static final TagKey<Item> isworlddestroyerblade_diagram = create("isworlddestroyerblade_diagram");
    public static final TagKey<Item> isnineheavensbell_diagram = create("isnineheavensbell_diagram");

    /**
     * The danfang keys from here to isoriginspirit_danfang are filled in m_6577_ in exactly this
     * order. Keeping both lists in step makes a missing or misspelt pair easy to spot when a
     * danfang is added.
     */
    public static final TagKey<Item> isstonesplit_danfang = create("isstonesplit_danfang");
    public static final TagKey<Item> isclotblood_danfang = create("isclotblood_danfang");
    public static final TagKey<Item> ishideskin_danfang = create("ishideskin_danfang");
    public static final TagKey<Item> isqigather_danfang = create("isqigather_danfang");
    public static final TagKey<Item> isqirefine_danfang = create("isqirefine_danfang");
    public static final TagKey<Item> islifespan_danfang = create("islifespan_danfang");
    public static final TagKey<Item> isrevive_danfang = create("isrevive_danfang");
    public static final TagKey<Item> isspringwell_danfang = create("isspringwell_danfang");
    public static final TagKey<Item> ismountainbreak_danfang = create("ismountainbreak_danfang");
    public static final TagKey<Item> isturtlebreathe_danfang = create("isturtlebreathe_danfang");
    public static final TagKey<Item> isdarkarmor_danfang = create("isdarkarmor_danfang");
    public static final TagKey<Item> isspiritsea_danfang = create("isspiritsea_danfang");
    public static final TagKey<Item> isfoundation_danfang = create("isfoundation_danfang");
    public static final TagKey<Item> isevergreen_danfang = create("isevergreen_danfang");
    public static final TagKey<Item> isbloodlotus_danfang = create("isbloodlotus_danfang");
    public static final TagKey<Item> issoulmend_danfang = create("issoulmend_danfang");
    public static final TagKey<Item> isthunderstrike_danfang = create("isthunderstrike_danfang");
    public static final TagKey<Item> isdragonblood_danfang = create("isdragonblood_danfang");
    public static final TagKey<Item> isdiamondbody_danfang = create("isdiamondbody_danfang");
    public static final TagKey<Item> ispurplemansion_danfang = create("ispurplemansion_danfang");
    public static final TagKey<Item> isskydust_danfang = create("isskydust_danfang");
    public static final TagKey<Item> isyouthkeep_danfang = create("isyouthkeep_danfang");
    public static final TagKey<Item> isninesoul_danfang = create("isninesoul_danfang");
    public static final TagKey<Item> isspiritgather_danfang = create("isspiritgather_danfang");
    public static final TagKey<Item> isstarbreak_danfang = create("isstarbreak_danfang");
    public static final TagKey<Item> isgoldimmortal_danfang = create("isgoldimmortal_danfang");
    public static final TagKey<Item> isprimalarmor_danfang = create("isprimalarmor_danfang");
    public static final TagKey<Item> isgreatvoid_danfang = create("isgreatvoid_danfang");
    public static final TagKey<Item> isgodrise_danfang = create("isgodrise_danfang");
    public static final TagKey<Item> islongevity_danfang = create("islongevity_danfang");
    public static final TagKey<Item> isrebirth_danfang = create("isrebirth_danfang");
    public static final TagKey<Item> ismarrow_danfang = create("ismarrow_danfang");
    public static final TagKey<Item> isgodslay_danfang = create("isgodslay_danfang");
    public static final TagKey<Item> isprimordial_danfang = create("isprimordial_danfang");
    public static final TagKey<Item> ischaosarmor_danfang = create("ischaosarmor_danfang");
    public static final TagKey<Item> iscosmos_danfang = create("iscosmos_danfang");
    public static final TagKey<Item> isascend_danfang = create("isascend_danfang");
    public static final TagKey<Item> iseternal_danfang = create("iseternal_danfang");
    public static final TagKey<Item> issamsara_danfang = create("issamsara_danfang");
    public static final TagKey<Item> isoriginspirit_danfang = create("isoriginspirit_danfang");


    /**
     * Unlike the keys above, this one is not tied to a single item of the same name; m_6577_ fills
     * it with the ten *_item entries.
     */
    public static final TagKey<Item> isyvjian_fly = create("isyvjian_fly");

    /**
     * Builds an item tag key whose location comes from ModMain.prefix applied to name. Since the
     * result is typed TagKey<Item>, the registry key passed must be the item registry's. The
     * method is public, so other code can build item tag keys through the same ModMain.prefix
     * rule.
     */
    public static TagKey<Item> create(String name)
    {
        return TagKey.m_203882_(Registries.f_256913_, ModMain.prefix(name));
    }
}
