/*
 * Places one rotated template building and acts on two kinds of data markers. "modaochest" markers
 * become chests, and half of them use the mod's loot table. "modaoxiushi" markers each spawn a
 * cultivator entity chosen from two registered types. Fresh pieces always request overwrite. Saved
 * pieces are rebuilt from the "Rot" and "OW" keys the save override writes, passed through the
 * same makeSettings.
 */
package belvilix.shanhaixiantu.datagens.worldgen.structures.structurepiece;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.datagens.lootables.ChestLootgen;
import belvilix.shanhaixiantu.datagens.worldgen.structures.StructurePieceTypeRegistries;
import belvilix.shanhaixiantu.entity.EntityRigisters;
import belvilix.shanhaixiantu.entity.cultivation.MoDao_Cultivator_Entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.TemplateStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;

public class ModaohouseStructurePiece extends TemplateStructurePiece {


    /**
     * Reload constructor. Settings come from "OW" and "Rot" in the saved tag; an unknown rotation
     * name makes Rotation.valueOf throw.
     */
    public ModaohouseStructurePiece(StructureTemplateManager structureTemplateManager, CompoundTag compoundTag) {
        super(StructurePieceTypeRegistries.modaohouse.get(), compoundTag, structureTemplateManager, (context) -> makeSettings(compoundTag.m_128471_("OW"), Rotation.valueOf(compoundTag.m_128461_("Rot"))));
    }

    /**
     * Generation constructor at depth 0. The registry id supplies the template location and its
     * path the template name; overwrite is fixed to true.
     */
    public ModaohouseStructurePiece(Structure.GenerationContext pContext, Rotation rotation, BlockPos blockpos) {
        super(StructurePieceTypeRegistries.modaohouse.get(), 0, pContext.f_226625_(), StructurePieceTypeRegistries.modaohouse.getId(), StructurePieceTypeRegistries.modaohouse.getId().m_135815_(), makeSettings(true, rotation), blockpos);
    }

    /**
     * Only one processor is added to a new settings object, so it sits at index 0 where the save
     * override looks for it.
     */
    private static StructurePlaceSettings makeSettings(boolean overwrite, Rotation rotation) {
        BlockIgnoreProcessor blockignoreprocessor = overwrite ? BlockIgnoreProcessor.f_74046_ : BlockIgnoreProcessor.f_74048_;
        return new StructurePlaceSettings().m_74392_(true).m_74383_(blockignoreprocessor).m_74379_(rotation);
    }

    /**
     * The location is rebuilt from the stored template name via ModMain.prefix.
     */
    protected ResourceLocation m_142415_() {
        return ModMain.prefix(f_163658_);
    }

    @Override
    protected void m_183620_(StructurePieceSerializationContext pContext, CompoundTag pTag) {
        // Base fields first, then the rotation name and the overwrite flag that makeSettings
        // needs.
        super.m_183620_(pContext, pTag);
        pTag.m_128359_("Rot", f_73657_.m_74404_().name());
        // True only if processor 0 is the overwrite variant, matching the overwrite-true branch of
        // makeSettings.
        pTag.m_128379_("OW", f_73657_.m_74411_().get(0) == BlockIgnoreProcessor.f_74046_);
    }

    protected void m_213704_(String pName, BlockPos pPos, ServerLevelAccessor pLevel, RandomSource pRandom, BoundingBox pBox) {
        // The chest prefix is checked first; a marker matching neither prefix does nothing.
        if (pName.startsWith("modaochest")) {

            ResourceLocation chest = BuiltInLootTables.f_78712_;
            // Bound 2 hits 0 for one of two values, giving the mod table about a 50% share.
            if(pRandom.m_188503_(2)==0){
                chest = ChestLootgen.modaochest;
            }
            // Places a default-state chest at the marker inside the box with the selected table.
            m_226762_(pLevel, pBox, pRandom, pPos, chest, Blocks.f_50087_.m_49966_());

        }else if(pName.startsWith("modaoxiushi")){
            MoDao_Cultivator_Entity moDao_cultivator_entity;
            // One value in three picks the lianqi type and the other two the zhuji type, so zhuji
            // cultivators appear about twice as often.
            if(pRandom.m_188503_(3)==0){
                moDao_cultivator_entity = EntityRigisters.modao_cultivator_entity_lianqi.get().m_20615_(pLevel.m_6018_());
            }else{
                moDao_cultivator_entity = EntityRigisters.modao_cultivator_entity_zhuji.get().m_20615_(pLevel.m_6018_());
            }
            // Position is set first because the next line reads the difficulty at the entity's own
            // block position.
            moDao_cultivator_entity.m_146884_(pPos.m_252807_());
            // The spawn is finalized with the STRUCTURE spawn type and no extra spawn data or NBT.
            // This must happen before the entity is added to the level.
            moDao_cultivator_entity.m_6518_(pLevel, pLevel.m_6436_(moDao_cultivator_entity.m_20183_()), MobSpawnType.STRUCTURE, null, null);
            // Adds the prepared entity, so it appears once the structure is placed.
            pLevel.m_47205_(moDao_cultivator_entity);
        }

    }
}
