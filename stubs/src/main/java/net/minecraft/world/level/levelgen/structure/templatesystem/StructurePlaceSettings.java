// Stand-in for Minecraft's StructurePlaceSettings.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.*;

/**
 * Each setter here ignores its argument and keeps nothing.
 */
public class StructurePlaceSettings {
    public StructurePlaceSettings setRotation(Rotation rotation) { return this; }
    public StructurePlaceSettings setMirror(Mirror mirror) { return this; }
    public StructurePlaceSettings setIgnoreEntities(boolean ignoreEntities) { return this; }
    public StructurePlaceSettings setRandom(RandomSource random) { return this; }
}
