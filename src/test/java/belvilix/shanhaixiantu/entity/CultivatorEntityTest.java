/*
 * Checks the mod's ten cultivator mobs on a started server: what each one spawns with, how they
 * choose targets and fight, and what a kill by a player yields. spawn mirrors a spawn egg: it
 * positions the mob, calls finalizeSpawn with SPAWN_EGG, then adds the mob to the level. Each test
 * removes the entities it made, so later spawns at nearby coordinates start clear. Only the first
 * test calls startServer.
 */
package belvilix.shanhaixiantu.entity;

import belvilix.shanhaixiantu.attrubutes.realm.RealmAttributeInstance;
import belvilix.shanhaixiantu.datagens.tag.RealmTagsProvider;
import belvilix.shanhaixiantu.entity.cultivation.MoDao_Cultivator_Entity;
import belvilix.shanhaixiantu.entity.cultivation.ZhengDao_Cultivator_Entity;
import belvilix.shanhaixiantu.entity.skill.Bamboo_Sword_Entity;
import belvilix.shanhaixiantu.items.ItemsRegistries;
import belvilix.shanhaixiantu.registries.AttributeSHRegistries;
import belvilix.shanhaixiantu.util.PlayerCultivationUtil;

import java.util.List;
import java.util.Map;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CultivatorEntityTest {
	/** Spawns a mob as a spawn egg or a structure does: made, placed, finalizeSpawn, added. */
	static <T extends Mob> T spawn(T mob, double x, double z) {
		mob.m_6034_(x, 64, z);
		mob.m_6518_(Launcher.level, Launcher.level.m_6436_(mob.m_20183_()), MobSpawnType.SPAWN_EGG, null, null);
		Launcher.level.m_7967_(mob);
		return mob;
	}

	/**
	 * Builds the mob from its type, then runs the same steps as above.
	 */
	static <T extends Mob> T spawn(EntityType<T> type, double x, double z) {
		return spawn(type.m_20615_(Launcher.level), x, z);
	}

	@Test
	void eachCultivatorSpawnsWithARealmOfItsTagItsWeaponAndANamedRealm() throws Exception {
		Launcher.startServer();
		// Pairs the realm tag a cultivator's realm must fall in with the weapon it must hold.
		record Kind(TagKey<RealmAttributeInstance> realms, Item weapon) {}
		Map<EntityType<? extends Mob>, Kind> kinds = Map.of(
				EntityRigisters.zhengdao_cultivator_entity_lianqi.get(), new Kind(RealmTagsProvider.islianqixiushi, ItemsRegistries.bamboo_sword_item.get()),
				EntityRigisters.zhengdao_cultivator_entity_zhuji.get(), new Kind(RealmTagsProvider.iszhujixiushi, ItemsRegistries.coldironsword_item.get()),
				EntityRigisters.zhengdao_cultivator_entity_jindan.get(), new Kind(RealmTagsProvider.isjindanxiushi, ItemsRegistries.armybreakerhalberd_item.get()),
				EntityRigisters.zhengdao_cultivator_entity_yuanying.get(), new Kind(RealmTagsProvider.isyuanyingxiushi, ItemsRegistries.starsmasherhammer_item.get()),
				EntityRigisters.zhengdao_cultivator_entity_huashen.get(), new Kind(RealmTagsProvider.ishuashenxiushi, ItemsRegistries.worlddestroyerblade_item.get()),
				EntityRigisters.modao_cultivator_entity_lianqi.get(), new Kind(RealmTagsProvider.islianqixiushi, ItemsRegistries.soulfire_banner_item.get()),
				EntityRigisters.modao_cultivator_entity_zhuji.get(), new Kind(RealmTagsProvider.iszhujixiushi, ItemsRegistries.thunderbell_item.get()),
				EntityRigisters.modao_cultivator_entity_jindan.get(), new Kind(RealmTagsProvider.isjindanxiushi, ItemsRegistries.separationfirefan_item.get()),
				EntityRigisters.modao_cultivator_entity_yuanying.get(), new Kind(RealmTagsProvider.isyuanyingxiushi, ItemsRegistries.heavenlymirror_item.get()),
				EntityRigisters.modao_cultivator_entity_huashen.get(), new Kind(RealmTagsProvider.ishuashenxiushi, ItemsRegistries.nineheavensbell_item.get()));
		// The mosterlist count of ten matches the ten kinds below.
		assertEquals(10, EntityRigisters.mosterlist.size());
		// Every kind spawns at the same spot, and removing each one at the end keeps the next
		// spawn clear.
		kinds.forEach((type, kind) -> {
			Mob mob = spawn(type, -900, -900);
			assertSame(kind.weapon(), mob.m_21205_().m_41720_(), type.toString());
			assertTrue(PlayerCultivationUtil.isJingjie(mob, kind.realms()), type.toString());
			assertTrue(mob.m_21133_(AttributeSHRegistries.Spiritual_Power.get()) > 0 && mob.m_21133_(AttributeSHRegistries.Divine_Sense.get()) > 0);
			String name = mob.m_7770_().getString();
			// The name must end with the type's own name and be longer than it, so a prefix comes
			// before the type name.
			assertTrue(name.endsWith(type.m_20676_().getString()) && name.length() > type.m_20676_().getString().length(), name);
			mob.m_146870_();
		});

		// a cultivator whose realm tag holds nothing still gets its weapon, but no realm, no spiritual power and no name
		ZhengDao_Cultivator_Entity mortal = spawn(new ZhengDao_Cultivator_Entity(EntityRigisters.zhengdao_cultivator_entity_lianqi.get(),
				Launcher.level, RealmTagsProvider.hasfanren, ItemsRegistries.bamboo_sword_item.get()), -900, -900);
		assertSame(ItemsRegistries.bamboo_sword_item.get(), mortal.m_21205_().m_41720_());
		// The Realm attribute carries no modifiers.
		assertTrue(mortal.m_21051_(AttributeSHRegistries.Realm.get()).m_22122_().isEmpty());
		assertEquals(0, mortal.m_21133_(AttributeSHRegistries.Spiritual_Power.get()));
		assertNull(mortal.m_7770_());
		mortal.m_146870_();
	}

	@Test
	void cultivatorsTargetTheirFoesUseTheirSkillOutOfReachAndStrikeInMelee() throws Exception {
		ZhengDao_Cultivator_Entity zhengdao = spawn(EntityRigisters.zhengdao_cultivator_entity_lianqi.get(), -900, -960);
		MoDao_Cultivator_Entity modao = spawn(EntityRigisters.modao_cultivator_entity_lianqi.get(), -894, -960);
		// The two mobs stand 6 blocks apart on x. The loop waits up to 200 ticks and stops early
		// once each targets the other.
		for (int i = 0; i < 200 && (zhengdao.m_5448_() != modao || modao.m_5448_() != zhengdao); i++) Launcher.tick(1);
		assertSame(modao, zhengdao.m_5448_());
		assertSame(zhengdao, modao.m_5448_());
		zhengdao.m_146870_();
		modao.m_146870_();

		ServerPlayer player = Launcher.login("Ent7Provoker");
		player.m_21051_(AttributeSHRegistries.Qi_Blood).m_22100_(1000);
		player.m_21153_(1000);
		player.m_6034_(-900, 64, -920);
		// The cultivator stands 5 blocks from the player on z.
		ZhengDao_Cultivator_Entity cultivator = spawn(EntityRigisters.zhengdao_cultivator_entity_lianqi.get(), -900, -925);
		double power = cultivator.m_21133_(AttributeSHRegistries.Spiritual_Power.get());
		// The player's hit provokes the cultivator, and one tick later it must be targeting the
		// player.
		player.m_5706_(cultivator);
		Launcher.tick(1);
		assertSame(player, cultivator.m_5448_());
		// Out of melee reach, the cultivator must have cast exactly one Bamboo_Sword_Entity of its
		// own within 3 blocks, and its spiritual power must have dropped by at least 10.
		List<Bamboo_Sword_Entity> skills = Launcher.level.m_6443_(Bamboo_Sword_Entity.class, cultivator.m_20191_().m_82400_(3), e -> e.m_19749_() == cultivator);
		assertEquals(1, skills.size());
		assertTrue(cultivator.m_21133_(AttributeSHRegistries.Spiritual_Power.get()) <= power - 10);

		// Waits up to 60 ticks for an entry whose source entity is the cultivator.
		for (int i = 0; i < 60 && player.m_21231_().entries().stream().noneMatch(e -> e.source().m_7640_() == cultivator); i++) Launcher.tick(1);
		assertTrue(player.m_21231_().entries().stream().anyMatch(e -> e.source().m_7640_() == cultivator));
		cultivator.m_146870_();
	}

	@Test
	void aCultivatorKilledByAPlayerGivesHandSpeedAndMayDropItsPouch() throws Exception {
		ServerPlayer player = Launcher.login("Ent7Killer");
		player.m_6034_(-900, 64, -880);
		// Physical_Attack of 100000 makes a single hit a kill, and Hand_Speed_Level is set to 4.
		player.m_21051_(AttributeSHRegistries.Physical_Attack).m_22100_(100000);
		player.m_21051_(AttributeSHRegistries.Hand_Speed_Level.get()).m_22100_(4);
		boolean pouch = false;
		// The pouch drop is random, so up to 30 kills are tried, stopping at the first pouch.
		for (int i = 0; i < 30 && !pouch; i++) {
			ZhengDao_Cultivator_Entity cultivator = spawn(EntityRigisters.zhengdao_cultivator_entity_lianqi.get(), -900, -879);
			player.m_5706_(cultivator);
			assertTrue(cultivator.m_21224_());
			// Collects drops within one block of the body. They are removed each round so the next
			// round does not count them again.
			List<ItemEntity> drops = Launcher.level.m_6443_(ItemEntity.class, cultivator.m_20191_().m_82400_(1), e -> true);
			pouch = drops.stream().anyMatch(e -> e.m_32055_().m_150930_(ItemsRegistries.zhengdao_pouchitem1.get()));
			drops.forEach(Entity::m_146870_);
			cultivator.m_146870_();
		}
		assertTrue(pouch);
		// The action bar must show the hand-speed gain, matched by this exact substring.
		assertTrue(player.connection.actionBarTexts.stream().anyMatch(c -> c.getString().contains("手速经验+2")));

		// When a mob makes the kill, no pouch may drop.
		MoDao_Cultivator_Entity killer = spawn(EntityRigisters.modao_cultivator_entity_lianqi.get(), -900, -870);
		killer.m_21051_(AttributeSHRegistries.Physical_Attack).m_22100_(100000);
		ZhengDao_Cultivator_Entity victim = spawn(EntityRigisters.zhengdao_cultivator_entity_lianqi.get(), -900, -869);
		killer.m_7327_(victim);
		assertTrue(victim.m_21224_());
		assertFalse(Launcher.level.m_6443_(ItemEntity.class, victim.m_20191_().m_82400_(1), e -> true).stream()
				.anyMatch(e -> e.m_32055_().m_150930_(ItemsRegistries.zhengdao_pouchitem1.get())));
		killer.m_146870_();
		victim.m_146870_();
	}
}
