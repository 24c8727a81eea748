package com.example.examplemod;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

/** The mod's main class, which Forge builds when it loads the mod. */
@Mod("universalblocking")
public class ExampleMod {
    public ExampleMod() {
        // Forge loads the spec from universalblocking-common.toml in its config folder.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
