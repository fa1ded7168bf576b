// Stand-in for Minecraft's FoodProperties: nutrition, and whether a food is always edible or fast to eat.
package net.minecraft.world.food;

/**
 * No saturation or effects here, unlike the public class, which has a saturation modifier and
 * effect list.
 */
public class FoodProperties {
    private final int nutrition;
    private final boolean canAlwaysEat;
    private final boolean fastFood;

    FoodProperties(int nutrition, boolean canAlwaysEat, boolean fastFood) {
        this.nutrition = nutrition;
        this.canAlwaysEat = canAlwaysEat;
        this.fastFood = fastFood;
    }

    public boolean m_38748_() { return fastFood; }

    public static class Builder {
        private int nutrition;
        private boolean canAlwaysEat;
        private boolean fastFood;

        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder m_38765_() {
            this.canAlwaysEat = true;
            return this;
        }

        public Builder m_38766_() {
            this.fastFood = true;
            return this;
        }

        public FoodProperties m_38767_() { return new FoodProperties(nutrition, canAlwaysEat, fastFood); }
    }
}
