// Stand-in for JEI's IRecipeSlotsView: the slots of a drawn recipe (nothing reads them here).
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
