// Stand-in for Forge's ForgeConfigSpec, which can't be had here: only the members the mod calls.
// The values are read from and written to a NightConfig CommentedConfig, as in Forge.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.CommentedConfig;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /**
     * Loads every value from the config: a value that is missing or fails its check is replaced by
     * its default, and each gets its comment lines.
     */
    public void correct(CommentedConfig config) {
        values.forEach(value -> value.load(config));
    }

    public static class Builder {
        // Comment lines add up until the next define, which takes them all.
        private final List<String> comment = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder comment(String... lines) {
            comment.addAll(Arrays.asList(lines));
            return this;
        }

        /** A list passes when every element passes the element check. */
        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue,
                Predicate<Object> elementValidator) {
            return add(new ConfigValue<>(path, defaultValue,
                    value -> value instanceof List<?> list && list.stream().allMatch(elementValidator)));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path, defaultValue,
                    value -> value instanceof Integer number && number >= min && number <= max));
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path, defaultValue, value -> value instanceof Boolean));
        }

        private <V extends ConfigValue<?>> V add(V value) {
            value.comment = String.join("\n", comment);
            comment.clear();
            values.add(value);
            return value;
        }

        /** Holds every value defined so far, in that order. */
        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(List.copyOf(values));
        }
    }

    public static class ConfigValue<T> {
        private final String path;
        private final T defaultValue;
        private final Predicate<Object> check;
        String comment;
        private T value;

        ConfigValue(String path, T defaultValue, Predicate<Object> check) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.check = check;
        }

        private void load(CommentedConfig config) {
            if (!check.test(config.get(path))) {
                config.set(path, defaultValue);
            }
            config.setComment(path, comment);
            value = config.get(path);
        }

        /** The loaded value; null until the spec is loaded. */
        public T get() {
            return value;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, int defaultValue, Predicate<Object> check) {
            super(path, defaultValue, check);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, boolean defaultValue, Predicate<Object> check) {
            super(path, defaultValue, check);
        }
    }
}
