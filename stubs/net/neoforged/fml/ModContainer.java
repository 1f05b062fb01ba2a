// Stand-in.
package net.neoforged.fml;

import net.neoforged.fml.config.ModConfig;

public class ModContainer {
    public final java.util.Map<ModConfig.Type, Object> configs = new java.util.HashMap<>();
    public void registerConfig(ModConfig.Type type, net.neoforged.neoforge.common.ModConfigSpec configSpec) { configs.put(type, configSpec); }
}
