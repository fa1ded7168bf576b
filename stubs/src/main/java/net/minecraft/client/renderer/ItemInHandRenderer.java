// Stand-in for Minecraft's ItemInHandRenderer: draws held items; plain.
package net.minecraft.client.renderer;

public class ItemInHandRenderer {}
