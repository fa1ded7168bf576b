// Stand-in for Minecraft's CachedOutput: where providers write their files (straight to disk, no cache).
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface CachedOutput {
    CachedOutput f_236016_ = (path, data) -> {
        Files.createDirectories(path.getParent());
        Files.write(path, data);
    };

    /**
     * Takes no content hash here, unlike Minecraft's version.
     */
    void m_213871_(Path path, byte[] data) throws IOException;
}
