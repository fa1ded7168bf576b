/*
 * Fills several vanilla block tags during data generation, using blocks taken from BlockRegistries
 * lists and fields. The provider's builder keeps one builder per tag key, so additions from
 * separate calls to the same tag accumulate.
 */
package belvilix.shanhaixiantu.datagens.tag;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.blocks.BlockRegistries;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class SHBlockTagsProvider extends BlockTagsProvider {
    public SHBlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "shanhaixiantu", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        // Each ore block goes into two separate vanilla tags. Looking up the builder once per
        // element only appends to the single builder kept for that key. An empty list leaves both
        // tags untouched.
        BlockRegistries.OreBlocklist.stream().forEach(c->m_206424_(BlockTags.f_144282_).m_255245_(c.get()));
        BlockRegistries.OreBlocklist.stream().forEach(c->m_206424_(BlockTags.f_144285_).m_255245_(c.get()));
        m_206424_(BlockTags.f_13106_)
                .m_255245_(BlockRegistries.moonmark_log.get())
                .m_255245_(BlockRegistries.jadelike_log.get())
                .m_255245_(BlockRegistries.starleaf_log.get())
                .m_255245_(BlockRegistries.spiritlike_log.get());
        // The get() calls run inside the generation pass, so the listed blocks must be available
        // by then rather than when the provider is built.
        BlockRegistries.zhiwublocklist.stream().forEach(c->m_206424_(BlockTags.f_144281_).m_255245_(c.get()));
        // Appends to the tag already filled from zhiwublocklist on the line above rather than
        // replacing it.
        m_206424_(BlockTags.f_144281_).m_255245_(BlockRegistries.moonmark_fruit.get()).m_255245_(BlockRegistries.jadelike_fruit.get()).m_255245_(BlockRegistries.starleaf_fruit.get()).m_255245_(BlockRegistries.spiritlike_fruit.get());
        m_206424_(BlockTags.f_144283_).m_255245_(BlockRegistries.lingdirblock.get());
    }

    /**
     * Builds a block TagKey in the mod's namespace through ModMain.prefix, for block tags the mod
     * defines itself.
     */
    public static TagKey<Block> create(String name) {
        return TagKey.m_203882_(Registries.f_256747_, ModMain.prefix(name));
    }
}
