// Stand-in for Minecraft's ContextAwarePredicate: the player conditions of a criterion (the stand-in only has "any").
package net.minecraft.advancements.critereon;

public class ContextAwarePredicate {
    public static final ContextAwarePredicate f_285567_ = new ContextAwarePredicate();

    private ContextAwarePredicate() {
    }
}
