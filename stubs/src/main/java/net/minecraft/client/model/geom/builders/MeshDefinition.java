// Stand-in for Minecraft's MeshDefinition: a model's parts before texturing; plain.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {}
