// Stand-in for Minecraft's Ingredient: accepts stacks of the listed items or of the items in the listed tags; JSON and network forms.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of(), List.of());

    private final List<Item> items;
    private final List<TagKey<Item>> tags;

    private Ingredient(List<Item> items, List<TagKey<Item>> tags) {
        this.items = items;
        this.tags = tags;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        List<Item> list = Stream.of(items).map(ItemLike::m_5456_).filter(i -> i != Items.f_41852_).toList();
        return list.isEmpty() ? f_43901_ : new Ingredient(list, List.of());
    }

    public static Ingredient m_204132_(TagKey<Item> tag) {
        return new Ingredient(List.of(), List.of(tag));
    }

    /** The items accepted now: the listed ones, then the current members of each tag. */
    public ItemStack[] m_43908_() {
        // The array is built anew on each call here, so tag changes show at once, while Minecraft
        // caches the array after the first call.
        List<ItemStack> stacks = new ArrayList<>();
        items.forEach(i -> stacks.add(new ItemStack(i)));
        for (TagKey<Item> tag : tags) {
            // A tag with no members adds nothing here, while Forge adds one barrier stack named
            // after the empty tag.
            BuiltInRegistries.f_257033_.m_203431_(tag).stream().flatMap(HolderSet::m_203614_)
                    .map(Holder::m_203334_).forEach(i -> stacks.add(new ItemStack(i)));
        }
        return stacks.toArray(new ItemStack[0]);
    }

    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) return false;
        if (m_43947_()) return stack.m_41619_();
        if (stack.m_41619_()) return false;
        return items.contains(stack.m_41720_()) || tags.stream().anyMatch(stack::m_204117_);
    }

    public boolean m_43947_() { return items.isEmpty() && tags.isEmpty(); }

    public JsonElement m_43942_() {
        List<JsonObject> values = new ArrayList<>();
        items.forEach(i -> {
            JsonObject json = new JsonObject();
            json.addProperty("item", BuiltInRegistries.f_257033_.m_7981_(i).toString());
            values.add(json);
        });
        tags.forEach(t -> {
            JsonObject json = new JsonObject();
            json.addProperty("tag", t.f_203868_().toString());
            values.add(json);
        });
        if (values.size() == 1) return values.get(0);
        JsonArray array = new JsonArray();
        values.forEach(array::add);
        return array;
    }

    public static Ingredient m_288218_(JsonElement json, boolean allowEmpty) {
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
        List<Item> items = new ArrayList<>();
        List<TagKey<Item>> tags = new ArrayList<>();
        if (json.isJsonObject()) {
            readValue(json.getAsJsonObject(), items, tags);
        } else if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            if (array.isEmpty() && !allowEmpty) throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
            // An array entry that is not an object throws IllegalStateException here, not the
            // JsonSyntaxException Minecraft gives for it.
            array.forEach(e -> readValue(e.getAsJsonObject(), items, tags));
        } else {
            throw new JsonSyntaxException("Expected item to be object or array of objects");
        }
        return items.isEmpty() && tags.isEmpty() ? f_43901_ : new Ingredient(items, tags);
    }

    private static void readValue(JsonObject json, List<Item> items, List<TagKey<Item>> tags) {
        if (json.has("item") && json.has("tag")) throw new JsonSyntaxException("An ingredient entry is either a tag or an item, not both");
        if (json.has("item")) {
            items.add(item(new ResourceLocation(GsonHelper.m_13906_(json, "item"))));
        } else if (json.has("tag")) {
            tags.add(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(GsonHelper.m_13906_(json, "tag"))));
        } else {
            throw new JsonSyntaxException("An ingredient entry needs either a tag or an item");
        }
    }

    /** The registered item of that id; the vanilla items are registered first. */
    static Item item(ResourceLocation id) {
        Item air = Items.f_41852_;
        Item item = BuiltInRegistries.f_257033_.m_7745_(id);
        if (item == null || item == air) throw new JsonSyntaxException("Unknown item '" + id + "'");
        return item;
    }

    /** Sends the stacks accepted now. */
    public void m_43923_(FriendlyByteBuf buffer) {
        ItemStack[] stacks = m_43908_();
        buffer.m_130130_(stacks.length);
        for (ItemStack stack : stacks) buffer.m_130055_(stack);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        int size = buffer.m_130242_();
        List<Item> items = new ArrayList<>();
        // Only each read stack's item is kept, so counts and tags that were sent are dropped,
        // while Minecraft keeps the read stacks themselves.
        for (int i = 0; i < size; i++) items.add(buffer.m_130267_().m_41720_());
        return items.isEmpty() ? f_43901_ : new Ingredient(items, List.of());
    }

    @Override
    public String toString() { return "Ingredient" + m_43942_(); }
}
