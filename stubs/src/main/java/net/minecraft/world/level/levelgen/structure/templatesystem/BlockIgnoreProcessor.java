// Stand-in for Minecraft's BlockIgnoreProcessor: template blocks (by id) left out when placing.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.resources.ResourceLocation;

import java.util.List;

public class BlockIgnoreProcessor extends StructureProcessor {
    public static final BlockIgnoreProcessor f_74046_ = new BlockIgnoreProcessor(List.of(new ResourceLocation("structure_block")));
    public static final BlockIgnoreProcessor f_74048_ = new BlockIgnoreProcessor(List.of(new ResourceLocation("structure_block"), new ResourceLocation("air")));

    /**
     * Only stored; Minecraft's processor drops these blocks during placement, and this one drops
     * nothing.
     */
    private final List<ResourceLocation> toIgnore;

    public BlockIgnoreProcessor(List<ResourceLocation> toIgnore) { this.toIgnore = toIgnore; }
}
