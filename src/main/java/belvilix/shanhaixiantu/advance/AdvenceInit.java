/*
 * Holds the mod's two advancement triggers, each created once and passed to
 * CriteriaTriggers.m_10595_.
 */
package belvilix.shanhaixiantu.advance;

import net.minecraft.advancements.CriteriaTriggers;

public class AdvenceInit {
	public static final SHSimpleTrigger join_world = CriteriaTriggers.m_10595_(new SHSimpleTrigger("join_wrold"));
	public static final Change_Reallm_Tringgre Change_Reallm_Tringgre = CriteriaTriggers
			.m_10595_(new Change_Reallm_Tringgre());

	/**
	 * Calling this forces class initialization, which is what creates both static triggers.
	 */
	public static void run() {
		System.out.println("成就系统初初始化完成");
	}
}
