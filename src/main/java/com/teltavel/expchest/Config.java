package com.teltavel.expchest;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * The common config; no code reads a value, so it declares none.
 */
public class Config {
    static final ModConfigSpec SPEC = new ModConfigSpec.Builder().build();
}
