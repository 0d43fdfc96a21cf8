/*
 * Immutable configuration built through Builder, holding only the Scene, whose id
 * DMapLocationManager passes to LocationProvider during init.
 */
package com.fenrano.api.location;

public class DMapLocationConfig {

    public enum Scene {
        DRIVER("lbs_driver"),
        PASSENGER("lbs_psnger");

        private String mId;

        Scene(String id) {
            mId = id;
        }

        String getId() {
            return mId;
        }
    }

    private Scene scene;

    public Scene getScene() {
        return scene;
    }

    private DMapLocationConfig(Scene scene) {
        this.scene = scene;
    }

    public static class Builder {

        /**
         * A Builder that never calls scene builds a DRIVER configuration.
         */
        private Scene scene = Scene.DRIVER;

        public Builder scene(Scene scene) {
            this.scene = scene;
            return this;
        }

        public DMapLocationConfig build() {
            return new DMapLocationConfig(this.scene);
        }
    }
}
