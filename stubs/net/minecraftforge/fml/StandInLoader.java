// Stand-in for Forge's mod loader, which can't be had here: it does Forge's part in loading a mod's
// configs and no more. Usage: StandInLoader <mod class> <config folder>
package net.minecraftforge.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import net.minecraftforge.fml.common.Mod;

public class StandInLoader {
    public static void main(String[] args) throws Exception {
        load(Class.forName(args[0]), Path.of(args[1]));
    }

    /**
     * Builds the mod class, then loads each config it registered from <folder>/<modid>-<type>.toml:
     * the file is created when missing, corrected through the spec and saved.
     */
    public static void load(Class<?> modClass, Path folder) throws Exception {
        String modId = modClass.getAnnotation(Mod.class).value();
        modClass.getConstructor().newInstance();
        Files.createDirectories(folder);
        ModLoadingContext.get().getConfigs().forEach((type, spec) -> {
            Path file = folder.resolve(modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml");
            // A new file takes the spec's order, and sync() writes it before save() returns.
            try (CommentedFileConfig config = CommentedFileConfig.builder(file).preserveInsertionOrder().sync()
                    .build()) {
                config.load();
                spec.correct(config);
                config.save();
                System.out.println("Loaded " + file + ": " + config.valueMap());
            }
        });
    }
}
