/*
 * Registers one RuleTestType, which links a rule test to its codec, under the "shanhaixiantu"
 * namespace.
 */
package belvilix.shanhaixiantu.registries;

import com.mojang.serialization.Codec;

import belvilix.shanhaixiantu.registries.ruletest.RandomTagMatchTest;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RuleTestTypeRegistries {
	public static final DeferredRegister<RuleTestType<?>> REGISTER = DeferredRegister.create(Registries.f_256947_, "shanhaixiantu");

	public static final RegistryObject<RuleTestType<RandomTagMatchTest>> randomtagmatchtest = register("randomtagmatchtest", RandomTagMatchTest.CODEC);

	public static <P extends RuleTest> RegistryObject<RuleTestType<P>> register(String pName, Codec<P> pCodec) {
		// The outer lambda is the registry supplier. The inner lambda implements RuleTestType,
		// whose single method returns pCodec.
		return REGISTER.register(pName, () -> () -> pCodec);

	}
}
