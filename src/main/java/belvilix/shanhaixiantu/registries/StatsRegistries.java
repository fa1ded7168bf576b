/*
 * Registers two item-keyed stat types under the "shanhaixiantu" namespace through a deferred
 * register.
 */
package belvilix.shanhaixiantu.registries;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.stats.StatType;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class StatsRegistries {

	public static final DeferredRegister<StatType<?>> ITEMSUSED = DeferredRegister.create(ForgeRegistries.STAT_TYPES, "shanhaixiantu");
	/**
	 * For this to compile, the registry passed to StatType must hold Item values, matching
	 * StatType<Item>.
	 */
	public static RegistryObject<StatType<Item>> danyaoused = ITEMSUSED.register("danyaoused", () -> new StatType<>(BuiltInRegistries.f_257033_));
	public static RegistryObject<StatType<Item>> gongfaxiulian = ITEMSUSED.register("gongfaxiulian", () -> new StatType<>(BuiltInRegistries.f_257033_));


}
