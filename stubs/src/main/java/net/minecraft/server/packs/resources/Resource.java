// Stand-in for Minecraft's Resource: a file in a pack, opened on demand.
package net.minecraft.server.packs.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class Resource {
    private final Path path;

    public Resource(Path path) { this.path = path; }

    public BufferedReader m_215508_() throws IOException { return Files.newBufferedReader(path, StandardCharsets.UTF_8); }
}
