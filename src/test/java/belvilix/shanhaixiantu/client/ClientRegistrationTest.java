/*
 * Compares the client registrations Launcher records with the mod's own registries: exactly the
 * entity types in the shanhaixiantu namespace have renderers, exactly the two block entity types
 * have renderers, and two model layers, the particle provider, 15 shaders, three key mappings and
 * a screen constructor for each menu are present. It then spawns one of each mod entity and both
 * block entities, renders a frame and checks that all of them were drawn. Everything spawned or
 * placed is removed in the finally block, even when an assertion fails.
 */
package belvilix.shanhaixiantu.client;

import belvilix.shanhaixiantu.blocks.BlockEntitiesRegistries;
import belvilix.shanhaixiantu.blocks.BlockRegistries;
import belvilix.shanhaixiantu.client.particles.ParticleTypeInit;
import belvilix.shanhaixiantu.client.shaders.PostEffectRegistry;
import belvilix.shanhaixiantu.entity.cultivation.MoDao_Cultivator_Entity_Model;
import belvilix.shanhaixiantu.entity.cultivation.ZhengDao_Cultivator_Entity_Model;
import belvilix.shanhaixiantu.registries.client.KeyMappingRegistries;
import belvilix.shanhaixiantu.screen.MenuScreenRegistres;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

class ClientRegistrationTest {
	@Test
	void everyModEntityAndBlockEntityIsDrawnThroughItsRegisteredRenderer() throws Exception {
		// Types are filtered by namespace, so the set equality that follows also fails if a
		// renderer is registered for another mod's type.
		List<EntityType<?>> types = ForgeRegistries.ENTITY_TYPES.getValues().stream()
				.filter(t -> ForgeRegistries.ENTITY_TYPES.getKey(t).m_135827_().equals("shanhaixiantu")).toList();
		assertEquals(Set.copyOf(types), Launcher.renderers.renderers.keySet());
		assertEquals(Set.of(BlockEntitiesRegistries.liandanlublockentity.get(), BlockEntitiesRegistries.lianqidingblockentity.get()), Launcher.renderers.blockEntityRenderers.keySet());
		assertEquals(Set.of(ZhengDao_Cultivator_Entity_Model.LAYER_LOCATION, MoDao_Cultivator_Entity_Model.LAYER_LOCATION), Launcher.layers.layers.keySet());
		assertTrue(Launcher.particleProviders.providers.containsKey(ParticleTypeInit.OPENGL_DAME.get()));
		assertEquals(15, Launcher.shaders.shaders.size());
		assertTrue(Launcher.keyMappings.mappings.containsAll(List.of(KeyMappingRegistries.ATTRIBUTE_MAPPING, KeyMappingRegistries.Breakthrough_MAPPING, KeyMappingRegistries.Dan_Fire_MAPPING)));
		MenuScreenRegistres.MENUS.getEntries().forEach(menu -> assertNotNull(MenuScreens.constructor(menu.get()), menu.getId().toString()));

		ServerPlayer player = Launcher.login("FrameWatcher");
		List<Entity> spawned = new ArrayList<>();
		for (EntityType<?> type : types) {
			Entity entity = type.m_20615_(Launcher.level);
			// Each entity gets its own x, from -60 downward by spawn count, so none share a
			// position.
			entity.m_6034_(-60 - spawned.size(), 64, -60);
			// Projectiles are given the logged-in player through m_5602_ before being added to the
			// level.
			if (entity instanceof Projectile projectile) projectile.m_5602_(player);
			Launcher.level.m_7967_(entity);
			spawned.add(entity);
		}
		// Both block entities stand next to the spawned entities so the single frame takes them
		// all in.
		BlockPos furnace = new BlockPos(-60, 64, -62), cauldron = new BlockPos(-61, 64, -62);
		Launcher.level.m_46597_(furnace, BlockRegistries.liandanlu1.get().m_49966_());
		Launcher.level.m_46597_(cauldron, BlockRegistries.lianqiding1.get().m_49966_());
		try {
			Launcher.Frame frame = Launcher.frame();
			assertTrue(frame.entities().containsAll(spawned));
			assertTrue(frame.blockEntities().containsAll(List.of(Launcher.level.m_7702_(furnace), Launcher.level.m_7702_(cauldron))));
			// A positive vertex count shows the frame produced geometry, not just an empty pass.
			assertTrue(frame.vertices() > 0);
			// the glow passes the skill renderers switched on last only for that frame
			assertNull(PostEffectRegistry.getRenderTargetFor(PostEffectRegistry.IRRADIATED_SHADER));
		} finally {
			// Both block positions are reset to Blocks.f_50016_ so the spot is left as other tests
			// expect to find it.
			spawned.forEach(Entity::m_146870_);
			Launcher.level.m_46597_(furnace, Blocks.f_50016_.m_49966_());
			Launcher.level.m_46597_(cauldron, Blocks.f_50016_.m_49966_());
		}
	}
}
