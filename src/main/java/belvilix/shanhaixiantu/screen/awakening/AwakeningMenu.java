/*
 * Holds the rolled awakening state for one player: a set of spiritual-root keys, a set of
 * physique-type keys, and talent and comprehension scores, all drawn from the player's random
 * source. Three buttons reroll parts of that state and draw on one shared refresh budget. The
 * confirm button only clears isopen, and the rolls are applied to the player when m_6877_ runs on
 * a non-client level. serializeNBT packs the whole state into a CompoundTag, which
 * synchronizeDataToTheClient sends in a MenuDataPacket when the synchronizer is installed and
 * after each successful reroll. deserializeNBT rebuilds the state by resolving each stored
 * location through the player's level registries.
 */
package belvilix.shanhaixiantu.screen.awakening;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.attrubutes.physiquetype.PhysiqueTypeAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.physiquetype.PhysiqueTypeAttributeInstanceGen;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstanceGen;
import belvilix.shanhaixiantu.datagens.lootables.SHLootTables;
import belvilix.shanhaixiantu.network.NetworkRegistries;
import belvilix.shanhaixiantu.network.server.MenuDataPacket;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.screen.MenuScreenRegistres;
import belvilix.shanhaixiantu.screen.ReAbstractContainerMenu;

import java.util.HashSet;
import java.util.Objects;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetActionBarTextPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerSynchronizer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.network.PacketDistributor;

public class AwakeningMenu extends ReAbstractContainerMenu implements INBTSerializable<CompoundTag> {
    /**
     * Taken from the inventory, not from the constructor's player argument; the registry lookups,
     * random draws in the buttons and the ServerPlayer cast all go through this field.
     */
    public Player player;
    /**
     * HashSets drop repeated rolls, so N draws can leave fewer than N keys; the iteration order is
     * also the row order the screen draws and hit-tests.
     */
    public HashSet<ResourceKey<SpiritualRootAttributeInstance>> spiritualrootresourcekeys = new HashSet<>();
    public HashSet<ResourceKey<PhysiqueTypeAttributeInstance>> physiquetyperesourcekeys = new HashSet<>();
    /**
     * One budget shared by all three reroll buttons.
     */
    public int refreshTimes = 20;
    public int talent = 0;
    public int comprehension = 0;

    /**
     * Rolls nothing: both sets stay empty and the counters keep their field defaults until
     * deserializeNBT loads a received tag.
     */
    public AwakeningMenu(int pContainerId, Inventory playerInventory, FriendlyByteBuf friendlyByteBuf) {
        super(MenuScreenRegistres.awakening_menu.get(), pContainerId);
        this.player = playerInventory.f_35978_;
    }

    /**
     * Rolls the starting state: one physique key, one spiritual-root key and both scores, drawn
     * from the argument player's random source.
     */
    public AwakeningMenu(int pContainerId, Inventory playerInventory, Player player) {
        super(MenuScreenRegistres.awakening_menu.get(), pContainerId);
        this.player = playerInventory.f_35978_;
        updatePhysiqueType(player);
        updateSpiritualRoot(player);
        updateTalentAndComprehension(player);
    }

    @Override
    public void m_150416_(ContainerSynchronizer pSynchronizer) {
        // After the base class takes the synchronizer, the freshly rolled state is pushed so the
        // receiving side starts with the constructor's values.
        super.m_150416_(pSynchronizer);
        synchronizeDataToTheClient();
    }

    private void synchronizeDataToTheClient() {
        // Does nothing unless player is a ServerPlayer; the packet carries a full snapshot from
        // serializeNBT, not only the changed part.
        if (this.player instanceof ServerPlayer serverPlayer) {
            NetworkRegistries.INSTANCE.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new MenuDataPacket(serializeNBT()));
        }
    }

    private void updatePhysiqueType(Player player) {
        // Adds one key without clearing, so callers that want a fresh result clear the set first.
        physiquetyperesourcekeys.add(SHLootTables.PhysiqueTypeLootTable.getResult(player.m_217043_()));
    }

    private void updateSpiritualRoot(Player player) {
        spiritualrootresourcekeys.add(SHLootTables.SpiritualRootLootTable.getResult(player.m_217043_()));
    }

    private void updateTalentAndComprehension(Player player) {
        // nextInt(70) yields 0..69, so each score lands in 30..99; a roll of 0 gives 30 and a roll
        // of 69 gives 99. The two draws are independent.
        talent = player.m_217043_().m_188503_(70) + 30;
        comprehension = player.m_217043_().m_188503_(70) + 30;
    }

    @Override
    public void createButtonFunctions() {
        // Only flips isopen; the attribute changes happen later in m_6877_.
        addButtonServer(114, 142 + 34, 46, 20, () -> isopen = false, Component.m_237115_("\u786e\u8ba4"));
        addButtonServer(25, 142 + 4, 26, 14, () -> {
            // Post-decrement: the test sees the old value, so starting from 20 the press made at
            // value 1 still succeeds and the one made at 0 is refused.
            if (refreshTimes-- > 0) {
                spiritualrootresourcekeys.clear();
                // Draws 1 to 6 roots, but repeats collapse in the set; for example 3 draws where
                // two match leave 2 roots.
                int i = player.m_217043_().m_188503_(6) + 1;
                for (int j = 0; j < i; j++) {
                    updateSpiritualRoot(player);
                }
                synchronizeDataToTheClient();
            } else {
                ((ServerPlayer) player).f_8906_.m_9829_(new ClientboundSetActionBarTextPacket(Component.m_237115_("\u5237\u65b0\u6b21\u6570\u4e0d\u8db3").m_130940_(ChatFormatting.RED)));
            }
        }, Component.m_237115_("\u5237\u65b0"));
        addButtonServer(124, 142 + 4, 26, 14, () -> {
            if (refreshTimes-- > 0) {
                physiquetyperesourcekeys.clear();
                // Draws 1 or 2 physique types.
                int i = player.m_217043_().m_188503_(2) + 1;
                for (int j = 0; j < i; j++) {
                    updatePhysiqueType(player);
                }
                synchronizeDataToTheClient();
            } else {
                ((ServerPlayer) player).f_8906_.m_9829_(new ClientboundSetActionBarTextPacket(Component.m_237115_("\u5237\u65b0\u6b21\u6570\u4e0d\u8db3").m_130940_(ChatFormatting.RED)));
            }
        }, Component.m_237115_("\u5237\u65b0"));
        addButtonServer(221, 142 + 4, 26, 14, () -> {
            if (refreshTimes-- > 0) {
                // One refresh rerolls both scores together.
                updateTalentAndComprehension(player);
                synchronizeDataToTheClient();
            } else {
                ((ServerPlayer) player).f_8906_.m_9829_(new ClientboundSetActionBarTextPacket(Component.m_237115_("\u5237\u65b0\u6b21\u6570\u4e0d\u8db3").m_130940_(ChatFormatting.RED)));
            }
        }, Component.m_237115_("\u5237\u65b0"));
    }

    /**
     * Applies each spiritual root's permanent modifiers, then each physique type's, then writes
     * the two scores and messages the player.
     */
    private void addToPlayer() {
        try {
            for (ResourceKey<SpiritualRootAttributeInstance> spiritualrootresourcekey : spiritualrootresourcekeys) {
                // A key with no registry entry throws NullPointerException here, which the catch
                // below does not handle.
                SpiritualRootAttributeInstance spiritualRootAttributeInstance = Objects.requireNonNull(player.m_9236_().m_9598_().m_175515_(SpiritualRootAttributeInstanceGen.ResourceKey_Registry).m_6246_(spiritualrootresourcekey));
                spiritualRootAttributeInstance.addPermanentModifier(player, player.m_21204_());
            }
            for (ResourceKey<PhysiqueTypeAttributeInstance> physiquetyperesourcekey : physiquetyperesourcekeys) {
                PhysiqueTypeAttributeInstance physiqueTypeAttributeInstance = Objects.requireNonNull(player.m_9236_().m_9598_().m_175515_(PhysiqueTypeAttributeInstanceGen.ResourceKey_Registry).m_6246_(physiquetyperesourcekey));
                physiqueTypeAttributeInstance.addPermanentModifier(player, player.m_21204_());
            }
        } catch (IllegalArgumentException e) {
            ModMain.LOGGER.error("\u5df2\u6709\u76f8\u5173\u5c5e\u6027");
        }
        // Writes the scores into the Talent and Comprehension attribute instances whatever
        // happened in the loops.
        player.m_21204_().m_22146_(AttributeSHRegistries.Talent.get()).m_22100_(talent);
        player.m_21204_().m_22146_(AttributeSHRegistries.Comprehension.get()).m_22100_(comprehension);
        player.m_213846_(Component.m_237115_("\u7075\u8109\u89c9\u9192\u6210\u529f").m_130940_(ChatFormatting.GREEN));
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        // The menu has no slots to move between, so shift-moving yields the empty stack.
        return ItemStack.f_41583_;
    }

    // Cleared by the confirm button so the menu stops being valid and closes
    boolean isopen = true;

    @Override
    public boolean m_6875_(Player pPlayer) {
        return isopen;
    }

    @Override
    public void m_6877_(Player pPlayer) {
        super.m_6877_(pPlayer);
        // The guard limits the permanent attribute changes to the server's copy of the menu, so
        // the client copy applies nothing.
        if (!pPlayer.m_9236_().f_46443_) addToPlayer();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag compoundTag = new CompoundTag();
        // Physique keys go under "attributelisttag" and spiritual roots under "attributelisttag1";
        // each entry is a compound holding the key's location string under "key".
        ListTag attributelisttag = new ListTag();
        for (ResourceKey<PhysiqueTypeAttributeInstance> physiquetyperesourcekey : physiquetyperesourcekeys) {
            String string = physiquetyperesourcekey.m_135782_().toString();
            CompoundTag compoundtag = new CompoundTag();
            compoundtag.m_128359_("key", string);
            attributelisttag.add(compoundtag);
        }
        compoundTag.m_128365_("attributelisttag", attributelisttag);
        ListTag attributelisttag1 = new ListTag();
        for (ResourceKey<SpiritualRootAttributeInstance> spiritualrootresourcekey : spiritualrootresourcekeys) {
            String string = spiritualrootresourcekey.m_135782_().toString();
            CompoundTag compoundtag = new CompoundTag();
            compoundtag.m_128359_("key", string);
            attributelisttag1.add(compoundtag);
        }
        compoundTag.m_128365_("attributelisttag1", attributelisttag1);
        // The refresh budget travels with the keys so the screen can show how many remain.
        compoundTag.m_128405_("refreshTimes", refreshTimes);
        compoundTag.m_128405_("talent", talent);
        compoundTag.m_128405_("comprehension", comprehension);
        return compoundTag;
    }

    @Override
    public void deserializeNBT(CompoundTag compoundTag) {
        // Clears before loading so the tag replaces the state rather than merging into it.
        physiquetyperesourcekeys.clear();
        // 9 and 10 are the NBT type ids of list and compound tags; a missing or wrongly typed list
        // leaves the set empty.
        if (compoundTag.m_128425_("attributelisttag", 9)) {
            ListTag listtag = compoundTag.m_128437_("attributelisttag", 10);
            for (int i = 0; i < listtag.size(); i++) {
                CompoundTag compoundtag = listtag.m_128728_(i);
                String s = compoundtag.m_128461_("key");
                // Looks up the registry entry by location and takes that entry's key; this needs
                // player already set, and an unknown location fails with NullPointerException.
                ResourceKey<PhysiqueTypeAttributeInstance> physiqueTypeAttributeInstanceResourceKey = player.m_9236_().m_9598_().m_175515_(PhysiqueTypeAttributeInstanceGen.ResourceKey_Registry).m_7854_(Objects.requireNonNull(player.m_9236_().m_9598_().m_175515_(PhysiqueTypeAttributeInstanceGen.ResourceKey_Registry).m_7745_(ModMain.parse(s)))).get();
                physiquetyperesourcekeys.add(physiqueTypeAttributeInstanceResourceKey);
            }
        }
        spiritualrootresourcekeys.clear();
        if (compoundTag.m_128425_("attributelisttag1", 9)) {
            ListTag listtag = compoundTag.m_128437_("attributelisttag1", 10);
            for (int i = 0; i < listtag.size(); i++) {
                CompoundTag compoundtag = listtag.m_128728_(i);
                String s = compoundtag.m_128461_("key");
                ResourceKey<SpiritualRootAttributeInstance> spiritualRootAttributeInstanceResourceKey = player.m_9236_().m_9598_().m_175515_(SpiritualRootAttributeInstanceGen.ResourceKey_Registry).m_7854_(Objects.requireNonNull(player.m_9236_().m_9598_().m_175515_(SpiritualRootAttributeInstanceGen.ResourceKey_Registry).m_7745_(ModMain.parse(s)))).get();
                spiritualrootresourcekeys.add(spiritualRootAttributeInstanceResourceKey);
            }
        }
        // An absent int reads as 0.
        refreshTimes = compoundTag.m_128451_("refreshTimes");
        talent = compoundTag.m_128451_("talent");
        comprehension = compoundTag.m_128451_("comprehension");
    }
}
