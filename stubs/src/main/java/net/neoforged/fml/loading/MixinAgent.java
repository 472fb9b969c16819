// Stand-in for FML's Mixin host: a Java agent that boots Mixin and applies the mods' mixin configs as classes load.
package net.neoforged.fml.loading;

import java.io.*;
import java.lang.instrument.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
    /** Dotted names of the classes a mixin changed. */
    public static final List<String> APPLIED = new CopyOnWriteArrayList<>();
    private static final Pattern CONFIG = Pattern.compile("^\\s*config\\s*=\\s*\"([^\"]+)\"");
    private static final String[] SKIP = {"org/spongepowered/", "org/objectweb/", "com/google/", "net/neoforged/fml/loading/Mixin"};

    private MixinAgent() {}

    public static void premain(String args, Instrumentation inst) throws IOException {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (URL toml : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    Matcher m = CONFIG.matcher(line);
                    if (m.find()) Mixins.addConfiguration(m.group(1));
                }
            }
        }
        MixinService service = (MixinService) org.spongepowered.asm.service.MixinService.getService();
        service.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = service.createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || loader == null) return null;
                for (String prefix : SKIP) if (name.startsWith(prefix)) return null;
                String dotted = name.replace('/', '.');
                try {
                    byte[] out = transformer.transformClassBytes(dotted, dotted, bytes);
                    if (Arrays.equals(out, bytes)) return null; // untargeted: the same array comes back
                    APPLIED.add(dotted);
                    return out;
                } catch (Throwable t) {
                    t.printStackTrace(); // the JVM would swallow it and load the class unmixed
                    return new byte[4];  // not a class (an empty array would mean "unchanged"): the failure shows
                }
            }
        });
    }
}
