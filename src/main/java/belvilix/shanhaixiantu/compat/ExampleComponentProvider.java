/*
 * Adds cultivation details to Jade's tooltip for the living entity the client player is looking
 * at. appendTooltip compares the player's Max_Divine_Sense with the target's. When the player is
 * not outranked, it lists the target's physique types, spiritual roots and ten combat attributes;
 * otherwise it adds a single blue refusal line. The provider is a stateless enum singleton, so
 * ExamplePlugin registers the one INSTANCE.
 */
package belvilix.shanhaixiantu.compat;

import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.util.AttrubuteComponentUtil;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IEntityComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.Identifiers;
import snownee.jade.api.config.IPluginConfig;

public enum ExampleComponentProvider implements IEntityComponentProvider {
    INSTANCE;

    @Override
    public void appendTooltip(ITooltip tooltip, EntityAccessor accessor, IPluginConfig config) {
        Entity entity = accessor.getEntity();
        if (entity instanceof LivingEntity livingEntity) {
            // The viewing player is read from the Minecraft client singleton, and that field may
            // be null, which the next check guards.
            var player = Minecraft.m_91087_().f_91074_;
            if(player != null && entity != null) {
                // Both values come from the same Max_Divine_Sense attribute. The test uses >=, so
                // a target with equal sense, e.g. 40 against 40, is still revealed.
                double playerSense = player.m_21133_(AttributeSHRegistries.Max_Divine_Sense.get());
                double entitySense = livingEntity.m_21133_(AttributeSHRegistries.Max_Divine_Sense.get());
                // Attributes are only revealed if the player's divine sense is high enough, or in creative mode
                if (playerSense >= entitySense || player.m_7500_())
                {
                    // Only entities whose attribute map includes Physique_Type get this line. Each
                    // modifier on that attribute appends one translated name, found from the
                    // modifier's id and the entity's level through getUUIDKey. Two modifiers
                    // therefore give the label followed by two names with no separator.
                    if(livingEntity.m_21204_().m_22171_(AttributeSHRegistries.Physique_Type.get())) {
                        MutableComponent physique_type = Component.m_237115_("体质：");
                        livingEntity.m_21204_().m_22146_(AttributeSHRegistries.Physique_Type.get()).m_22122_().stream()
                                .forEach(e->physique_type.m_7220_(Component.m_237115_(AttrubuteComponentUtil.getUUIDKey(livingEntity.m_9236_(),e.m_22209_()))));
                        tooltip.add(physique_type);
                    }
                    // Spiritual roots use the same scheme: the line is skipped when the attribute
                    // is absent, and an attribute with no modifiers still adds the bare label.
                    if(livingEntity.m_21204_().m_22171_(AttributeSHRegistries.Spiritual_Root.get())) {
                        MutableComponent spiritual_root = Component.m_237115_("灵根：");
                        livingEntity.m_21204_().m_22146_(AttributeSHRegistries.Spiritual_Root.get()).m_22122_().stream()
                                .forEach(e->spiritual_root.m_7220_(Component.m_237115_(AttrubuteComponentUtil.getUUIDKey(livingEntity.m_9236_(),e.m_22209_()))));
                        tooltip.add(spiritual_root);
                    }
                    // The Physical_Attack component is cast and used as the accumulator. The other
                    // nine attribute components are appended to it in this fixed order, so all ten
                    // reach the tooltip as one component.
                    var attributes = (MutableComponent) AttrubuteComponentUtil.application(livingEntity,AttributeSHRegistries.Physical_Attack).getComponent();
                    attributes.m_7220_(AttrubuteComponentUtil.application(livingEntity,AttributeSHRegistries.Physical_Defense).getComponent());
                    attributes.m_7220_(AttrubuteComponentUtil.application(livingEntity,AttributeSHRegistries.Magical_Attack.get()).getComponent());
                    attributes.m_7220_(AttrubuteComponentUtil.application(livingEntity,AttributeSHRegistries.Physical_Penetration.get()).getComponent());
                    attributes.m_7220_(AttrubuteComponentUtil.application(livingEntity,AttributeSHRegistries.Physique).getComponent());
                    attributes.m_7220_(AttrubuteComponentUtil.application(livingEntity,AttributeSHRegistries.Critical_Rate.get()).getComponent());
                    attributes.m_7220_(AttrubuteComponentUtil.application(livingEntity,AttributeSHRegistries.Critical_Damage.get()).getComponent());
                    attributes.m_7220_(AttrubuteComponentUtil.application(livingEntity,AttributeSHRegistries.Life_Steal.get()).getComponent());
                    attributes.m_7220_(AttrubuteComponentUtil.application(livingEntity,AttributeSHRegistries.Health_Regeneration.get()).getComponent());
                    attributes.m_7220_(AttrubuteComponentUtil.application(livingEntity,AttributeSHRegistries.Divine_Sense.get()).getComponent());
                    tooltip.add(attributes);
                }else{
                    // This replaces all details when the player's sense is lower and the mode
                    // check fails.
                    tooltip.add(Component.m_237115_("神识不够，无法探查属性").m_130940_(ChatFormatting.BLUE));
                }
            }
        }
    }

    @Override
    public ResourceLocation getUid() {
        // The uid is Jade's own entity-health identifier rather than one under this mod's
        // namespace.
        return Identifiers.MC_ENTITY_HEALTH;
    }

    @Override
    public int getDefaultPriority() {
        return 451;
    }
}
