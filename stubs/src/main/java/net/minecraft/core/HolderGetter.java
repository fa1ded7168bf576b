// Stand-in for Minecraft's HolderGetter: finds a registry's holders by key and its tags by tag key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface HolderGetter<T> {
    Holder.Reference<T> m_255043_(ResourceKey<T> key);

    HolderSet.Named<T> m_254956_(TagKey<T> tag);
}
