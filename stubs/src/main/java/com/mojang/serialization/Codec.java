// Stand-in for DataFixerUpper's Codec (placeholder until filled in).
package com.mojang.serialization;

public interface Codec<A> {}
