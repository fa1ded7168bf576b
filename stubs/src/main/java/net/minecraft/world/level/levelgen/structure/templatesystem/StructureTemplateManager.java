// Stand-in for Minecraft's StructureTemplateManager: where structure templates would come from (the stand-in loads none).
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructureTemplateManager {
}
