// Stand-in for Minecraft's DamageSource: a damage type holder, the direct entity and the causing entity.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Holder<DamageType> type;
    private final Entity directEntity;
    private final Entity causingEntity;

    public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public Entity m_7639_() { return causingEntity; }

    public Entity getEntity() { return m_7639_(); }

    public Entity m_7640_() { return directEntity; }

    public Entity getDirectEntity() { return m_7640_(); }

    public boolean m_269014_() { return causingEntity != directEntity; }

    public boolean isIndirect() { return m_269014_(); }

    public DamageType m_269415_() { return type.m_203334_(); }

    public String m_19385_() { return m_269415_().msgId(); }

    public boolean m_269533_(TagKey<DamageType> tag) { return type.m_203656_(tag); }

    public boolean is(TagKey<DamageType> tag) { return m_269533_(tag); }

    public boolean m_276093_(ResourceKey<DamageType> key) { return type.m_203543_().map(key::equals).orElse(false); }

    @Override
    public String toString() { return "DamageSource (" + m_19385_() + ")"; }
}
