// Stand-in for Minecraft's LootItemKilledByPlayerCondition: passes when the roll names the player who dealt the last damage.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class LootItemKilledByPlayerCondition implements LootItemCondition {
    LootItemKilledByPlayerCondition() {
    }

    public static LootItemCondition.Builder m_81901_() { return LootItemKilledByPlayerCondition::new; }

    @Override
    public boolean test(LootContext context) { return context.hasParam(LootContextParams.f_81456_); }

    @Override
    public JsonObject toJson() { return LootItemCondition.json("minecraft:killed_by_player"); }
}
