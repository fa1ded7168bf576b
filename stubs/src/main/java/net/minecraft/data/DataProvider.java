// Stand-in for Minecraft's DataProvider: one step of data generation that writes JSON files.
package net.minecraft.data;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    CompletableFuture<?> m_213708_(CachedOutput output);

    String m_6055_();

    /** Writes the JSON, pretty-printed, to the path. */
    static CompletableFuture<?> m_253162_(CachedOutput output, JsonElement json, Path path) {
        try {
            // Keys stay in insertion order here; Minecraft's version sorts them.
            String text = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json);
            output.m_213871_(path, text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return CompletableFuture.completedFuture(null);
    }
}
