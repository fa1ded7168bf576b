/*
 * Generates the realm attribute registry's tag files during data generation, and exposes the tag
 * keys so other code can test realm entries against them. Only the is* tags list concrete realm
 * entries. The has*, *xiushi and anyxiushi tags only nest other tags, so their contents follow
 * from the is* tags. The has* tags run upward: each one covers its own stage and every later
 * stage. The *xiushi tags run downward: each one covers its own stage and every earlier stage.
 */
package belvilix.shanhaixiantu.datagens.tag;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class RealmTagsProvider extends TagsProvider<RealmAttributeInstance> {
    /**
     * Every key here is bound to RealmAttributeInstanceGen.ResourceKey_Registry. The superclass
     * constructor receives that same registry key, so the keys and the generated files refer to
     * one registry.
     */
    public static final TagKey<RealmAttributeInstance> hasfanren = create("hasfanren");
    public static final TagKey<RealmAttributeInstance> anyxiushi = create("anyxiushi");
    public static final TagKey<RealmAttributeInstance> islianqi = create("islianqi");
    public static final TagKey<RealmAttributeInstance> iszhuji = create("iszhuji");
    public static final TagKey<RealmAttributeInstance> isjindan = create("isjindan");
    public static final TagKey<RealmAttributeInstance> isyuanying = create("isyuanying");
    public static final TagKey<RealmAttributeInstance> ishuashen = create("ishuashen");
    public static final TagKey<RealmAttributeInstance> islianqixiushi = create("islianqixiushi");
    public static final TagKey<RealmAttributeInstance> iszhujixiushi = create("iszhujixiushi");
    public static final TagKey<RealmAttributeInstance> isjindanxiushi = create("isjindanxiushi");
    public static final TagKey<RealmAttributeInstance> isyuanyingxiushi = create("isyuanyingxiushi");
    public static final TagKey<RealmAttributeInstance> ishuashenxiushi = create("ishuashenxiushi");
    public static final TagKey<RealmAttributeInstance> haslianqi = create("haslianqi");
    public static final TagKey<RealmAttributeInstance> haszhuji = create("haszhuji");
    public static final TagKey<RealmAttributeInstance> hasjindan = create("hasjindan");
    public static final TagKey<RealmAttributeInstance> hasyuanying = create("hasyuanying");
    public static final TagKey<RealmAttributeInstance> hashuashen = create("hashuashen");
    /**
     * Each phase tag holds the early, middle and late entries of one phase. They are filled in the
     * generation method below.
     */
    public static final TagKey<RealmAttributeInstance> isphase_1 = create("isphase_1");
    public static final TagKey<RealmAttributeInstance> isphase_2 = create("isphase_2");
    public static final TagKey<RealmAttributeInstance> isphase_3 = create("isphase_3");
    public static final TagKey<RealmAttributeInstance> isphase_4 = create("isphase_4");
    public static final TagKey<RealmAttributeInstance> isphase_5 = create("isphase_5");


    /**
     * Each hasphase_N resolves to phase N and every higher phase. For example, hasphase_3 nests
     * isphase_3, isphase_4 and isphase_5. So a phase_4_middle entry matches hasphase_1 through
     * hasphase_4 but not hasphase_5.
     */
    public static final TagKey<RealmAttributeInstance> hasphase_1 = create("hasphase_1");
    public static final TagKey<RealmAttributeInstance> hasphase_2 = create("hasphase_2");
    public static final TagKey<RealmAttributeInstance> hasphase_3 = create("hasphase_3");
    public static final TagKey<RealmAttributeInstance> hasphase_4 = create("hasphase_4");
    public static final TagKey<RealmAttributeInstance> hasphase_5 = create("hasphase_5");
    /**
     * Builds a key in the realm registry whose id comes from ModMain.prefix. The name passed here
     * is the one the generated tag is known by.
     */
    private static TagKey<RealmAttributeInstance> create(String name) {
        return TagKey.m_203882_(RealmAttributeInstanceGen.ResourceKey_Registry, ModMain.prefix(name));
    }

    /**
     * The existing-file helper may be null, as annotated. The "shanhaixiantu" string passed up is
     * the namespace the generated tags are written under.
     */
    public RealmTagsProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pLookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(pOutput, RealmAttributeInstanceGen.ResourceKey_Registry, pLookupProvider, "shanhaixiantu", existingFileHelper);
    }



    /**
     * Repeated builder lookups for one tag key return the same builder, so additions made in
     * separate calls accumulate. The order of the blocks below does not change the output, because
     * nested tags are written as references rather than as copies of their contents.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        // Direct entries are realm resource keys from RealmAttributeInstanceGen. Each must exist
        // in the registry lookup, or the provider reports it as missing when writing the tag.
        this.m_206424_(isphase_1)
                .m_255204_(RealmAttributeInstanceGen.phase_1_early)
                .m_255204_(RealmAttributeInstanceGen.phase_1_middle)
                .m_255204_(RealmAttributeInstanceGen.phase_1_late);
        this.m_206424_(isphase_2)
                .m_255204_(RealmAttributeInstanceGen.phase_2_early)
                .m_255204_(RealmAttributeInstanceGen.phase_2_middle)
                .m_255204_(RealmAttributeInstanceGen.phase_2_late);
        this.m_206424_(isphase_3)
                .m_255204_(RealmAttributeInstanceGen.phase_3_early)
                .m_255204_(RealmAttributeInstanceGen.phase_3_middle)
                .m_255204_(RealmAttributeInstanceGen.phase_3_late);
        this.m_206424_(isphase_4)
                .m_255204_(RealmAttributeInstanceGen.phase_4_early)
                .m_255204_(RealmAttributeInstanceGen.phase_4_middle)
                .m_255204_(RealmAttributeInstanceGen.phase_4_late);
        this.m_206424_(isphase_5)
                .m_255204_(RealmAttributeInstanceGen.phase_5_early)
                .m_255204_(RealmAttributeInstanceGen.phase_5_middle)
                .m_255204_(RealmAttributeInstanceGen.phase_5_late);

        // These are written as references to the isphase tags. Adding an entry to isphase_N
        // therefore extends every hasphase_M with M at most N.
        this.m_206424_(hasphase_1)
                .addTags(isphase_1)
                .addTags(isphase_2)
                .addTags(isphase_3)
                .addTags(isphase_4)
                .addTags(isphase_5);
        this.m_206424_(hasphase_2)
                .addTags(isphase_2)
                .addTags(isphase_3)
                .addTags(isphase_4)
                .addTags(isphase_5);
        this.m_206424_(hasphase_3)
                .addTags(isphase_3)
                .addTags(isphase_4)
                .addTags(isphase_5);
        this.m_206424_(hasphase_4)
                .addTags(isphase_4)
                .addTags(isphase_5);
        this.m_206424_(hasphase_5)
                .addTags(isphase_5);

        // Lianqi lists thirteen entries, while the four later stages list four each. Every stage
        // tag further down references these is-tags, so editing an entry list here changes each
        // tag built from it.
        this.m_206424_(islianqi)
                .m_255204_(RealmAttributeInstanceGen.lianqi1)
                .m_255204_(RealmAttributeInstanceGen.lianqi2)
                .m_255204_(RealmAttributeInstanceGen.lianqi3)
                .m_255204_(RealmAttributeInstanceGen.lianqi4)
                .m_255204_(RealmAttributeInstanceGen.lianqi5)
                .m_255204_(RealmAttributeInstanceGen.lianqi6)
                .m_255204_(RealmAttributeInstanceGen.lianqi7)
                .m_255204_(RealmAttributeInstanceGen.lianqi8)
                .m_255204_(RealmAttributeInstanceGen.lianqi9)
                .m_255204_(RealmAttributeInstanceGen.lianqi10)
                .m_255204_(RealmAttributeInstanceGen.lianqi11)
                .m_255204_(RealmAttributeInstanceGen.lianqi12)
                .m_255204_(RealmAttributeInstanceGen.lianqi13);

        this.m_206424_(iszhuji)
                .m_255204_(RealmAttributeInstanceGen.zhuji1)
                .m_255204_(RealmAttributeInstanceGen.zhuji2)
                .m_255204_(RealmAttributeInstanceGen.zhuji3)
                .m_255204_(RealmAttributeInstanceGen.zhuji4);

        this.m_206424_(isjindan)
                .m_255204_(RealmAttributeInstanceGen.jindan1)
                .m_255204_(RealmAttributeInstanceGen.jindan2)
                .m_255204_(RealmAttributeInstanceGen.jindan3)
                .m_255204_(RealmAttributeInstanceGen.jindan4);


        this.m_206424_(isyuanying)
                .m_255204_(RealmAttributeInstanceGen.yuanying1)
                .m_255204_(RealmAttributeInstanceGen.yuanying2)
                .m_255204_(RealmAttributeInstanceGen.yuanying3)
                .m_255204_(RealmAttributeInstanceGen.yuanying4);

        this.m_206424_(ishuashen)
                .m_255204_(RealmAttributeInstanceGen.huashen1)
                .m_255204_(RealmAttributeInstanceGen.huashen2)
                .m_255204_(RealmAttributeInstanceGen.huashen3)
                .m_255204_(RealmAttributeInstanceGen.huashen4);

        // anyxiushi nests the same five tags as haslianqi. The two resolve to the same entries
        // even though they are written as separate tags.
        this.m_206424_(anyxiushi)
                .addTags(islianqi)
                .addTags(iszhuji)
                .addTags(isjindan)
                .addTags(isyuanying)
                .addTags(ishuashen);

        // For a zhuji2 entry, which sits in iszhuji, membership holds in haslianqi and haszhuji.
        // It does not hold in hasjindan, hasyuanying or hashuashen.
        this.m_206424_(haslianqi)
                .addTags(islianqi)
                .addTags(iszhuji)
                .addTags(isjindan)
                .addTags(isyuanying)
                .addTags(ishuashen);
        this.m_206424_(haszhuji)
                .addTags(iszhuji)
                .addTags(isjindan)
                .addTags(isyuanying)
                .addTags(ishuashen);
        this.m_206424_(hasjindan)
                .addTags(isjindan)
                .addTags(isyuanying)
                .addTags(ishuashen);
        this.m_206424_(hasyuanying)
                .addTags(isyuanying)
                .addTags(ishuashen);

        this.m_206424_(hashuashen)
                .addTags(ishuashen);

        // This is the reverse of the has* tags. Since iszhujixiushi takes zhuji and lianqi, the
        // same zhuji2 entry matches iszhujixiushi through ishuashenxiushi but not islianqixiushi.
        // ishuashenxiushi ends up with the same five stages as anyxiushi, and the order of nesting
        // within a tag does not affect membership.
        this.m_206424_(islianqixiushi)
                .addTags(islianqi);
        this.m_206424_(iszhujixiushi)
                .addTags(iszhuji)
                .addTags(islianqi);
        this.m_206424_(isjindanxiushi)
                .addTags(islianqi)
                .addTags(iszhuji)
                .addTags(isjindan);
        this.m_206424_(isyuanyingxiushi)
                .addTags(islianqi)
                .addTags(iszhuji)
                .addTags(isjindan)
                .addTags(isyuanying);
        this.m_206424_(ishuashenxiushi)
                .addTags(islianqi)
                .addTags(iszhuji)
                .addTags(isjindan)
                .addTags(isyuanying)
                .addTags(ishuashen);

    }
}
