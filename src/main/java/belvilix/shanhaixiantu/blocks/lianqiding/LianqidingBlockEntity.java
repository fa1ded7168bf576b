/*
 * Runs a timed crafting process for its block. Any change to the slots goes through setChanged,
 * which re-matches the artifact-crafting recipe and caches it in recipeFor, with its output in
 * showresult. handleButtonClick records a player only when a recipe is cached, its grade does not
 * exceed lv and no run is in progress. tick then advances progress once per tick while draining
 * that player's spiritual power, and after maxProgress steps consumes ingredients and rolls for
 * the result. The player is saved as a UUID and re-resolved by getGoalplayer, and every 20 game
 * ticks childBlockPos is pruned.
 */
package belvilix.shanhaixiantu.blocks.lianqiding;

import belvilix.shanhaixiantu.blocks.BlockEntitiesRegistries;
import belvilix.shanhaixiantu.recipe.ArtifactCraftingRecipe;
import belvilix.shanhaixiantu.recipe.RecipeTypeRegistries;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.util.PlayerCultivationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LianqidingBlockEntity extends BlockEntity {
    /**
     * On the server each change sends a block update with flag 3, then setChanged refreshes
     * recipeFor. The cached recipe therefore follows the slots, including extractions made while
     * finishing a craft.
     */
    private ItemStackHandler itemHandler = new ItemStackHandler() {
        @Override
        protected void onContentsChanged(int slot) {
            if(!f_58857_.m_5776_()){
                f_58857_.m_7260_(m_58899_(),m_58900_(),m_58900_(),3);
            }
            m_6596_();
        }
    };
    /**
     * Stays empty until onLoad, so capability queries before that get an empty optional.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    private int progress=0;
    /**
     * 400 holds only for the two-argument constructor. The level-aware one sets 60, and loading
     * overwrites it from the tag.
     */
    private int maxProgress=400;
    private int lingli=0;
    /**
     * Cached player object. Only playerUUID is saved, and getGoalplayer rebuilds this field from
     * it.
     */
    private Player goalplayer;
    private UUID playerUUID;
    private int lv =0;
    List<BlockPos> childBlockPos=new ArrayList<>();
    public int getLv() {
        return lv;
    }
    public LianqidingBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(BlockEntitiesRegistries.lianqidingblockentity.get(), pPos, pBlockState);
    }

    public LianqidingBlockEntity(BlockPos pPos, BlockState pBlockState,int lv) {
        super(BlockEntitiesRegistries.lianqidingblockentity.get(), pPos, pBlockState);
        this.lv=lv;
        this.maxProgress=60;
        // Ingredient index i is consumed from slot i, and slot 5 receives the result.
        this.itemHandler.setSize(6);
    }


    /**
     * A click does nothing while progress is above zero or no recipe is cached. At progress 0 a
     * click replaces any earlier player, and setChanged saves the new owner and refreshes the
     * recipe.
     */
    public void handleButtonClick(Player player) {
        if(recipeFor.isPresent()){
            if(progress==0){
                if(recipeFor.get().grade>lv){
                    player.m_213846_(Component.m_237115_("需要品阶更高的炼器鼎").m_130940_(ChatFormatting.RED));
                }else{
                    playerUUID=player.m_20148_();
                    goalplayer=player;
                    this.m_6596_();
                }
            }
        }
    }

    /**
     * Each branch that cannot continue clears player, UUID and progress. A vanished player, a
     * removed ingredient or a grade above lv therefore cancels the run on the next tick.
     */
    public void tick(Level level, BlockPos pPos, BlockState lianqidingState) {
        if(getGoalplayer()!=null){
            if(recipeFor.isPresent()){
                if(recipeFor.get().grade<=lv){
                    handRecipeFor(getGoalplayer(),pPos,recipeFor.get());
                }else{
                    progress=0;
                    goalplayer=null;
                    playerUUID=null;
                }
            }else{
                progress=0;
                goalplayer=null;
                playerUUID=null;
            }
        }else{
            progress=0;
            goalplayer=null;
            playerUUID=null;
        }
        // Game time modulo 20 limits pruning to once every 20 game ticks.
        if(f_58857_.m_46467_()%20==0){
            checkChilds(level,pPos,lianqidingState);
        }
    }

    private void checkChilds(Level level, BlockPos pPos, BlockState lianqidingState) {
        childBlockPos.removeIf(c->checkChildBlockPos(c,pPos));
    }

    /**
     * True means remove: a position with no block entity, or with one that is not a
     * LianqidingBlockEntity, is dropped. A null level also counts as no entity.
     */
    private boolean checkChildBlockPos(BlockPos childPos,BlockPos pos) {
        BlockEntity blockEntity = null;
        if(this.f_58857_!=null) blockEntity=this.f_58857_.m_7702_(childPos);
        if(blockEntity==null) return true;
        if(blockEntity instanceof LianqidingBlockEntity){
            return false;
        }
        return true;
    }

    private void handRecipeFor(Player player, BlockPos pPos, ArtifactCraftingRecipe lianqidingRecipe) {
        final float playerLingli=(float) player.m_21133_(AttributeSHRegistries.Spiritual_Power.get());
        // The per-step cost spreads the recipe's lingli over maxProgress steps. For lingli 120 and
        // maxProgress 60 each tick costs 2, so a player at 5 drops to 3.
        final float lingli=(float) lianqidingRecipe.getLingli()/(float) this.maxProgress;
        // Progress climbs to maxProgress while the player pays. The tick after it reaches
        // maxProgress produces the result, so 60 steps take 61 ticks.
        if(progress<this.maxProgress){
            // Too little power aborts the whole run and loses its progress. The message is sent
            // only on the server.
            if(playerLingli<lingli){
                if(!player.m_9236_().f_46443_) player.m_213846_(Component.m_237115_("灵力不足").m_130940_(ChatFormatting.RED));
                goalplayer=null;
                playerUUID=null;
                progress=0;
            }else{
                progress+=1;
                // The reduced amount is written back as the attribute's base value.
                player.m_21051_(AttributeSHRegistries.Spiritual_Power.get()).m_22100_(playerLingli-lingli);
            }
        }else{
            handRecipeResult(player,pPos,lianqidingRecipe);
            // Progress resets but the player is kept. If the slots still match a recipe, the next
            // tick starts another run without a click.
            progress=0;
        }
    }

    private void handRecipeResult(Player player, BlockPos pPos, ArtifactCraftingRecipe recipe) {
        // Client ticks reach here too and return, so consumption and the roll happen server-side.
        if(player.m_9236_().f_46443_){
            return;
        }
        final ItemStack resultItem=recipe.getResultItem().m_41777_();
        NonNullList<Ingredient> recipeitem=recipe.m_7527_();
        // The loop starts at index 1, so slot 0 is not consumed, and empty ingredients leave their
        // slot alone. One item per ingredient is taken before the roll, so a failed roll still
        // costs them.
        for (int i = 1; i < recipeitem.size(); i++) {
            if(recipeitem.get(i).m_43947_()){
                continue;
            }else{
                this.itemHandler.extractItem(i,1,false);
            }
        }
        // The roll is 0 to 99, and success is the recipe chance plus ten per alchemy level. With
        // success 50 and alchemy 2 the threshold is 70, so rolls 0 to 69 succeed.
        int roll=player.m_217043_().m_188503_(100);
        final int success=(int) (recipe.getSuccess()+player.m_21133_(AttributeSHRegistries.Alchemy_Level.get())*10);
        if (roll >= success) {
            player.m_213846_(Component.m_237115_("炼制失败").m_130940_(ChatFormatting.RED));
            return;
        }
        player.m_213846_(Component.m_237115_("炼制成功").m_130940_(ChatFormatting.GREEN));
        player.m_9236_().m_6269_((Player)null, player, SoundEvents.f_12275_, SoundSource.MASTER, 2.0F, 1.0F);
        PlayerCultivationUtil.addLianqiEx(player, recipe.ex);
        // Inserting into slot 5 returns what did not fit. That remainder is spawned centred on the
        // block, 2.5 blocks up, with the default pickup delay.
        ItemStack itemStack = this.itemHandler.insertItem(5, resultItem, false);
        if (!itemStack.m_41619_()) {
            ItemEntity itementity = new ItemEntity(this.m_58904_(), pPos.m_123341_() + 0.5, pPos.m_123342_() + 2.5, pPos.m_123343_() + 0.5, itemStack);
            itementity.m_32060_();
            this.m_58904_().m_7967_(itementity);
        }
    }

    @Override
    public void m_6596_() {
        super.m_6596_();
        // Without a level there is no recipe manager or block to update, so only the base call
        // runs.
        if(this.f_58857_==null){
            return;
        }
        updateCurrentRecipe();
        f_58857_.m_7260_(this.m_58899_(),this.m_58900_(),this.m_58900_(), 3);
    }
    private Optional<ArtifactCraftingRecipe> recipeFor = Optional.empty();
    /**
     * One-slot container mirroring the cached recipe's output, or empty when nothing matches, for
     * display.
     */
    private final Container showresult = new SimpleContainer(1);
    public void updateCurrentRecipe() {
        if(this.f_58857_==null){
            return;
        }
        // The recipe manager matches against a Container, so the slot stacks are placed into a
        // SimpleContainer of the same size.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        // 将当前槽位中的物品添加到 Container 中
        for (int i = 0; i <=itemHandler.getSlots()-1; i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }
        RecipeManager recipeManager = f_58857_.m_7465_();
        if(recipeManager==null){
            return;
        }
        // Holds the first matching artifact-crafting recipe, or empty.
        recipeFor=recipeManager.m_44015_(RecipeTypeRegistries.artifactcrafting.get(), inventory, f_58857_);
        if(recipeFor.isPresent()){
            ItemStack resultItem = recipeFor.get().getResultItem();
            showresult.m_6836_(0,resultItem);
        }else {
            showresult.m_6836_(0, ItemStack.f_41583_);
        }
    }
    public Container getShowresult() {
        return showresult;
    }
    public Optional<ArtifactCraftingRecipe> getRecipeFor() {
        return recipeFor;
    }
    public int getProgress() {
        return progress;
    }
    public int getMaxProgress() {
        return maxProgress;
    }
    /**
     * Level 2 and above yields 2, anything lower yields 1.
     */
    private int getMaxinteractNum() {
        if(getLv()>=2){
            return 2;
        }
        return 1;
    }

    public List<BlockPos> getChildBlockPos() {
        return childBlockPos;
    }

    public boolean checkScope(BlockPos blockPos) {
            return true;
    }

    /**
     * After a load only the UUID is known, so the player is looked up in the level. If the player
     * is absent the UUID is cleared too, and tick then resets the run.
     */
    public Player getGoalplayer() {
        if(playerUUID!=null){
            if(goalplayer==null){
                goalplayer = f_58857_.m_46003_(playerUUID);
                if(goalplayer==null){
                    playerUUID=null;
                }
            }
            return goalplayer;
        }
        return null;
    }


    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if(cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }
        return super.getCapability(cap, side);
    }
    @Override
    public void onLoad() {
        super.onLoad();
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    @Override
    public void invalidateCaps()  {
        super.invalidateCaps();
        // Invalidating lets holders of the optional drop the handler once the entity goes away.
        lazyItemHandler.invalidate();
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128365_("inventory", itemHandler.serializeNBT());
        pTag.m_128405_("progress", this.progress);
        pTag.m_128405_("maxProgress", this.maxProgress);
        pTag.m_128405_("lv", this.lv);
        // The player key is written only when set. Each child position is stored as an [x, y, z]
        // int array.
        if(this.playerUUID!=null)pTag.m_128362_("player",this.playerUUID);
        final ListTag listTag = new ListTag();
        for (final BlockPos blockPos : this.childBlockPos) {
            final IntArrayTag intTags = new IntArrayTag(new int[]{blockPos.m_123341_(),blockPos.m_123342_(),blockPos.m_123343_()});
            listTag.add(intTags);
        }
        pTag.m_128365_("childblockpos",listTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        itemHandler.deserializeNBT(pTag.m_128469_("inventory"));
        progress=pTag.m_128451_("progress");
        maxProgress=pTag.m_128451_("maxProgress");
        lv=pTag.m_128451_("lv");
        // A tag without "player" leaves playerUUID unchanged, and missing int keys read as 0.
        if(pTag.m_128403_("player"))playerUUID= pTag.m_128342_("player");
        // Cleared first so loading replaces positions rather than appending them.
        childBlockPos.clear();
        final ListTag listTag = (ListTag)pTag.m_128423_("childblockpos");
        for (final Tag tag : listTag) {
            final IntArrayTag intTags = (IntArrayTag)tag;
            final int[] intArray = intTags.m_128648_();
            childBlockPos.add(new BlockPos(intArray[0],intArray[1],intArray[2]));
        }
    }
    public ItemStackHandler getItemHandler() {
        return itemHandler;
    }
    public AABB getRenderBoundingBox() {
        return INFINITE_EXTENT_AABB;
    }
    @Nullable
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    /**
     * The update tag is the full save without metadata, so clients receive slots, progress, level,
     * player and child positions. The packet above carries it.
     */
    public CompoundTag m_5995_() {
        return this.m_187482_();
    }
}
