/*
 * Generates one datapack entry for each of the five spiritual root elements. Each entry holds a +1
 * Spiritual_Root marker and a Max_True_Essence MULTIPLY_TOTAL 0.8 modifier.
 */
package belvilix.shanhaixiantu.attrubutes.spiritualroot;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class SpiritualRootAttributeInstanceGen {
    /**
     * Must precede the root keys, because registerKey reads it during static initialisation.
     */
    public static final ResourceKey<Registry<SpiritualRootAttributeInstance>> ResourceKey_Registry = ResourceKey.m_135788_(ModMain.prefix("spiritualrootattributeinstance"));
    public static final ResourceKey<SpiritualRootAttributeInstance> metal = registerKey("metal");//金
    public static final ResourceKey<SpiritualRootAttributeInstance> wood = registerKey("wood");//木
    public static final ResourceKey<SpiritualRootAttributeInstance> water = registerKey("water");//水
    public static final ResourceKey<SpiritualRootAttributeInstance> fire = registerKey("fire");//火
    public static final ResourceKey<SpiritualRootAttributeInstance> earth = registerKey("earth");//土

    public static ResourceKey<SpiritualRootAttributeInstance> registerKey(String name) {
        return ResourceKey.m_135785_(ResourceKey_Registry, ModMain.prefix(name));
    }

    /**
     * Each call builds its own map, so the five entries share no state.
     */
    public static void bootstrap(BootstapContext<SpiritualRootAttributeInstance> context) {
        registerSpiritualRootGen(context, metal);
        registerSpiritualRootGen(context, wood);
        registerSpiritualRootGen(context, water);
        registerSpiritualRootGen(context, fire);
        registerSpiritualRootGen(context, earth);
    }

    //每种灵根：一个独有的灵根修饰符，以及最大真元 x1.8（每多一种灵根所需真元乘以1.8）
    private static void registerSpiritualRootGen(BootstapContext<SpiritualRootAttributeInstance> context, ResourceKey<SpiritualRootAttributeInstance> key) {
        String SpiritualRootName = key.m_135782_().toString();
        Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();
        addAttributeModifier(AttributeSHRegistries.Spiritual_Root.get(), 1.0, AttributeModifier.Operation.ADDITION, multimap, SpiritualRootName);
        // Under Minecraft's rules, MULTIPLY_TOTAL modifiers multiply each other. One root gives
        // x1.8, and two roots with distinct UUIDs give 1.8 x 1.8 = 3.24.
        addAttributeModifier(AttributeSHRegistries.Max_True_Essence.get(), 0.8, AttributeModifier.Operation.MULTIPLY_TOTAL, multimap, SpiritualRootName);
        context.m_255272_(key, new SpiritualRootAttributeInstance(multimap));
    }

    private static void addAttributeModifier(Attribute attribute, double amount, AttributeModifier.Operation operation, Multimap<Attribute, AttributeModifier> multimap, String spiritualRootName) {
        if (amount == 0) return;
        // Seeding the UUID with the root's location keeps each element's modifiers distinct, so
        // they stack instead of colliding.
        multimap.put(attribute, new AttributeModifier(UUID.nameUUIDFromBytes((attribute.m_22087_()+":"+ spiritualRootName).getBytes(StandardCharsets.UTF_8)), spiritualRootName, amount, operation));
    }
}
