/*
 * Gives each named stat bonus a fixed modifier UUID computed from its label, and keeps a reverse
 * map from UUID to label. The UUID depends only on the label's bytes, so the same label yields the
 * same UUID on every launch and in any class that hashes it the same way. register logs an error
 * when a label produces a UUID that is already in the map.
 */
package belvilix.shanhaixiantu.attrubutes;

import belvilix.shanhaixiantu.ModMain;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AttrubutesUUID {
	/**
	 * Must stay declared above the register calls, because static initializers run in text order;
	 * placed lower, it would still be null when the first register runs.
	 */
	public static Map<UUID, String> uuidStringMap = new HashMap<>();

	public static UUID Lifespan_death_churn = register("因死亡流失的寿元");
	public static UUID Lifespan_churn = register("流失的寿元");

	// 丹药
	public static UUID Qi_Blood_dan = register("丹药增加的最大气血");

	public static UUID Physical_Attack_dan = register("丹药增加的物攻");
	public static UUID Physical_Defense_dan = register("丹药增加的物防");
	public static UUID Physical_Penetration_dan = register("丹药增加的物穿");

	public static UUID Magical_Attack_dan = register("丹药增加的法攻");
	public static UUID Magical_Defense_dan = register("丹药增加的法防");
	public static UUID Magical_Penetration_dan = register("丹药增加的法穿");

	public static UUID Critical_Rate_dan = register("丹药增加的致命");
	public static UUID Critical_Damage_dan = register("丹药增加的致伤");

	public static UUID Lifespan_dan = register("丹药增加的寿元");

	// 武器
	public static UUID Weapon_Physical_Attack_add = register("法宝提供的物攻");
	public static UUID Magical_Attack_add = register("法宝提供的法攻");
	public static UUID Weapon_ATTACK_SPEED= register("法宝提供的攻速");

	// Buff
	public static UUID Buff_Physical_Defense = register("状态提供的物防");
	public static UUID Buff_Magical_Defense = register("状态提供的法防");
	public static UUID Buff_MOVEMENT_SPEED = register("状态提供的移速");
	public static UUID Paralysis_Physical_Defense = register("麻痹提供的物防");
	public static UUID Paralysis_Magical_Defense = register("麻痹提供的法防");
	
	//星辰之力
	public static UUID Stellar_force = register("星辰之力");
	//百分比
	public static UUID Weapon_Physical_Attack_mt = register("状态提供的百分比物攻");
	public static UUID Magical_Attack_mt = register("状态提供的百分比法攻");
	//突破

	public static UUID Breakthrough_chance_add = register("冲击境界提供的突破概率");

	// 天劫的状态
	public static UUID Physical_Attack_tianjie = register("天劫增加的物攻");
	public static UUID Physical_Defense_tianjie = register("天劫增加的物防");
	public static UUID Physical_Penetration_tianjie = register("天劫增加的物穿");

	public static UUID Magical_Attack_tianjie = register("天劫增加的法攻");
	public static UUID Magical_Defense_tianjie = register("天劫增加的法防");
	public static UUID Magical_Penetration_tianjie = register("天劫增加的法穿");

	public static UUID Critical_Rate_tianjie = register("天劫增加的致命");
	public static UUID Critical_Damage_tianjie = register("天劫增加的致伤");
	
	public static UUID Lifespan_tianjie = register("天劫增加的寿元");

	public static UUID register(String s) {
		UUID uuid = UUID.nameUUIDFromBytes(s.getBytes(StandardCharsets.UTF_8));
		// put returns the label stored earlier for this UUID, or null the first time. Since the
		// UUID is a hash of the label, a repeat normally means the same label was registered
		// twice. The old label is logged and the map keeps the new one.
		String put = uuidStringMap.put(uuid, s);
		if (put != null)
			ModMain.LOGGER.error("山海属性存在相同UUID {}", put);
		return uuid;
	}
}
