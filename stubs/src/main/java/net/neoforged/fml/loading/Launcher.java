// Stand-in for FML's mod loading and the game's start: finds the mod on the class path (the folder
// that holds META-INF/neoforge.mods.toml), constructs its @Mod class with the mod bus, registers its
// @EventBusSubscriber classes, fires registration and the loading events, and on the client builds
// the entity renderers and runs the @JeiPlugin classes. main() prints what was registered.
package net.neoforged.fml.loading;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import org.objectweb.asm.*;

import com.mojang.authlib.GameProfile;

import mezz.jei.api.*;
import mezz.jei.library.load.registration.RecipeRegistration;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.*;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Launcher {
    /** What each JEI plugin registered, by plugin id. */
    public static final Map<ResourceLocation, RecipeRegistration> JEI_PLUGINS = new LinkedHashMap<>();
    private static final List<String> MOD_IDS = new ArrayList<>();
    private static boolean loaded;

    /** Loads the mods once, then gives a new world of a new server to act in. */
    public static synchronized ServerLevel load(Dist dist) throws Exception {
        if (!loaded) {
            loaded = true;
            loadMods(dist);
        }
        ServerLevel level = new MinecraftServer().overworld();
        if (dist == Dist.CLIENT) {
            GameProfile profile = new GameProfile(UUID.randomUUID(), "Player");
            Minecraft.getInstance().player = new LocalPlayer(level, profile, new PlayerInfo(profile, false));
        }
        return level;
    }

    private static void loadMods(Dist dist) throws Exception {
        Bootstrap.bootStrap();
        IEventBus modBus = BusBuilder.builder().build();
        List<Class<?>> plugins = new ArrayList<>();
        for (String name : annotatedClasses()) {
            Class<?> type = Class.forName(name);
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(dist))
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
            if (type.isAnnotationPresent(Mod.class)) {
                MOD_IDS.add(type.getAnnotation(Mod.class).value());
                // A @Mod class needs a public constructor that takes only the mod bus, whereas
                // NeoForge also accepts constructors that ask for the mod container or the Dist.
                type.getConstructor(IEventBus.class).newInstance(modBus);
            }
            if (type.isAnnotationPresent(JeiPlugin.class))
                plugins.add(type);
        }
        // Mod ids come from the @Mod values rather than from the mods.toml entries.
        MOD_IDS.forEach(Language.getInstance()::load);
        for (Registry<?> registry : BuiltInRegistries.REGISTRY)
            modBus.post(new RegisterEvent(registry));
        modBus.post(new EntityAttributeModificationEvent());
        if (dist == Dist.CLIENT) {
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
            // Renderers are built once here at load time, whereas vanilla builds them when
            // resources reload.
            Minecraft.getInstance().getEntityRenderDispatcher().renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
            // Plugins are asked only for recipes, whereas JEI also runs their other registration
            // hooks, such as categories.
            for (Class<?> type : plugins) {
                IModPlugin plugin = (IModPlugin) type.getConstructor().newInstance();
                RecipeRegistration registration = new RecipeRegistration();
                plugin.registerRecipes(registration);
                JEI_PLUGINS.put(plugin.getPluginUid(), registration);
            }
        }
    }

    /** The mods' classes that carry @Mod, @EventBusSubscriber or @JeiPlugin, read without loading them. */
    private static List<String> annotatedClasses() throws Exception {
        List<String> wanted = Stream.of(Mod.class, EventBusSubscriber.class, JeiPlugin.class).map(Type::getDescriptor).toList();
        List<String> found = new ArrayList<>();
        for (var toml : Collections.list(Launcher.class.getClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
            Path root = Path.of(toml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                    ClassReader reader = new ClassReader(Files.readAllBytes(file));
                    reader.accept(new ClassVisitor(Opcodes.ASM9) {
                        @Override
                        public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                            String name = reader.getClassName().replace('/', '.');
                            if (wanted.contains(descriptor) && !found.contains(name))
                                found.add(name);
                            return null;
                        }
                    }, ClassReader.SKIP_CODE);
                }
            }
        }
        return found;
    }

    public static void main(String[] args) throws Exception {
        load(Dist.CLIENT);
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            List<String> ids = registry.keySet().stream().filter(id -> MOD_IDS.contains(id.getNamespace())).map(ResourceLocation::toString).toList();
            if (!ids.isEmpty())
                System.out.println(registry.key().location() + " (" + ids.size() + "): " + String.join(", ", ids));
        }
        var renderers = Minecraft.getInstance().getEntityRenderDispatcher().renderers;
        System.out.println("renderers (" + renderers.size() + "):");
        renderers.forEach((type, renderer) -> System.out.println("  " + BuiltInRegistries.ENTITY_TYPE.getKey(type) + " -> " + renderer.getClass().getSimpleName()));
        JEI_PLUGINS.forEach((id, registration) -> System.out.println("JEI plugin " + id + ": recipes " + registration.recipes.entrySet().stream()
                .map(entry -> entry.getKey().getUid() + " x" + entry.getValue().size()).toList() + ", information pages " + registration.informationPages.size()));
        System.out.println("mixins applied to: " + MixinAgent.APPLIED);
    }
}
