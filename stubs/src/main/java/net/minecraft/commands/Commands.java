// Stand-in for Minecraft's command dispatcher: runs the one command the mod sends,
// summon <id> <x> <y> <z> [{Key:value,...}], with ~ for the source's position.
package net.minecraft.commands;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.TagParser;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Commands {
    /**
     * Throws on anything but summon; Minecraft dispatches every registered command and reports
     * failures to the source.
     */
    public void performPrefixedCommand(CommandSourceStack source, String command) {
        String[] args = command.replaceFirst("^/", "").split(" ", 6);
        if (!args[0].equals("summon") || args.length < 5)
            throw new UnsupportedOperationException("Unknown command: " + command);
        Vec3 at = source.getPosition();
        Entity entity = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(args[1])).create(source.getLevel());
        if (args.length > 5)
            entity.load(TagParser.parseTag(args[5]));
        entity.moveTo(coordinate(args[2], at.x), coordinate(args[3], at.y), coordinate(args[4], at.z));
        source.getLevel().addFreshEntity(entity);
    }

    private static double coordinate(String arg, double origin) {
        return arg.startsWith("~") ? origin + (arg.length() > 1 ? Double.parseDouble(arg.substring(1)) : 0) : Double.parseDouble(arg);
    }

    public void m_230957_(CommandSourceStack source, String command) { performPrefixedCommand(source, command); }
}
