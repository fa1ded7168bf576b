/*
 * Declares the mod's items as static RegistryObject handles on one Forge DeferredRegister, pairing
 * each registry name with a supplier that builds the item. No item is built when the class loads.
 * The suppliers run later, when the deferred register fires during item registration, and only
 * then does each field's get() return the instance. Items declared through the private helper
 * registersimpleitem are also added, in declaration order, to the shared public list
 * simpleitemlist; the rest go straight to ITEMS.register. A ForgeTier whose repair material is a
 * spirit stone is shared by the five spirit tools, and it reads that registered item lazily.
 */
package belvilix.shanhaixiantu.items;

import belvilix.shanhaixiantu.blocks.BlockRegistries;
import belvilix.shanhaixiantu.items.armor.SHArmorBaseItem;
import belvilix.shanhaixiantu.items.armor.SHArmorMaterial;
import belvilix.shanhaixiantu.items.art.ArtBaseItem;
import belvilix.shanhaixiantu.items.art.Primordial_qi_return_to_source_secret_Item;
import belvilix.shanhaixiantu.items.demos.AwakeningAllItem;
import belvilix.shanhaixiantu.items.elixir.ElixirItem;
import belvilix.shanhaixiantu.items.elixir.SpecialElixirItem;
import belvilix.shanhaixiantu.items.fire.DanFireItem;
import belvilix.shanhaixiantu.items.function.ALchemyItem;
import belvilix.shanhaixiantu.items.function.ArtifactcraftingItem;
import belvilix.shanhaixiantu.items.function.AwakeningItem;
import belvilix.shanhaixiantu.items.function.MonsterDiagramItem;
import belvilix.shanhaixiantu.items.function.PlayerPouchItem;
import belvilix.shanhaixiantu.items.function.PouchItem;
import belvilix.shanhaixiantu.items.function.PutuanItem;
import belvilix.shanhaixiantu.items.function.RealmDiagramItem;
import belvilix.shanhaixiantu.items.function.WanfajieshaoItem;
import belvilix.shanhaixiantu.items.function.YaodanItem;
import belvilix.shanhaixiantu.items.material.DawngoldItem;
import belvilix.shanhaixiantu.items.material.EldbambItem;
import belvilix.shanhaixiantu.items.material.RunejadeItem;
import belvilix.shanhaixiantu.items.material.SkyforgedIronItem;
import belvilix.shanhaixiantu.items.material.SpirtStoneItem;
import belvilix.shanhaixiantu.items.material.WintersteelItem;
import belvilix.shanhaixiantu.items.material.WyrdthreadItem;
import belvilix.shanhaixiantu.items.skill.ArmyBreakerHalberd_Item;
import belvilix.shanhaixiantu.items.skill.Bamboo_Sword_Item;
import belvilix.shanhaixiantu.items.skill.Coldironsword_Item;
import belvilix.shanhaixiantu.items.skill.HeavenlyMirror_Item;
import belvilix.shanhaixiantu.items.skill.NineHeavensBell_Item;
import belvilix.shanhaixiantu.items.skill.SeparationFireFan_Item;
import belvilix.shanhaixiantu.items.skill.Soulfire_Banner_Item;
import belvilix.shanhaixiantu.items.skill.StarSmasherHammer_Item;
import belvilix.shanhaixiantu.items.skill.ThunderBell_Item;
import belvilix.shanhaixiantu.items.skill.WorldDestroyerBlade_Item;
import belvilix.shanhaixiantu.items.tool.SHAxeItem;
import belvilix.shanhaixiantu.items.tool.SHHoeItem;
import belvilix.shanhaixiantu.items.tool.SHPickaxeItem;
import belvilix.shanhaixiantu.items.tool.SHShovelItem;
import belvilix.shanhaixiantu.items.tool.SHSwordItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemsRegistries {
	/**
	 * Every name below is a lower-case path placed under the namespace given here, so the putuan
	 * field becomes shanhaixiantu:putuan. The register only collects suppliers. Forge runs them
	 * only once this DeferredRegister has been attached to the mod event bus, and until then each
	 * RegistryObject's get() fails. Registering the same name twice on it throws, so each string
	 * passed to register in this class must be unique.
	 */
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS,
			"shanhaixiantu");
	
	/**
	 * Must stay declared above the first registersimpleitem call. Static fields initialise top to
	 * bottom, and the helper adds to this list while the later fields are being set, so moving it
	 * below them would make the add run on a null list and break class loading. It holds
	 * RegistryObject handles, not items, so calling get() on its entries is only valid after
	 * registration. The field is public and not final, so any code may add to it or replace it.
	 */
	public static List<RegistryObject<Item>> simpleitemlist = new ArrayList<RegistryObject<Item>>();
	
	/**
	 * Receives a default Item.Properties built here, while most other non-tool, non-armor items
	 * call a no-argument constructor. It is registered directly, so it is not in simpleitemlist.
	 */
	public static final RegistryObject<Item> wanfajieshaoitem = ITEMS.register("wanfajieshaoitem", () -> new WanfajieshaoItem(new Item.Properties()));
	
	/**
	 * Each supplier constructs a new instance when invoked; one Item object cannot be registered
	 * under two names, so a supplier must not hand back a shared instance.
	 */
	public static final RegistryObject<Item> awakening = ITEMS.register("awakening", () -> new AwakeningItem());
	public static final RegistryObject<Item> awakeningall = ITEMS.register("awakeningall", () -> new AwakeningAllItem());
	
	public static final RegistryObject<Item> putuan = ITEMS.register("putuan", () -> new PutuanItem());
	/**
	 * The two player pouches differ only by the integer 3 or 6 given to PlayerPouchItem; what that
	 * number controls is decided inside that class.
	 */
	public static final RegistryObject<Item> playerpouchitem1 = ITEMS.register("playerpouchitem1", () -> new PlayerPouchItem(3));
	public static final RegistryObject<Item> playerpouchitem2 = ITEMS.register("playerpouchitem2", () -> new PlayerPouchItem(6));
	/**
	 * The zhengdao and modao families pass the same integers 1 to 5 to PouchItem. So within this
	 * class, a zhengdao pouch and the modao pouch with the same number get identical construction
	 * and are told apart only by their registry names.
	 */
	public static final RegistryObject<Item> zhengdao_pouchitem1 = ITEMS.register("zhengdao_pouchitem1", () -> new PouchItem(1));
	public static final RegistryObject<Item> zhengdao_pouchitem2 = ITEMS.register("zhengdao_pouchitem2", () -> new PouchItem(2));
	public static final RegistryObject<Item> zhengdao_pouchitem3 = ITEMS.register("zhengdao_pouchitem3", () -> new PouchItem(3));
	public static final RegistryObject<Item> zhengdao_pouchitem4 = ITEMS.register("zhengdao_pouchitem4", () -> new PouchItem(4));
	public static final RegistryObject<Item> zhengdao_pouchitem5 = ITEMS.register("zhengdao_pouchitem5", () -> new PouchItem(5));
	/**
	 * Same argument sequence as the zhengdao pouches above; for example modao_pouchitem3 and
	 * zhengdao_pouchitem3 both receive 3.
	 */
	public static final RegistryObject<Item> modao_pouchitem1 = ITEMS.register("modao_pouchitem1", () -> new PouchItem(1));
	public static final RegistryObject<Item> modao_pouchitem2 = ITEMS.register("modao_pouchitem2", () -> new PouchItem(2));
	public static final RegistryObject<Item> modao_pouchitem3 = ITEMS.register("modao_pouchitem3", () -> new PouchItem(3));
	public static final RegistryObject<Item> modao_pouchitem4 = ITEMS.register("modao_pouchitem4", () -> new PouchItem(4));
	public static final RegistryObject<Item> modao_pouchitem5 = ITEMS.register("modao_pouchitem5", () -> new PouchItem(5));
	
	/**
	 * Both diagram items take no constructor arguments and are registered directly, outside
	 * simpleitemlist.
	 */
	public static final RegistryObject<Item> monsterdiagramitem = ITEMS.register("monsterdiagramitem", () -> new MonsterDiagramItem());
	public static final RegistryObject<Item> realmdiagramitem = ITEMS.register("realmdiagramitem", () -> new RealmDiagramItem());
	
	/**
	 * There are ten skill items, each its own class with a no-argument constructor. Seven of them
	 * have a matching _diagram entry further down; separationfirefan, heavenlymirror and
	 * nineheavensbell have none in this class.
	 */
	public static final RegistryObject<Item> bamboo_sword_item = ITEMS.register("bamboo_sword_item", () -> new Bamboo_Sword_Item());
	public static final RegistryObject<Item> soulfire_banner_item = ITEMS.register("soulfire_banner_item", () -> new Soulfire_Banner_Item());
	public static final RegistryObject<Item> coldironsword_item = ITEMS.register("coldironsword_item", () -> new Coldironsword_Item());
	public static final RegistryObject<Item> thunderbell_item = ITEMS.register("thunderbell_item", () -> new ThunderBell_Item());
	public static final RegistryObject<Item> armybreakerhalberd_item = ITEMS.register("armybreakerhalberd_item", () -> new ArmyBreakerHalberd_Item());
	public static final RegistryObject<Item> separationfirefan_item = ITEMS.register("separationfirefan_item", () -> new SeparationFireFan_Item());
	public static final RegistryObject<Item> starsmasherhammer_item = ITEMS.register("starsmasherhammer_item", () -> new StarSmasherHammer_Item());
	public static final RegistryObject<Item> heavenlymirror_item = ITEMS.register("heavenlymirror_item", () -> new HeavenlyMirror_Item());
	public static final RegistryObject<Item> worlddestroyerblade_item = ITEMS.register("worlddestroyerblade_item", () -> new WorldDestroyerBlade_Item());
	public static final RegistryObject<Item> nineheavensbell_item = ITEMS.register("nineheavensbell_item", () -> new NineHeavensBell_Item());
	
	/**
	 * Each dan fire item reads its block from BlockRegistries inside the supplier rather than at
	 * class load. Forge registers blocks before items, so when this supplier runs the block
	 * RegistryObject is already filled, whereas an eager get() here would fail. Each danfireN item
	 * is bound to fire_danblockN with the same number, and all five go into simpleitemlist.
	 */
	public static final RegistryObject<Item> danfireitem1 = registersimpleitem("danfire1", () -> new DanFireItem(BlockRegistries.fire_danblock1.get()));
	public static final RegistryObject<Item> danfireitem2 = registersimpleitem("danfire2", () -> new DanFireItem(BlockRegistries.fire_danblock2.get()));
	public static final RegistryObject<Item> danfireitem3 = registersimpleitem("danfire3", () -> new DanFireItem(BlockRegistries.fire_danblock3.get()));
	public static final RegistryObject<Item> danfireitem4 = registersimpleitem("danfire4", () -> new DanFireItem(BlockRegistries.fire_danblock4.get()));
	public static final RegistryObject<Item> danfireitem5 = registersimpleitem("danfire5", () -> new DanFireItem(BlockRegistries.fire_danblock5.get()));
	
	/**
	 * The five demon core tiers are all YaodanItem built with no argument, so this class passes no
	 * tier value to the instances; the tier number appears only in the registry name and field
	 * name.
	 */
	public static final RegistryObject<Item> demon_core_tier_1 = registersimpleitem("demon_core_tier_1", () -> new YaodanItem());
	public static final RegistryObject<Item> demon_core_tier_2 = registersimpleitem("demon_core_tier_2", () -> new YaodanItem());
	public static final RegistryObject<Item> demon_core_tier_3 = registersimpleitem("demon_core_tier_3", () -> new YaodanItem());
	public static final RegistryObject<Item> demon_core_tier_4 = registersimpleitem("demon_core_tier_4", () -> new YaodanItem());
	public static final RegistryObject<Item> demon_core_tier_5 = registersimpleitem("demon_core_tier_5", () -> new YaodanItem());
	
	/**
	 * All seven diagrams share the ArtifactcraftingItem class with no arguments. Within this
	 * class, the only tie between a diagram and its skill item is the shared name prefix, such as
	 * bamboo_sword_diagram and bamboo_sword_item.
	 */
	public static final RegistryObject<Item> bamboo_sword_diagram = ITEMS.register("bamboo_sword_diagram", () -> new ArtifactcraftingItem());
	public static final RegistryObject<Item> soulfire_banner_diagram = ITEMS.register("soulfire_banner_diagram", () -> new ArtifactcraftingItem());
	public static final RegistryObject<Item> coldironsword_diagram = ITEMS.register("coldironsword_diagram", () -> new ArtifactcraftingItem());
	public static final RegistryObject<Item> thunderbell_diagram = ITEMS.register("thunderbell_diagram", () -> new ArtifactcraftingItem());
	public static final RegistryObject<Item> armybreakerhalberd_diagram = ITEMS.register("armybreakerhalberd_diagram", () -> new ArtifactcraftingItem());
	public static final RegistryObject<Item> starsmasherhammer_diagram = ITEMS.register("starsmasherhammer_diagram", () -> new ArtifactcraftingItem());
	public static final RegistryObject<Item> worlddestroyerblade_diagram = ITEMS.register("worlddestroyerblade_diagram", () -> new ArtifactcraftingItem());
	
	/**
	 * Only this first art has its own class; every art after it is a bare ArtBaseItem told apart
	 * by registry name alone.
	 */
	public static final RegistryObject<Item> primordial_qi_return_to_source_secret = ITEMS.register("primordial_qi_return_to_source_secret", () -> new Primordial_qi_return_to_source_secret_Item());
	public static final RegistryObject<Item> azure_deity_eternal_life_art = ITEMS.register("azure_deity_eternal_life_art", () -> new ArtBaseItem());
	public static final RegistryObject<Item> south_blaze_purifying_flame_classic = ITEMS.register("south_blaze_purifying_flame_classic", () -> new ArtBaseItem());
	public static final RegistryObject<Item> golden_court_vast_virtue_sutra = ITEMS.register("golden_court_vast_virtue_sutra", () -> new ArtBaseItem());
	public static final RegistryObject<Item> white_platinum_heaven_reaving_secret = ITEMS.register("white_platinum_heaven_reaving_secret", () -> new ArtBaseItem());
	public static final RegistryObject<Item> profound_dark_true_water_classic = ITEMS.register("profound_dark_true_water_classic", () -> new ArtBaseItem());
	/**
	 * From here the arts run in several groups of three scrolls sharing a name prefix, for example
	 * violet_firmament thunder evocation, seal condensation and thunder pavilion. They are still
	 * independent registrations, and no order between them is enforced here.
	 */
	public static final RegistryObject<Item> violet_firmament_thunder_evocation_scroll = ITEMS.register("violet_firmament_thunder_evocation_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> violet_firmament_seal_condensation_scroll = ITEMS.register("violet_firmament_seal_condensation_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> violet_firmament_thunder_pavilion_scroll = ITEMS.register("violet_firmament_thunder_pavilion_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> great_sun_body_calcinations_scroll = ITEMS.register("great_sun_body_calcinations_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> great_sun_embryo_nourishing_scroll = ITEMS.register("great_sun_embryo_nourishing_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> great_sun_golden_crow_scroll = ITEMS.register("great_sun_golden_crow_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> jade_tripod_frame_forging_scroll = ITEMS.register("jade_tripod_frame_forging_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> jade_tripod_rune_inscription_scroll = ITEMS.register("jade_tripod_rune_inscription_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> jade_tripod_veritable_form_scroll = ITEMS.register("jade_tripod_veritable_form_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> lucid_wind_scroll = ITEMS.register("lucid_wind_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> radiant_moon_scroll = ITEMS.register("radiant_moon_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> lucid_wind_radiant_moon_realm_scroll = ITEMS.register("lucid_wind_radiant_moon_realm_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> bodhi_pith_scroll = ITEMS.register("bodhi_pith_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> bodhi_lamp_flame_scroll = ITEMS.register("bodhi_lamp_flame_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> bodhi_lamp_realm_scroll = ITEMS.register("bodhi_lamp_realm_scroll", () -> new ArtBaseItem());
	/**
	 * A second run of five single classics starts here, matching in count the five from
	 * azure_deity to profound_dark above.
	 */
	public static final RegistryObject<Item> withered_tree_demon_classic = ITEMS.register("withered_tree_demon_classic", () -> new ArtBaseItem());
	public static final RegistryObject<Item> shadowed_spring_nether_flame_art = ITEMS.register("shadowed_spring_nether_flame_art", () -> new ArtBaseItem());
	public static final RegistryObject<Item> nine_yin_bleached_bone_sutra = ITEMS.register("nine_yin_bleached_bone_sutra", () -> new ArtBaseItem());
	public static final RegistryObject<Item> bloody_baleful_golden_edge_secret = ITEMS.register("bloody_baleful_golden_edge_secret", () -> new ArtBaseItem());
	public static final RegistryObject<Item> dark_water_mystic_ice_classic = ITEMS.register("dark_water_mystic_ice_classic", () -> new ArtBaseItem());
	public static final RegistryObject<Item> fiend_blood_thunder_evocation_scroll = ITEMS.register("fiend_blood_thunder_evocation_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> beast_seal_form_coagulation_scroll = ITEMS.register("beast_seal_form_coagulation_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> heaven_gorging_thunder_beast_scroll = ITEMS.register("heaven_gorging_thunder_beast_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> lava_body_infusion_scroll = ITEMS.register("lava_body_infusion_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> molten_flame_core_scroll = ITEMS.register("molten_flame_core_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> lava_demon_god_scroll = ITEMS.register("lava_demon_god_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> gu_hatching_scroll = ITEMS.register("gu_hatching_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> man_gu_merging_unity_scroll = ITEMS.register("man_gu_merging_unity_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> hundred_gu_demon_god_scroll = ITEMS.register("hundred_gu_demon_god_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> heart_ensnaring_dew_scroll = ITEMS.register("heart_ensnaring_dew_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> phantom_water_pool_coagulation_scroll = ITEMS.register("phantom_water_pool_coagulation_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> heaven_ensnaring_demon_god_scroll = ITEMS.register("heaven_ensnaring_demon_god_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> spirit_kindling_scroll = ITEMS.register("spirit_kindling_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> fire_seed_scorching_scroll = ITEMS.register("fire_seed_scorching_scroll", () -> new ArtBaseItem());
	public static final RegistryObject<Item> heaven_scorching_fire_demon_scroll = ITEMS.register("heaven_scorching_fire_demon_scroll", () -> new ArtBaseItem());
	
	/**
	 * Forty recipe items, all ALchemyItem with no arguments, registered directly so none appear in
	 * simpleitemlist. Each xxx_danfang has an xxx_dan counterpart in the next block, in the same
	 * order, for example stonesplit_danfang and stonesplit_dan; no code in this class connects the
	 * two.
	 */
	public static final RegistryObject<Item> stonesplit_danfang = ITEMS.register("stonesplit_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> clotblood_danfang = ITEMS.register("clotblood_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> hideskin_danfang = ITEMS.register("hideskin_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> qigather_danfang = ITEMS.register("qigather_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> qirefine_danfang = ITEMS.register("qirefine_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> lifespan_danfang = ITEMS.register("lifespan_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> revive_danfang = ITEMS.register("revive_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> springwell_danfang = ITEMS.register("springwell_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> mountainbreak_danfang = ITEMS.register("mountainbreak_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> turtlebreathe_danfang = ITEMS.register("turtlebreathe_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> darkarmor_danfang = ITEMS.register("darkarmor_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> spiritsea_danfang = ITEMS.register("spiritsea_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> foundation_danfang = ITEMS.register("foundation_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> evergreen_danfang = ITEMS.register("evergreen_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> bloodlotus_danfang = ITEMS.register("bloodlotus_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> soulmend_danfang = ITEMS.register("soulmend_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> thunderstrike_danfang = ITEMS.register("thunderstrike_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> dragonblood_danfang = ITEMS.register("dragonblood_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> diamondbody_danfang = ITEMS.register("diamondbody_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> purplemansion_danfang = ITEMS.register("purplemansion_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> skydust_danfang = ITEMS.register("skydust_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> youthkeep_danfang = ITEMS.register("youthkeep_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> ninesoul_danfang = ITEMS.register("ninesoul_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> spiritgather_danfang = ITEMS.register("spiritgather_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> starbreak_danfang = ITEMS.register("starbreak_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> goldimmortal_danfang = ITEMS.register("goldimmortal_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> primalarmor_danfang = ITEMS.register("primalarmor_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> greatvoid_danfang = ITEMS.register("greatvoid_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> godrise_danfang = ITEMS.register("godrise_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> longevity_danfang = ITEMS.register("longevity_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> rebirth_danfang = ITEMS.register("rebirth_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> marrow_danfang = ITEMS.register("marrow_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> godslay_danfang = ITEMS.register("godslay_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> primordial_danfang = ITEMS.register("primordial_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> chaosarmor_danfang = ITEMS.register("chaosarmor_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> cosmos_danfang = ITEMS.register("cosmos_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> ascend_danfang = ITEMS.register("ascend_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> eternal_danfang = ITEMS.register("eternal_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> samsara_danfang = ITEMS.register("samsara_danfang", () -> new ALchemyItem());
	public static final RegistryObject<Item> originspirit_danfang = ITEMS.register("originspirit_danfang", () -> new ALchemyItem());
	
	/**
	 * Every elixir goes through registersimpleitem, so all forty land in simpleitemlist in this
	 * order. Five use SpecialElixirItem (stonesplit, mountainbreak, thunderstrike, starbreak,
	 * godslay) and the other thirty-five use ElixirItem. Moving an entry between the two classes
	 * only means changing its constructor here.
	 */
	public static final RegistryObject<Item> stonesplit_dan = registersimpleitem("stonesplit_dan", () -> new SpecialElixirItem());
	public static final RegistryObject<Item> clotblood_dan = registersimpleitem("clotblood_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> hideskin_dan = registersimpleitem("hideskin_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> qigather_dan = registersimpleitem("qigather_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> qirefine_dan = registersimpleitem("qirefine_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> lifespan_dan = registersimpleitem("lifespan_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> revive_dan = registersimpleitem("revive_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> springwell_dan = registersimpleitem("springwell_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> mountainbreak_dan = registersimpleitem("mountainbreak_dan", () -> new SpecialElixirItem());
	public static final RegistryObject<Item> turtlebreathe_dan = registersimpleitem("turtlebreathe_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> darkarmor_dan = registersimpleitem("darkarmor_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> spiritsea_dan = registersimpleitem("spiritsea_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> foundation_dan = registersimpleitem("foundation_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> evergreen_dan = registersimpleitem("evergreen_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> bloodlotus_dan = registersimpleitem("bloodlotus_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> soulmend_dan = registersimpleitem("soulmend_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> thunderstrike_dan = registersimpleitem("thunderstrike_dan", () -> new SpecialElixirItem());
	public static final RegistryObject<Item> dragonblood_dan = registersimpleitem("dragonblood_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> diamondbody_dan = registersimpleitem("diamondbody_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> purplemansion_dan = registersimpleitem("purplemansion_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> skydust_dan = registersimpleitem("skydust_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> youthkeep_dan = registersimpleitem("youthkeep_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> ninesoul_dan = registersimpleitem("ninesoul_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> spiritgather_dan = registersimpleitem("spiritgather_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> starbreak_dan = registersimpleitem("starbreak_dan", () -> new SpecialElixirItem());
	public static final RegistryObject<Item> goldimmortal_dan = registersimpleitem("goldimmortal_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> primalarmor_dan = registersimpleitem("primalarmor_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> greatvoid_dan = registersimpleitem("greatvoid_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> godrise_dan = registersimpleitem("godrise_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> longevity_dan = registersimpleitem("longevity_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> rebirth_dan = registersimpleitem("rebirth_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> marrow_dan = registersimpleitem("marrow_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> godslay_dan = registersimpleitem("godslay_dan", () -> new SpecialElixirItem());
	public static final RegistryObject<Item> primordial_dan = registersimpleitem("primordial_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> chaosarmor_dan = registersimpleitem("chaosarmor_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> cosmos_dan = registersimpleitem("cosmos_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> ascend_dan = registersimpleitem("ascend_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> eternal_dan = registersimpleitem("eternal_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> samsara_dan = registersimpleitem("samsara_dan", () -> new ElixirItem());
	public static final RegistryObject<Item> originspirit_dan = registersimpleitem("originspirit_dan", () -> new ElixirItem());
	
	/**
	 * Six crafting materials, each with its own no-argument class and each added to
	 * simpleitemlist.
	 */
	public static final RegistryObject<Item> eldbambitem = registersimpleitem("eldbambitem", () -> new EldbambItem());              // 紫虚仙竹
	public static final RegistryObject<Item> wyrdthreaditem = registersimpleitem("wyrdthreaditem", () -> new WyrdthreadItem());              //命运线
	public static final RegistryObject<Item> wintersteelitem = registersimpleitem("wintersteelitem", () -> new WintersteelItem());          //玄冰寒钢
	public static final RegistryObject<Item> skyforgedironitem = registersimpleitem("skyforgedironitem", () -> new SkyforgedIronItem());       //九霄神铁
	public static final RegistryObject<Item> dawngolditem = registersimpleitem("dawngolditem", () -> new DawngoldItem());              //太钰金
	public static final RegistryObject<Item> runejadeitem = registersimpleitem("runejadeitem", () -> new RunejadeItem());             //北溟流晶
	
	/**
	 * The three spirit stones share one class and differ by the integer 0, 1 or 2, rising with the
	 * low, med and high suffixes of their names. The low-grade stone is also the repair material
	 * of spirit_stone_tier below.
	 */
	public static final RegistryObject<Item> spirit_stone_lowitem = registersimpleitem("spirit_stone_lowitem", () -> new SpirtStoneItem(0));  // 下品灵石
	public static final RegistryObject<Item> spirit_stone_meditem = registersimpleitem("spirit_stone_meditem", () -> new SpirtStoneItem(1));  // 中品灵石
	public static final RegistryObject<Item> spirit_stone_highitem = registersimpleitem("spirit_stone_highitem", () -> new SpirtStoneItem(2));  // 上品灵石
	
	/**
	 * Forge's ForgeTier takes, in order: mining level 4, durability of 1000 uses, mining speed 16,
	 * attack damage bonus 2.0, enchantability 40, the block tag NEEDS_NETHERITE_TOOL and a
	 * supplier for the repair ingredient. This tier object is built when the class loads. The
	 * ingredient is a lambda, so spirit_stone_lowitem.get() runs only when the ingredient is asked
	 * for, after registration, and not now, when the handle is still empty and get() would fail.
	 */
	public static final ForgeTier spirit_stone_tier = new ForgeTier(4, 1000, 16f,
	2.0f, 40, Tags.Blocks.NEEDS_NETHERITE_TOOL, () -> Ingredient.m_43929_(spirit_stone_lowitem.get()));
	
	/**
	 * The four spirit armor pieces share SHArmorMaterial.spirit and differ only in ArmorItem.Type,
	 * one per slot from helmet to boots. Each gets its own fresh Item.Properties with m_41486_
	 * applied.
	 */
	public static final RegistryObject<Item> spirit_head = ITEMS.register("spirit_head", () -> new SHArmorBaseItem(
			SHArmorMaterial.spirit, ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> spirit_chest = ITEMS.register("spirit_chest", () -> new SHArmorBaseItem(
			SHArmorMaterial.spirit, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> spirit_legs = ITEMS.register("spirit_legs", () -> new SHArmorBaseItem(
			SHArmorMaterial.spirit, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> spirit_feet = ITEMS.register("spirit_feet", () -> new SHArmorBaseItem(
			SHArmorMaterial.spirit, ArmorItem.Type.BOOTS, new Item.Properties().m_41486_()));
	
	/**
	 * Axe built on spirit_stone_tier with the floats 5.0 and -3.0 handed to SHAxeItem. The tier
	 * field is read inside the supplier, so it is read when registration runs, long after class
	 * initialisation has set it.
	 */
	public static final RegistryObject<Item> spirit_axe = ITEMS.register("spirit_axe",() -> new SHAxeItem(spirit_stone_tier, 5.0f, -3.0f, new Item.Properties().m_41486_()) {
	});
	
	/**
	 * The hoe, pickaxe and shovel all take 1.0 as their first float and differ in the second: -2.0
	 * for the hoe, -3.0 for the pickaxe and shovel.
	 */
	public static final RegistryObject<Item> spirit_hoe = ITEMS.register("spirit_hoe",
			() -> new SHHoeItem(spirit_stone_tier, 1.0f, -2.0f, new Item.Properties().m_41486_()));
	
	public static final RegistryObject<Item> spirit_pickaxe = ITEMS.register("spirit_pickaxe",
			() -> new SHPickaxeItem(spirit_stone_tier, 1.0f, -3.0f, new Item.Properties().m_41486_()));
	
	public static final RegistryObject<Item> spirit_shovel = ITEMS.register("spirit_shovel",
			() -> new SHShovelItem(spirit_stone_tier, 1.0f, -3.0f, new Item.Properties().m_41486_()));
	
	/**
	 * The sword is passed 4.0 and -2.4. Like the other spirit tools and armor, it is registered
	 * directly and is not part of simpleitemlist.
	 */
	public static final RegistryObject<Item> spirit_sword = ITEMS.register("spirit_sword",
			() -> new SHSwordItem(spirit_stone_tier, 4.0f, -2.4f, new Item.Properties().m_41486_()));
	
	/**
	 * Registers through ITEMS exactly like a direct call, then records the handle in
	 * simpleitemlist. The list therefore follows field declaration order, from danfire1 to
	 * spirit_stone_highitem: 5 fires, 5 cores, 40 elixirs, 6 materials and 3 stones, 59 entries in
	 * all. T lets callers pass a supplier of any Item subclass, but the handle comes back typed
	 * RegistryObject<Item>, so a caller wanting the concrete class must cast the result of get().
	 * A duplicate name throws inside ITEMS.register before the add, so a failed registration never
	 * reaches the list.
	 */
	private static <T extends Item> RegistryObject<Item> registersimpleitem(String name,Supplier<T> item) {
		RegistryObject<Item> rItem = ITEMS.register(name,item);
		simpleitemlist.add(rItem);
		return rItem;
	}
}
