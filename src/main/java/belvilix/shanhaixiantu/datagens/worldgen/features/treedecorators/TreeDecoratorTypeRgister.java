/*
 * Registers the tree decorator type for BelowRandomTreeDecorator under the namespace
 * shanhaixiantu, so its CODEC can decode decorators with the id belowrandomtreedecorator.
 */
package belvilix.shanhaixiantu.datagens.worldgen.features.treedecorators;

import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TreeDecoratorTypeRgister {
    /**
     * Entries exist only after REGISTER is registered with the mod event bus; before that, get()
     * on its objects fails.
     */
    public static final DeferredRegister<TreeDecoratorType<?>> REGISTER = DeferredRegister.create(ForgeRegistries.TREE_DECORATOR_TYPES, "shanhaixiantu");

    public static final RegistryObject<TreeDecoratorType<? extends TreeDecorator>> belowrandomtreedecorator = REGISTER.register("belowrandomtreedecorator", () -> new TreeDecoratorType<>(BelowRandomTreeDecorator.CODEC));

}
