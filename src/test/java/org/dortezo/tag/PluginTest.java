/*
 * Checks the plug-in's life cycle and global rules. These are the defaults written to config.yml
 * on enable, saving data and clearing inventories at stop, and the help menu. They also include
 * which commands pass while a player is in tag, and recovering a player who quit mid-game.
 */
package org.dortezo.tag;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class PluginTest extends ServerTestBase {

	@Test
	void enableWritesTheDefaultsAndStopSavesTheData() throws Exception {
		// These are the config defaults the other tests rely on, such as MinPlayers 2 and the
		// countdown broadcast times.
		YamlConfiguration config = file("config.yml");
		assertEquals(2, config.getInt("MinPlayers"));
		assertEquals(30, config.getInt("timeUntilGameStarts"));
		assertEquals(Arrays.asList(30, 20, 10, 5, 4, 3, 2, 1), config.getIntegerList("BroadcastTimes"));
		assertEquals(Arrays.asList("msg"), config.getStringList("AllowedCommands"));

		setUpArena();
		join("Alice", "Bob");
		vote("Alice", "Bob");
		run("Admin /tag admin add Alice coins 7");
		// The file is deleted first, so the 7 coins read back can only come from what stop wrote.
		Files.delete(Paths.get("plugins/Tag/PlayerData.yml"));
		server.stop();
		assertEquals(7, file("PlayerData.yml").getInt("Alice.money"));
		// Alice was in the arena with her kit, and stop empties her inventory.
		assertTrue(server.player("Alice").info().contains("inventory: empty"));
		// The permissions were removed at stop, so the plug-in enables again.
		server.loadPlugin(new File(System.getProperty("plugin.folder")));
	}

	@Test
	void helpMenuNeedsTagUserAndAPlayer() {
		// /t runs the same command. Bob lacks tag.user and the console is not a player, so both
		// are refused.
		run("perm Alice tag.user", "login Alice", "Alice /tag", "Alice /t help", "login Bob", "Bob /tag help", "tag help");
		assertEquals(2, told("Alice").split("Tag Help").length - 1);
		assertTrue(told("Alice").contains("/tag join Joins Tag"));
		assertEquals("[Tag] You do not have permission to perform this command!", told("Bob"));
		assertTrue(printed().contains("[console] [Tag] This Command Can Only Be Done By In-Game Players"));
		// No reply is followed by the command's usage line.
		assertFalse(printed().contains("] /t"));
	}

	@Test
	void onlyTagAndAllowedCommandsPassWhileInTag() {
		setUpArena();
		join("Alice");
		// In the lobby, Alice's /spawn is cancelled. Her /msg passes because msg is in
		// AllowedCommands, then finds no such command on this server. /tag also passes. Bob is not
		// in tag, so his /spawn is not blocked.
		run("Alice /spawn", "Alice /msg Bob hi", "Alice /tag stats", "login Bob", "Bob /spawn");
		assertTrue(told("Alice").contains("You Cannot Do /spawn While Playing Tag"));
		assertTrue(printed().contains("[Alice] (command cancelled: /spawn)"));
		assertFalse(printed().contains("(command cancelled: /msg"));
		assertTrue(told("Alice").contains("Unknown command"));
		// Alice has no stored stats, so they read as null.
		assertTrue(told("Alice").contains("Coins: null"));
		assertEquals("Unknown command. Type \"/help\" for help.", told("Bob"));
	}

	@Test
	void quitMidGameIsResetAtTheNextLogin() throws Exception {
		setUpArena();
		startGame("Alice", "Bob");
		run("quit Alice");
		// A player who quits mid-game is listed in resetinventories.txt. Bob, the only player
		// left, ends at the spectator spot.
		assertEquals(Arrays.asList("Alice"), Files.readAllLines(Paths.get("plugins/Tag/resetinventories.txt")));
		assertTrue(told("Bob").contains("Alice Has left the game!"));
		assertEquals("world 150 70 150", at("Bob"));

		// At her next login Alice is sent to the spectator area, her inventory is emptied, and her
		// name is removed from the file.
		run("login Alice");
		assertEquals("world 150 70 150", at("Alice"));
		assertTrue(told("Alice").endsWith("You Successfully Joined the Spectate Area!"));
		assertEquals("", new String(Files.readAllBytes(Paths.get("plugins/Tag/resetinventories.txt")), StandardCharsets.UTF_8).trim());
		assertTrue(server.player("Alice").info().contains("inventory: empty"));
	}
}
