// Stand-in for Minecraft's LootContextParams: the values a loot roll may be given that the mod and the conditions use.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class LootContextParams {
    public static final LootContextParam<Entity> f_81455_ = new LootContextParam<>(new ResourceLocation("this_entity"));
    public static final LootContextParam<Player> f_81456_ = new LootContextParam<>(new ResourceLocation("last_damage_player"));
    public static final LootContextParam<Vec3> f_81460_ = new LootContextParam<>(new ResourceLocation("origin"));
    public static final LootContextParam<net.minecraft.world.level.block.state.BlockState> f_81461_ = new LootContextParam<>(new ResourceLocation("block_state"));
    public static final LootContextParam<net.minecraft.world.level.block.entity.BlockEntity> f_81462_ = new LootContextParam<>(new ResourceLocation("block_entity"));
    public static final LootContextParam<net.minecraft.world.item.ItemStack> f_81463_ = new LootContextParam<>(new ResourceLocation("tool"));
}
