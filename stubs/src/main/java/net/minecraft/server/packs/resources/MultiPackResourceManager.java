// Stand-in for Minecraft's MultiPackResourceManager: the data/ (or assets/) files of several pack roots, later roots winning.
package net.minecraft.server.packs.resources;

import net.minecraft.resources.ResourceLocation;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class MultiPackResourceManager implements ResourceManager {
    private final String kind;
    private final List<Path> roots;

    /** kind is "data" or "assets"; each root holds a kind/<namespace>/... tree. */
    public MultiPackResourceManager(String kind, List<Path> roots) {
        this.kind = kind;
        this.roots = roots;
    }

    /** The roots on the class path (folders or jars) that hold a kind/ folder. */
    public static List<Path> classPathRoots(String kind) {
        List<Path> roots = new ArrayList<>();
        try {
            for (URL url : Collections.list(MultiPackResourceManager.class.getClassLoader().getResources(kind))) {
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar")) {
                    try {
                        FileSystems.newFileSystem(uri, Map.of());
                    } catch (FileSystemAlreadyExistsException ignored) {
                    }
                }
                roots.add(Path.of(uri).getParent());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return roots;
    }

    @Override
    public Optional<Resource> m_213713_(ResourceLocation id) {
        for (int i = roots.size() - 1; i >= 0; i--) {
            Path file = roots.get(i).resolve(kind).resolve(id.m_135827_()).resolve(id.m_135815_());
            if (Files.isRegularFile(file)) return Optional.of(new Resource(file));
        }
        return Optional.empty();
    }

    @Override
    public Map<ResourceLocation, Resource> m_214159_(String folder, Predicate<ResourceLocation> filter) {
        Map<ResourceLocation, Resource> found = new TreeMap<>(java.util.Comparator.comparing(ResourceLocation::toString));
        for (Path root : roots) {
            Path base = root.resolve(kind);
            if (!Files.isDirectory(base)) continue;
            try (Stream<Path> namespaces = Files.list(base)) {
                for (Path ns : namespaces.toList()) {
                    Path dir = ns.resolve(folder);
                    if (!Files.isDirectory(dir)) continue;
                    try (Stream<Path> files = Files.walk(dir)) {
                        for (Path file : files.filter(Files::isRegularFile).toList()) {
                            String path = ns.relativize(file).toString().replace(file.getFileSystem().getSeparator(), "/");
                            // Each regular file becomes an id without a character check, whereas
                            // Minecraft's pack readers skip paths that are not valid resource
                            // locations.
                            ResourceLocation id = new ResourceLocation(ns.getFileName().toString().replace("/", ""), path);
                            if (filter.test(id)) found.put(id, new Resource(file));
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return found;
    }
}
