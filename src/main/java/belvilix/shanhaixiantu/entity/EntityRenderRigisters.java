/*
 * Hooks client rendering onto the entity types during Forge's mod-bus renderer events.
 * registerEntityRenderers pairs every entity type held in EntityRigisters with a renderer
 * constructor. registerLayers supplies layer definitions for the two cultivator models. addLayers
 * attaches NeedSynchronizationRenderLayer to every living renderer the game has built, players
 * included. The three handlers share no state and run whenever Forge fires their events, and the
 * renderer handler reads EntityRigisters' registry objects only at that point, after the entity
 * types exist.
 */
package belvilix.shanhaixiantu.entity;

import belvilix.shanhaixiantu.entity.cultivation.MoDao_Cultivator_Entity_Model;
import belvilix.shanhaixiantu.entity.cultivation.MoDao_Cultivator_Entity_Render;
import belvilix.shanhaixiantu.entity.cultivation.ZhengDao_Cultivator_Entity_Model;
import belvilix.shanhaixiantu.entity.cultivation.ZhengDao_Cultivator_Entity_Render;
import belvilix.shanhaixiantu.entity.function.putuan.PutuanRender;
import belvilix.shanhaixiantu.entity.function.yvjian.YvJianRender;
import belvilix.shanhaixiantu.entity.heavenlytribulation.Heavenly_Tribulation_Entity_Render;
import belvilix.shanhaixiantu.entity.heavenlytribulation.Heavenly_Tribulation_LightningBolt_Entity_Render;
import belvilix.shanhaixiantu.entity.skill.Armor_Breaker_Slash_Entity_Render;
import belvilix.shanhaixiantu.entity.skill.ArmyBreakerHalberd_Entity_Render;
import belvilix.shanhaixiantu.entity.skill.Bamboo_Sword_Entity_Render;
import belvilix.shanhaixiantu.entity.skill.Nineheavensbell_Entity_Render;
import belvilix.shanhaixiantu.entity.skill.SeparationFireFan_Entity_Render;
import belvilix.shanhaixiantu.entity.skill.Soulfire_Banner_Entity_Render;
import belvilix.shanhaixiantu.entity.skill.Star_Breaker_Strike_Entity_Render;
import belvilix.shanhaixiantu.entity.skill.ThunderBell_Entity_Render;
import belvilix.shanhaixiantu.entity.skill.World_Ender_Slash_Entity_Render;
import belvilix.shanhaixiantu.mobeffect.NeedSynchronizationRenderLayer;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Bound to the mod bus with Dist.CLIENT, so Forge only subscribes these handlers on a client, and
 * a dedicated server never reaches the renderer classes through this path.
 */
@Mod.EventBusSubscriber(modid = "shanhaixiantu", bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class EntityRenderRigisters {
    // The game calls each provider when it builds its renderers, so an entity type missing from
    // this list has no renderer on the client. The five ZhengDao types share one renderer class,
    // and so do the five MoDao types.
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(EntityRigisters.putuanentity.get(), PutuanRender::new);
        event.registerEntityRenderer(EntityRigisters.yvjianentity.get(), YvJianRender::new);
        // The five ZhengDao types differ only in what EntityRigisters passes when building the
        // entity (tag, item, tracking range), not in rendering, which is why one renderer class
        // serves all of them.
        event.registerEntityRenderer(EntityRigisters.zhengdao_cultivator_entity_lianqi.get(), ZhengDao_Cultivator_Entity_Render::new);
        event.registerEntityRenderer(EntityRigisters.zhengdao_cultivator_entity_zhuji.get(), ZhengDao_Cultivator_Entity_Render::new);
        event.registerEntityRenderer(EntityRigisters.zhengdao_cultivator_entity_jindan.get(), ZhengDao_Cultivator_Entity_Render::new);
        event.registerEntityRenderer(EntityRigisters.zhengdao_cultivator_entity_yuanying.get(), ZhengDao_Cultivator_Entity_Render::new);
        event.registerEntityRenderer(EntityRigisters.zhengdao_cultivator_entity_huashen.get(), ZhengDao_Cultivator_Entity_Render::new);
        event.registerEntityRenderer(EntityRigisters.modao_cultivator_entity_lianqi.get(), MoDao_Cultivator_Entity_Render::new);
        event.registerEntityRenderer(EntityRigisters.modao_cultivator_entity_zhuji.get(), MoDao_Cultivator_Entity_Render::new);
        event.registerEntityRenderer(EntityRigisters.modao_cultivator_entity_jindan.get(), MoDao_Cultivator_Entity_Render::new);
        event.registerEntityRenderer(EntityRigisters.modao_cultivator_entity_yuanying.get(), MoDao_Cultivator_Entity_Render::new);
        event.registerEntityRenderer(EntityRigisters.modao_cultivator_entity_huashen.get(), MoDao_Cultivator_Entity_Render::new);

        // The eleven types registered through registerEntity without eggs each get their own
        // renderer class, unlike the cultivators.
        event.registerEntityRenderer(EntityRigisters.Bamboo_Sword_Entity.get(), Bamboo_Sword_Entity_Render::new);
        event.registerEntityRenderer(EntityRigisters.Soulfire_Banner_Entity.get(), Soulfire_Banner_Entity_Render::new);
        event.registerEntityRenderer(EntityRigisters.armor_breaker_slash_entity.get(), Armor_Breaker_Slash_Entity_Render::new);
        event.registerEntityRenderer(EntityRigisters.thunderbell_entity.get(), ThunderBell_Entity_Render::new);
        event.registerEntityRenderer(EntityRigisters.armybreakerhalberd_entity.get(), ArmyBreakerHalberd_Entity_Render::new);
        event.registerEntityRenderer(EntityRigisters.separationfirefan_entity.get(), SeparationFireFan_Entity_Render::new);
        event.registerEntityRenderer(EntityRigisters.star_breaker_strike_entity.get(), Star_Breaker_Strike_Entity_Render::new);
        event.registerEntityRenderer(EntityRigisters.world_ender_slash_entity.get(), World_Ender_Slash_Entity_Render::new);
        event.registerEntityRenderer(EntityRigisters.nineheavensbell_entity.get(), Nineheavensbell_Entity_Render::new);
        event.registerEntityRenderer(EntityRigisters.heavenly_tribulation_entity.get(), Heavenly_Tribulation_Entity_Render::new);
        event.registerEntityRenderer(EntityRigisters.heavenly_tribulation_lightningbolt_entity.get(), Heavenly_Tribulation_LightningBolt_Entity_Render::new);
    }

    // Both lambdas build identical definitions from the same arguments (true, 64, 64). Because
    // each model has its own LAYER_LOCATION key, changing one lambda changes only that model's
    // layer. The suppliers run when Forge asks for the definitions, so each key gets its own
    // freshly built definition.
    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // 注册正道修士模型层的定义
        event.registerLayerDefinition(ZhengDao_Cultivator_Entity_Model.LAYER_LOCATION, () ->
                LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, true), 64, 64));

        // 注册魔道修士模型层的定义
        event.registerLayerDefinition(MoDao_Cultivator_Entity_Model.LAYER_LOCATION, () ->
                LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, true), 64, 64));
    }

    // Runs once renderers exist, so it can inspect them. getEntityTypes does not cover player
    // renderers, which are keyed by skin name, so the second loop is the only one that reaches
    // players.
    @SubscribeEvent
    public static void addLayers(EntityRenderersEvent.AddLayers event) {
        // 给生物与玩家皮肤的渲染器加上需要同步渲染的效果层
        for (EntityType<?> entityType : event.getEntityTypes()) {
            // The pattern test passes over renderers that are not LivingEntityRenderer, and a null
            // result simply fails the test, so types without a renderer are skipped without error.
            // The raw type lets one line serve renderers of any entity class.
            if (event.getRenderer(entityType) instanceof LivingEntityRenderer renderer) {
                renderer.m_115326_(new NeedSynchronizationRenderLayer(renderer));
            }
        }
        for (String skin : event.getSkins()) {
            // Each skin name maps to its own renderer, so every player model variant receives a
            // separate layer instance built around that renderer.
            if (event.getSkin(skin) instanceof LivingEntityRenderer renderer) {
                renderer.m_115326_(new NeedSynchronizationRenderLayer(renderer));
            }
        }
    }
}
