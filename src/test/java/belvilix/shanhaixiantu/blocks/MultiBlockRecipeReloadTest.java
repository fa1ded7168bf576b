/*
 * Posts AddReloadListenerEvent on Forge's bus, runs every listener it collects against a resource
 * manager over the "data" classpath roots, and checks that the multiblock recipe manager then
 * holds test_furnace_hall. The recipe is then matched against blocks set in the level: it fails
 * while only the lower layer stands and matches once the block above the controller is set.
 */
package belvilix.shanhaixiantu.blocks;

import belvilix.shanhaixiantu.ModMain;
import belvilix.shanhaixiantu.datagens.multiblock.multiblock.MultiBlockRecipe;
import belvilix.shanhaixiantu.datagens.multiblock.multiblock.MultiBlockRecipeManager;
import belvilix.shanhaixiantu.datagens.multiblock.multiblock.MultiBlockRecipeType;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.packs.resources.MultiPackResourceManager;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.*;

class MultiBlockRecipeReloadTest {
	@Test
	void reloadReadsTheMultiBlockRecipesFromData() throws Exception {
		Launcher.startServer();
		AddReloadListenerEvent event = new AddReloadListenerEvent();
		// Listeners are gathered by posting the event and run only afterwards, so each one added
		// by a handler takes part in the reload.
		MinecraftForge.EVENT_BUS.post(event);
		for (PreparableReloadListener listener : event.getListeners())
			listener.reload(new MultiPackResourceManager("data", MultiPackResourceManager.classPathRoots("data")));

		List<MultiBlockRecipe> recipes = MultiBlockRecipeManager.INSTANCE.getAllRecipesFor(MultiBlockRecipeType.multiblockrecipe);
		// orElseThrow ends the test with an exception when the reload did not load this recipe id.
		MultiBlockRecipe hall = recipes.stream().filter(r -> r.getId().equals(ModMain.prefix("test_furnace_hall"))).findAny().orElseThrow();
		BlockPos controller = new BlockPos(640, 70, 0);
		Launcher.level.m_46597_(controller, BlockRegistries.liandanlu1.get().m_49966_());
		for (BlockPos pos : List.of(controller.m_7918_(1, 0, 0), controller.m_7918_(0, 0, 1), controller.m_7918_(1, 0, 1)))
			Launcher.level.m_46597_(pos, Blocks.f_50334_.m_49966_());
		assertFalse(hall.matches(Launcher.level, controller)); // the upper layer is missing
		Launcher.level.m_46597_(controller.m_7494_(), Blocks.f_50334_.m_49966_());
		// This overload matches through the controller's block entity, so the liandanlu1 block set
		// at the controller must have created one.
		assertTrue(hall.matches(Launcher.level.m_7702_(controller)));
	}
}
