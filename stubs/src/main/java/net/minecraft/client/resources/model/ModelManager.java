// Stand-in for Minecraft's ModelManager: the baked models; plain.
package net.minecraft.client.resources.model;

/**
 * Holds no models here.
 */
public class ModelManager {}
