// Stand-in for Minecraft 1.17.1's server Main: loads the mods on the classpath as Forge does, starts a server with one
// overworld and one survival player, then runs each line of standard input as that player's command and prints what
// the player is told, until "stop" or the end of input.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	private static final Logger LOGGER = LogManager.getLogger();
	private static boolean modsLoaded;

	public static void main(String[] args) throws IOException {
		MinecraftServer server = boot();
		ServerPlayer player = server.m_6846_().m_11314_().get(0);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			if (line.isBlank())
				continue;
			int shown = player.shownMessages.size();
			// Each line runs as the player's command, not as the server console's, as it would on
			// a dedicated server.
			server.m_129892_().m_82117_(player.m_20203_(), line.trim());
			player.shownMessages.subList(shown, player.shownMessages.size()).forEach(message -> System.out.println(message.getString()));
		}
		server.m_129885_();
	}

	/** Loads the mods (once), then starts a new server with a new world. */
	public static MinecraftServer boot() {
		try {
			return boot(Files.createTempDirectory("world"));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Loads the mods (once), then starts a server on the world kept in worldFolder. */
	public static synchronized MinecraftServer boot(Path worldFolder) {
		if (!modsLoaded) {
			loadMods();
			modsLoaded = true;
		}
		MinecraftServer server = new MinecraftServer(worldFolder);
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), new GameProfile(UUID.randomUUID(), "Player"));
		player.m_6034_(0.5, 64, 0.5);
		player.f_8941_.m_143473_(GameType.SURVIVAL);
		server.m_6846_().m_11314_().add(player);
		Minecraft.m_91087_().f_91074_ = player;
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(server.m_129783_()));
		return server;
	}

	private static void loadMods() {
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		List<Class<?>> mods = new ArrayList<>(), subscribers = new ArrayList<>();
		for (Class<?> type : modClasses()) {
			if (type.isAnnotationPresent(Mod.class))
				mods.add(type);
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
				subscribers.add(type);
		}
		try {
			for (Class<?> mod : mods) {
				mod.getConstructor().newInstance();
				LOGGER.info("Loaded mod {}", mod.getAnnotation(Mod.class).value());
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("A mod could not be built", e);
		}
		for (Class<?> subscriber : subscribers)
			(subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
		for (Object registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.FLUIDS, ForgeRegistries.BLOCK_ENTITIES, ForgeRegistries.CONTAINERS))
			modBus.post(new RegistryEvent.Register<>((net.minecraftforge.registries.IForgeRegistry<?>) registry));
		modBus.post(new FMLCommonSetupEvent());
		// Client setup is posted here too, which a Forge dedicated server never fires.
		modBus.post(new FMLClientSetupEvent());
	}

	/** The classes in the classpath folders, the host's own packages left out. */
	private static List<Class<?>> modClasses() {
		List<Class<?>> classes = new ArrayList<>();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try {
			for (URL url : Collections.list(loader.getResources(""))) {
				if (!url.getProtocol().equals("file"))
					continue;
				Path root = new File(url.toURI()).toPath();
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
						String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
						if (!name.startsWith("net.minecraft") && !name.startsWith("com.mojang"))
							classes.add(Class.forName(name, false, loader));
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot scan the classpath", e);
		}
		return classes;
	}
}
