// Stand-in for NeoForge 21.1's ModConfigSpec.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.*;

import java.nio.file.*;
import java.util.*;
import java.util.function.*;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values;

    private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    // Reads the file and writes the default, with its comment, of each value that is missing.
    public void load(Path file) {
        file.toAbsolutePath().getParent().toFile().mkdirs();
        try (CommentedFileConfig config = CommentedFileConfig.builder(file).preserveInsertionOrder().build()) {
            config.load();
            for (ConfigValue<?> value : values) {
                // Only non-numbers are replaced, and out-of-range numbers are kept, whereas
                // NeoForge clamps them into the range.
                if (!(config.get(value.path) instanceof Number)) {
                    config.set(value.path, value.defaultValue);
                }
                config.setComment(value.path, " " + value.comment + "\n Range: " + value.min + " ~ " + value.max);
                value.set(config.<Number>get(value.path));
            }
            config.save();
        }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return define(new DoubleValue(), path, defaultValue, min, max);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return define(new IntValue(), path, defaultValue, min, max);
        }

        private <V extends ConfigValue<?>> V define(V value, String path, Number defaultValue, Number min, Number max) {
            value.path = path;
            // The comment carries over to later values too, whereas NeoForge's builder clears it
            // after each define.
            value.comment = comment;
            value.defaultValue = defaultValue;
            value.min = min;
            value.max = max;
            values.add(value);
            return value;
        }

        public ModConfigSpec build() { return new ModConfigSpec(List.copyOf(values)); }
    }

    public abstract static class ConfigValue<T> implements Supplier<T> {
        String path;
        String comment;
        Number defaultValue;
        Number min;
        Number max;
        private Number value;

        abstract T convert(Number number);

        /**
         * Before load the value is null, so this throws NullPointerException, whereas NeoForge
         * throws IllegalStateException.
         */
        @Override
        public T get() { return convert(value); }

        public void set(Number value) { this.value = value; }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        @Override
        Double convert(Number number) { return number.doubleValue(); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        @Override
        Integer convert(Number number) { return number.intValue(); }
    }
}
