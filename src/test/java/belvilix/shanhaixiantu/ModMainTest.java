/*
 * Starts the server through Launcher, checks that the loaded mod is a ModMain, and checks that
 * every entry of each listed deferred register is present. It then checks results that the test's
 * own comment credits to ModMain's handlers: a realm entry is readable from the server's registry
 * access, a freshly logged-in player carries the Realm attribute, and two mod-prefixed advancement
 * triggers can be looked up. startServer runs first so that every later lookup sees the state
 * after startup.
 */
package belvilix.shanhaixiantu;

import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstanceGen;
import belvilix.shanhaixiantu.blocks.BlockEntitiesRegistries;
import belvilix.shanhaixiantu.blocks.BlockRegistries;
import belvilix.shanhaixiantu.client.particles.ParticleTypeInit;
import belvilix.shanhaixiantu.creativemodetabs.CreativeModeTabRegister;
import belvilix.shanhaixiantu.datagens.multiblock.multiblock.MultiBlockRecipeSerializer;
import belvilix.shanhaixiantu.datagens.worldgen.features.FeatureRegistry;
import belvilix.shanhaixiantu.datagens.worldgen.features.treedecorators.TreeDecoratorTypeRgister;
import belvilix.shanhaixiantu.datagens.worldgen.structures.StructurePieceTypeRegistries;
import belvilix.shanhaixiantu.datagens.worldgen.structures.StructureTypesRegistries;
import belvilix.shanhaixiantu.entity.EntityRigisters;
import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.mobeffect.MobEffectsRegisters;
import belvilix.shanhaixiantu.recipe.RecipeTypeRegistries;
import belvilix.shanhaixiantu.recipe.Recipe_SerializersRegistries;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.registries.RuleTestTypeRegistries;
import belvilix.shanhaixiantu.registries.StatsRegistries;
import belvilix.shanhaixiantu.screen.MenuScreenRegistres;

import java.util.List;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModMainTest {
	@Test
	void modMainRegistersItsRegistersAndHandlers() throws Exception {
		Launcher.startServer();
		assertInstanceOf(ModMain.class, Launcher.mod);
		// Each register is listed by hand, so a register the mod adds but this list leaves out is
		// never checked.
		for (DeferredRegister<?> register : List.of(AttributeSHRegistries.ATTRIBUTES, RuleTestTypeRegistries.REGISTER, StatsRegistries.ITEMSUSED,
				RecipeTypeRegistries.recipetype, Recipe_SerializersRegistries.SERIALIZERS, CreativeModeTabRegister.CREATIVE_MODE_TABS,
				FeatureRegistry.REGISTER, TreeDecoratorTypeRgister.REGISTER, StructureTypesRegistries.REGISTER, StructurePieceTypeRegistries.REGISTER,
				ItemsRegistries.ITEMS, MenuScreenRegistres.MENUS, BlockRegistries.BLOCKS, BlockRegistries.ITEMS, BlockEntitiesRegistries.BLOCK_ENTITIES,
				MobEffectsRegisters.REGISTRY, ParticleTypeInit.PARTICLE_TYPES, EntityRigisters.ENTITY_TYPES, EntityRigisters.SPAWN_EGGS,
				MultiBlockRecipeSerializer.SERIALIZERS)) {
			// The register key is the failure message, so a failing run names the register holding
			// an absent entry; allMatch is true on an empty entry list, so a register with no
			// entries passes.
			assertTrue(register.getEntries().stream().allMatch(RegistryObject::isPresent), register.getRegistryKey().toString());
		}
		// The expected id is built with ModMain.prefix, so the namespace comes from the same
		// method the mod uses and only the path "awakening" is fixed here.
		assertEquals(ModMain.prefix("awakening"), BuiltInRegistries.f_257033_.m_7981_(ItemsRegistries.awakening.get()));
		// the datapack registries, the entity attributes and the advancement triggers come from ModMain's handlers
		assertNotNull(Launcher.server.m_206579_().m_175515_(RealmAttributeInstanceGen.ResourceKey_Registry).m_6246_(RealmAttributeInstanceGen.lianqi1));
		// A player has to be logged in because the Realm attribute is read from a player instance,
		// not from the registry.
		ServerPlayer player = Launcher.login("ModMainTest");
		assertNotNull(player.m_21051_(AttributeSHRegistries.Realm.get()));
		// The trigger ids are matched with their exact spelling, "join_wrold" and
		// "changed_reallm", so renaming either in the mod breaks these two assertions.
		assertNotNull(CriteriaTriggers.m_10597_(ModMain.prefix("join_wrold")));
		assertNotNull(CriteriaTriggers.m_10597_(ModMain.prefix("changed_reallm")));
	}
}
