// Stand-in for JEI's IDrawableBuilder: builds a drawable from a texture region and the texture's size.
package mezz.jei.api.gui.drawable;

public interface IDrawableBuilder {
    IDrawableBuilder setTextureSize(int width, int height);

    IDrawableStatic build();
}
