// Stand-in for Minecraft's Component: literal text, or a key read from the language files.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static MutableComponent literal(String text) { return new MutableComponent(text, false); }
    static MutableComponent translatable(String key) { return new MutableComponent(key, true); }
    static MutableComponent m_237113_(String text) { return literal(text); }
}
