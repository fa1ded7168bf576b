/*
 * Contract for menus that build their buttons and expose them keyed by integer index.
 */
package belvilix.shanhaixiantu.screen;

import java.util.Map;

public interface ButtonFunction {
    public abstract void createButtonFunctions();

    public abstract Map<Integer, ButtonMenu> getButtonFunctionMap();

}
