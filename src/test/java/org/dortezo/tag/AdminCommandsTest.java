package org.dortezo.tag;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class AdminCommandsTest extends ServerTestBase {

	/**
	 * Both /tag admin and /tag admin help show the menu, so the header appears twice and splitting
	 * on it gives three parts. Bob, with only tag.user, gets the refusal and nothing else.
	 */
	@Test
	void adminMenuNeedsTagCreate() {
		run("perm Alice tag.create", "login Alice", "Alice /tag admin", "Alice /tag admin help", "perm Bob tag.user", "login Bob",
				"Bob /tag admin help");
		assertEquals(2, told("Alice").split("Tag Admin Help").length - 1);
		assertEquals("[Tag] You do not have permission to perform this command!", told("Bob"));
	}

	@Test
	void setStoresWhereThePlayerStands() {
		run("perm Alice tag.create", "login Alice");
		// Each pair is the word typed and the config section written; spectator and spec both
		// store into spec.
		String[][] warps = {{"lobby", "lobby"}, {"spectator", "spec"}, {"spec", "spec"}, {"arena", "arena"}};
		int x = 10;
		for (String[] warp : warps) {
			// getInt truncates, so the teleport to x.5 reads back as x whether the block or the
			// exact coordinate was stored. x grows each round, so every set must write its own
			// values.
			run("Alice tp world_nether " + x + ".5 65 -7 90 10", "Alice /tag admin set " + warp[0]);
			YamlConfiguration config = file("config.yml");
			assertEquals("world_nether " + x + " 65 -7 90", config.getString(warp[1] + ".world") + " " + config.getInt(warp[1] + ".x")
					+ " " + config.getInt(warp[1] + ".y") + " " + config.getInt(warp[1] + ".z") + " " + config.getInt(warp[1] + ".yaw"));
			x++;
		}
		// An unknown warp name is answered with the list of valid warps.
		run("Alice /tag admin set foo");
		assertTrue(told("Alice").endsWith("Warps: Spectator, Lobby, and Arena"));
	}

	@Test
	void voteBlockIsTheNextClickedBlock() {
		// After set voteblock, the next block click is the one stored. Only one of the two /spawn
		// commands shows as cancelled, which the split into two parts checks.
		run("op Admin", "login Admin", "Admin /tag admin set voteblock", "Admin /spawn", "Admin click 5 60 -3", "Admin /spawn");
		YamlConfiguration config = file("config.yml");
		assertEquals("world 5 60 -3", config.getString("voteblock.world") + " " + config.getInt("voteblock.x") + " "
				+ config.getInt("voteblock.y") + " " + config.getInt("voteblock.z"));
		assertEquals(2, printed().split("command cancelled: /spawn").length);
	}

	@Test
	void reloadReadsTheChangedConfig() throws Exception {
		setUpArena();
		join("Alice", "Bob");
		Path config = Paths.get("plugins/Tag/config.yml");
		String text = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
		// The config is edited on disk, so MinPlayers becomes 3 only if reload rereads it; with
		// two players joined, forcestart is then refused.
		Files.write(config, text.replace("MinPlayers: 2", "MinPlayers: 3").getBytes(StandardCharsets.UTF_8));
		run("Admin /tag admin reload", "Admin /tag admin forcestart");
		assertTrue(told("Admin").endsWith("Configuration Reloaded!\n[Tag] Minimum Players: 3"));
	}

	@Test
	void addRemoveAndResetStats() {
		run("op Admin", "login Admin");
		// Each pair is the item typed and its key in PlayerData.yml; coins are kept under money.
		// Adding 5 and then removing 2 must leave 3.
		String[][] items = {{"coins", "money"}, {"wins", "wins"}, {"tags", "tags"}, {"taggeds", "taggeds"}};
		for (String[] item : items) {
			run("Admin /tag admin add Bob " + item[0] + " 5", "Admin /tag admin remove Bob " + item[0] + " 2");
			assertEquals(3, file("PlayerData.yml").getInt("Bob." + item[1]));
		}
		// resetstats writes 0 for all four keys.
		run("Admin /tag admin resetstats Bob");
		for (String[] item : items) {
			assertEquals("0", file("PlayerData.yml").getString("Bob." + item[1]));
		}
		// In order: a non-numeric amount, an unknown item, a missing amount and a missing player,
		// each answered as the final assertion lists.
		run("Admin /tag admin add Bob coins x", "Admin /tag admin remove Bob gems 1", "Admin /tag admin add Bob coins",
				"Admin /tag admin resetstats");
		assertTrue(told("Admin").endsWith("Not an Integer\n[Tag] Items: coins, wins, tags, taggeds (times tagged)\n"
				+ "[Tag] Usage: /tag admin remove <player> <item> <amount>\n[Tag] Items: coins, wins, tags, taggeds (times tagged)\n"
				+ "[Tag] Usage: /tag admin add <player> <item> <amount>\n[Tag] Usage: /tag admin resetstats <playername>"));
	}

	@Test
	void forceStartNeedsTheMinimumPlayers() {
		setUpArena();
		join("Alice");
		// One player is below the default minimum of 2, so forcestart is refused.
		run("Admin /tag admin forcestart");
		assertTrue(told("Admin").endsWith("Minimum Players: 2"));
		join("Bob");
		// 200 + 619 = 819 ticks after the first forcestart the game has not begun. It starts on
		// the next tick, 620 after the second forcestart, and "20 Seconds" is told only once. So
		// the second forcestart restarts the countdown, and the first countdown does not run on.
		run("Admin /tag admin forcestart", "tick 200", "Admin /tag admin forcestart", "tick 619");
		// Forcestart moves both players to the arena at 200 64 200 before the countdown ends.
		assertEquals("world 200 64 200", at("Alice"));
		assertEquals("world 200 64 200", at("Bob"));
		assertFalse(told("Bob").contains("Game Has Started"));
		run("tick 1");
		assertTrue(told("Bob").endsWith("1 Second Until Start!\n[Tag] Game Has Started"));
		assertEquals(2, told("Bob").split("30 Seconds").length - 1);
		assertEquals(1, told("Bob").split("20 Seconds").length - 1);
	}
}
