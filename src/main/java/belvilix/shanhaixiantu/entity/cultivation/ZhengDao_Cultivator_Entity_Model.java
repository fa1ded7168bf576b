/*
 * Defines the humanoid model for the cultivator mob by reusing the player body layout, and holds
 * the layer location that the renderer bakes it from.
 */
package belvilix.shanhaixiantu.entity.cultivation;

import belvilix.shanhaixiantu.ModMain;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class ZhengDao_Cultivator_Entity_Model<T extends LivingEntity> extends PlayerModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			ModMain.prefix("textures/entity/moster/zhengdao_cultivator.png"), "main");

	public ZhengDao_Cultivator_Entity_Model(ModelPart root) {
		// The true flag selects the slim-armed player layout.
		super(root, true);
	}
}
