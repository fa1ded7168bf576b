// Stand-in JEI's GUI helper: plain drawables that keep their texture region or ingredient and size, and draw nothing.
package mezz.jei.standin;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.resources.ResourceLocation;

public class GuiHelper implements IGuiHelper, IJeiHelpers {
    /**
     * Keeps the region and texture size but has no draw method, unlike JEI's drawables, which
     * render the texture.
     */
    public record TextureDrawable(ResourceLocation texture, int u, int v, int width, int height, int textureWidth, int textureHeight)
            implements IDrawableStatic {
        @Override
        public int getWidth() { return width; }

        @Override
        public int getHeight() { return height; }
    }

    public record IngredientDrawable(Object ingredient) implements IDrawable {
        @Override
        public int getWidth() { return 16; }

        @Override
        public int getHeight() { return 16; }
    }

    public static class Builder implements IDrawableBuilder {
        private final ResourceLocation texture;
        private final int u, v, width, height;
        private int textureWidth = 256, textureHeight = 256;

        public Builder(ResourceLocation texture, int u, int v, int width, int height) {
            this.texture = texture;
            this.u = u;
            this.v = v;
            this.width = width;
            this.height = height;
        }

        @Override
        public IDrawableBuilder setTextureSize(int width, int height) {
            textureWidth = width;
            textureHeight = height;
            return this;
        }

        @Override
        public IDrawableStatic build() {
            return new TextureDrawable(texture, u, v, width, height, textureWidth, textureHeight);
        }
    }

    @Override
    public IDrawableBuilder drawableBuilder(ResourceLocation resourceLocation, int u, int v, int width, int height) {
        return new Builder(resourceLocation, u, v, width, height);
    }

    /**
     * The ingredient type is ignored here; JEI uses it to find how to render the ingredient.
     */
    @Override
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
        return new IngredientDrawable(ingredient);
    }

    @Override
    public IGuiHelper getGuiHelper() { return this; }
}
