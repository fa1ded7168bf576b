package belvilix.shanhaixiantu;

import org.junit.jupiter.api.Test;
import standin.Launcher;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;

class ModMainTest {
	@Test
	void launcherStartsTheMod() throws Exception {
		Launcher.loadMod();
		assertInstanceOf(ModMain.class, Launcher.mod);
	}
}
