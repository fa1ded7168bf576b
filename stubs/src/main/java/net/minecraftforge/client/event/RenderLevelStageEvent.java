// Stand-in for Forge's RenderLevelStageEvent: posted on the Forge bus after each stage of drawing the level, with the stage.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RenderLevelStageEvent extends Event {
    private final Stage stage;

    public RenderLevelStageEvent(Stage stage) {
        this.stage = stage;
    }

    public Stage getStage() { return stage; }

    public static class Stage {
        public static final Stage AFTER_WEATHER = new Stage("after_weather");

        private final String name;

        private Stage(String name) {
            this.name = name;
        }

        @Override
        public String toString() { return name; }
    }
}
