// Stand-in for JEI's IDrawableStatic: a drawable that does not change (a texture region).
package mezz.jei.api.gui.drawable;

public interface IDrawableStatic extends IDrawable {
}
