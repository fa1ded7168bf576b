/*
 * Holds two shared weighted tables, built once when the class initializes, for drawing a physique
 * type and a spiritual root key through getResult.
 */
package belvilix.shanhaixiantu.datagens.lootables;

import belvilix.shanhaixiantu.attrubutes.physiquetype.PhysiqueTypeAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.physiquetype.PhysiqueTypeAttributeInstanceGen;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstance;
import belvilix.shanhaixiantu.attrubutes.spiritualroot.SpiritualRootAttributeInstanceGen;

public class SHLootTables {
    /**
     * The weights total 3×5 + 4×8 + 8×10 = 127, so a weight-10 entry comes up about 7.9% of the
     * time and a weight-5 entry about 3.9%, and Mortal_Body holds rolls 117 to 126. The field is
     * public and not final, so further add calls on it change the odds for every user.
     */
    public static SHLootTable<PhysiqueTypeAttributeInstance> PhysiqueTypeLootTable = SHLootTable.build()
            .add(5, PhysiqueTypeAttributeInstanceGen.Primeval_Saint_Body)//蛮荒圣体
            .add(5, PhysiqueTypeAttributeInstanceGen.Chaos_Body)//鸿蒙圣体
            .add(5, PhysiqueTypeAttributeInstanceGen.Innate_Saint_Body_Dao_Fetus)//至尊胎道体
            .add(8, PhysiqueTypeAttributeInstanceGen.Dragon_Phoenix_Body)//龙凤之体
            .add(8, PhysiqueTypeAttributeInstanceGen.Stellar_Saint_Body)//星辰圣体
            .add(8, PhysiqueTypeAttributeInstanceGen.Imperishable_Body)//无极体
            .add(8, PhysiqueTypeAttributeInstanceGen.Eternal_Divine_Body)//永恒神体
            .add(10, PhysiqueTypeAttributeInstanceGen.Immortal_Bone_Physique)//万古神骨体
            .add(10, PhysiqueTypeAttributeInstanceGen.Gengjin_Body)//庚金之体
            .add(10, PhysiqueTypeAttributeInstanceGen.Qingmu_Body)//青木之体
            .add(10, PhysiqueTypeAttributeInstanceGen.Xuanshui_Body)//玄水之体
            .add(10, PhysiqueTypeAttributeInstanceGen.Lihuo_Body)//离火之体
            .add(10, PhysiqueTypeAttributeInstanceGen.Houtu_Body)//后土之体
            .add(10, PhysiqueTypeAttributeInstanceGen.Spiritual_Wisdom_Body)//通灵慧体
            .add(10, PhysiqueTypeAttributeInstanceGen.Mortal_Body);//凡体

    /**
     * Five equal weights total 5, so each root has a 1 in 5 chance, with metal on roll 0 and earth
     * on roll 4.
     */
    public static SHLootTable<SpiritualRootAttributeInstance> SpiritualRootLootTable = SHLootTable.build()
            .add(1, SpiritualRootAttributeInstanceGen.metal)//金
                .add(1, SpiritualRootAttributeInstanceGen.wood)//木
                .add(1, SpiritualRootAttributeInstanceGen.water)//水
                .add(1, SpiritualRootAttributeInstanceGen.fire)//火
                .add(1, SpiritualRootAttributeInstanceGen.earth);//土

}
