// Stand-in for Minecraft's TemplateStructurePiece: a piece built from a structure template (the stand-in loads no templates; data markers are run on request).
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

import java.util.function.Function;

public abstract class TemplateStructurePiece extends StructurePiece {
    protected final String f_163658_;
    protected StructurePlaceSettings f_73657_;
    protected BlockPos f_73658_;

    /**
     * The manager and template id are ignored, so no template is loaded and no bounding box is
     * set, unlike Minecraft, which loads the template here.
     */
    public TemplateStructurePiece(StructurePieceType type, int genDepth, StructureTemplateManager manager, ResourceLocation template, String templateName, StructurePlaceSettings settings, BlockPos pos) {
        super(type, genDepth);
        this.f_163658_ = templateName;
        this.f_73657_ = settings;
        this.f_73658_ = pos;
    }

    public TemplateStructurePiece(StructurePieceType type, CompoundTag tag, StructureTemplateManager manager, Function<ResourceLocation, StructurePlaceSettings> settings) {
        super(type, tag);
        this.f_163658_ = tag.m_128461_("Template");
        this.f_73658_ = new BlockPos(tag.m_128451_("TPX"), tag.m_128451_("TPY"), tag.m_128451_("TPZ"));
        this.f_73657_ = settings.apply(m_142415_());
    }

    protected ResourceLocation m_142415_() { return new ResourceLocation(f_163658_); }

    @Override
    protected void m_183620_(StructurePieceSerializationContext context, CompoundTag tag) {
        tag.m_128405_("GD", genDepth);
        tag.m_128405_("TPX", f_73658_.m_123341_());
        tag.m_128405_("TPY", f_73658_.m_123342_());
        tag.m_128405_("TPZ", f_73658_.m_123343_());
        tag.m_128359_("Template", f_163658_);
    }

    protected abstract void m_213704_(String name, BlockPos pos, ServerLevelAccessor level, RandomSource random, BoundingBox box);

    /** Runs the piece's data-marker hook, as placing its template would for a marker of that name. */
    public void placeDataMarker(String name, BlockPos pos, ServerLevelAccessor level, RandomSource random) {
        m_213704_(name, pos, level, random, new BoundingBox(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
    }

    /** Saves the piece to a tag, as the chunk does. */
    public CompoundTag save(StructurePieceSerializationContext context) {
        CompoundTag tag = new CompoundTag();
        m_183620_(context, tag);
        return tag;
    }
}
