/*
 * Supplies one text component and appends description and attribute lines to a caller-given
 * tooltip list.
 */
package belvilix.shanhaixiantu.util;

import java.util.List;

import net.minecraft.network.chat.Component;

public interface AttrubuteComponent {
    Component getComponent();

    void getDescriptionComponent(List<Component> tooltipComponents);

    void getAttrubuteComponent(List<Component> tooltipComponents) ;
}
