// Stand-in for Minecraft's Util: the two small helpers the mod calls (make, ifElse).
package net.minecraft;

import java.util.Optional;
import java.util.function.Consumer;

public class Util {
    public static <T> T m_137469_(T object, Consumer<T> initializer) {
        initializer.accept(object);
        return object;
    }

    public static <T> Optional<T> m_137521_(Optional<T> optional, Consumer<T> ifPresent, Runnable ifEmpty) {
        if (optional.isPresent()) ifPresent.accept(optional.get());
        else ifEmpty.run();
        return optional;
    }
}
