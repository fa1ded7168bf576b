// Stand-in for Minecraft's CubeDeformation: how much a model's cubes grow; plain.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    public static final CubeDeformation f_171458_ = new CubeDeformation();
}
