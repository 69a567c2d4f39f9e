// Stand-in.
package net.neoforged.neoforge.common;

public class ModConfigSpec {
    public boolean loaded;

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        public Builder comment(String comment) { return this; }
        public Builder push(String path) { return this; }
        public Builder pop() { return this; }
        /**
         * Ignores min and max; NeoForge corrects out-of-range values on load.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return spec.new IntValue(defaultValue); }
        public <T> ConfigValue<T> define(String path, T defaultValue) { return spec.new ConfigValue<>(defaultValue); }
        public ModConfigSpec build() { return spec; }
    }

    public class ConfigValue<T> {
        private T value;
        ConfigValue(T value) { this.value = value; }
        public void set(T value) { this.value = value; }
        public T get() { if (!loaded) throw new IllegalStateException("Config is not loaded"); return value; }
    }

    public class IntValue extends ConfigValue<Integer> {
        IntValue(int value) { super(value); }
    }
}
