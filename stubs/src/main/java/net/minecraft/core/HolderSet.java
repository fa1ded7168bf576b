// Stand-in for Minecraft's HolderSet: a list of holders, named when it is a tag.
package net.minecraft.core;

import net.minecraft.tags.TagKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

public class HolderSet<T> implements Iterable<Holder<T>> {
    protected final List<Holder<T>> contents = new ArrayList<>();

    @SafeVarargs
    public static <T> HolderSet<T> m_205809_(Holder<T>... holders) {
        HolderSet<T> set = new HolderSet<>();
        set.contents.addAll(List.of(holders));
        return set;
    }

    public static <T> HolderSet<T> m_205800_(List<? extends Holder<T>> holders) {
        HolderSet<T> set = new HolderSet<>();
        set.contents.addAll(holders);
        return set;
    }

    public Stream<Holder<T>> m_203614_() { return contents.stream(); }

    /**
     * The live list, open to change; Minecraft's direct sets hold an unmodifiable copy.
     */
    public List<Holder<T>> contents() { return contents; }

    @Override
    public Iterator<Holder<T>> iterator() { return contents.iterator(); }

    public static class Named<T> extends HolderSet<T> {
        private final TagKey<T> key;

        public Named(TagKey<T> key) { this.key = key; }

        public TagKey<T> m_205839_() { return key; }

        public void bind(List<Holder<T>> holders) {
            contents.clear();
            contents.addAll(holders);
        }
    }
}
