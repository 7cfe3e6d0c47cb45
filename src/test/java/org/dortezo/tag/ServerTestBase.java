package org.dortezo.tag;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;

import standin.Console;
import standin.StandInServer;

/**
 * Each test gets a fresh server with an empty plugins/Tag/, and the plug-in loaded from its
 * plugin.yml through a class loader of its own, so its static lists and game flag start empty.
 */
abstract class ServerTestBase {
	protected StandInServer server;
	private Console console;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@BeforeEach
	void startServer() throws Exception {
		Path plugins = new File("plugins").toPath();
		if (Files.exists(plugins)) {
			Files.walk(plugins).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		}
		server = new StandInServer(new PrintStream(printed, true));
		console = new Console(server);
		server.loadPlugin(new File(System.getProperty("plugin.folder")));
	}

	/** Console lines, as typed at the stand-in server's console. */
	void run(String... lines) {
		for (String line : lines) {
			console.run(line);
		}
	}

	/** All that the server printed: messages, and what it did to players. */
	String printed() {
		return printed.toString();
	}

	String told(String name) {
		return String.join("\n", server.player(name).messages);
	}

	String at(String name) {
		Location location = server.player(name).getLocation();
		return location.getWorld().getName() + " " + location.getBlockX() + " " + location.getBlockY() + " " + location.getBlockZ();
	}

	YamlConfiguration file(String name) {
		return YamlConfiguration.loadConfiguration(new File("plugins/Tag/" + name));
	}

	/** An op sets the lobby (100 64 100), arena (200 64 200), spectator spot (150 70 150) and vote block (1 64 1). */
	void setUpArena() {
		run("op Admin", "login Admin", "Admin tp world 100 64 100", "Admin /tag admin set lobby", "Admin tp world 200 64 200",
				"Admin /tag admin set arena", "Admin tp world 150 70 150", "Admin /tag admin set spectator",
				"Admin /tag admin set voteblock", "Admin click 1 64 1");
	}

	/** Players with tag.user log in and join the lobby. */
	void join(String... names) {
		for (String name : names) {
			run("perm " + name + " tag.user", "login " + name, name + " /tag join");
		}
	}

	void vote(String... names) {
		for (String name : names) {
			run(name + " click 1 64 1");
		}
	}

	/** The players join, all vote, and the countdown runs to the start. */
	void startGame(String... names) {
		join(names);
		vote(names);
		run("tick 620");
	}
}
