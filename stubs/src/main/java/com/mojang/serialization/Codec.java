// Stand-in for DataFixerUpper's Codec: here it only reads a value from JSON data.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    A decode(JsonElement input);
}
