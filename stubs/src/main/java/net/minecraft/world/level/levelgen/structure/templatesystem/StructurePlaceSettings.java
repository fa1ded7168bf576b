// Stand-in for Minecraft's StructurePlaceSettings: rotation, processors and entity handling for placing a template.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.Rotation;

import java.util.ArrayList;
import java.util.List;

public class StructurePlaceSettings {
    private Rotation rotation = Rotation.NONE;
    /**
     * Set only and never read back, while Minecraft's isIgnoreEntities lets placement skip the
     * template's entities.
     */
    private boolean ignoreEntities;
    private final List<StructureProcessor> processors = new ArrayList<>();

    public StructurePlaceSettings m_74379_(Rotation rotation) {
        this.rotation = rotation;
        return this;
    }

    public StructurePlaceSettings m_74392_(boolean ignoreEntities) {
        this.ignoreEntities = ignoreEntities;
        return this;
    }

    public StructurePlaceSettings m_74383_(StructureProcessor processor) {
        processors.add(processor);
        return this;
    }

    public Rotation m_74404_() { return rotation; }

    public List<StructureProcessor> m_74411_() { return processors; }
}
