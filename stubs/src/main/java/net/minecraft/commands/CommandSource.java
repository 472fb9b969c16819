// Stand-in for Minecraft's CommandSource.
package net.minecraft.commands;

public interface CommandSource {
    CommandSource NULL = new CommandSource() {};
    CommandSource f_80164_ = NULL;
}
