// Stand-in for Minecraft's TagParser: reads a flat {Key:value,...} of numbers and booleans.
package net.minecraft.nbt;

public class TagParser {
    public static CompoundTag parseTag(String text) {
        CompoundTag tag = new CompoundTag();
        String body = text.trim().replaceAll("^\\{|\\}$", "").trim();
        for (String entry : body.isEmpty() ? new String[0] : body.split(",")) {
            String[] pair = entry.split(":", 2);
            String key = pair[0].trim();
            String value = pair[1].trim();
            // The b, s and L suffixes all give ints here, while the game keeps byte, short and
            // long.
            if (value.equals("true") || value.equals("false"))
                tag.putBoolean(key, Boolean.parseBoolean(value));
            else if (value.matches("-?\\d+[bBsSlL]?"))
                tag.putInt(key, Integer.parseInt(value.replaceAll("[bBsSlL]$", "")));
            else
                tag.putDouble(key, Double.parseDouble(value.replaceAll("[fFdD]$", "")));
        }
        return tag;
    }
}
