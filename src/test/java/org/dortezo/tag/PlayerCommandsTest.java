/*
 * Covers the player commands join, leave, spectate, stats and coins, including coin transfers.
 * Each test runs console lines and checks chat, positions, sidebars, inventories and
 * PlayerData.yml. setUpArena puts the lobby at 100 64 100 and the spectator spot at 150 70 150. A
 * fresh login stands at world 0 64 0, and the tests compare positions against these spots.
 */
package org.dortezo.tag;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PlayerCommandsTest extends ServerTestBase {

	@Test
	void joinTeleportsToTheLobbyOnce() {
		setUpArena();
		// Coins added before Alice logs in already show on her sidebar; Bob has none stored and
		// shows 0.
		run("Admin /tag admin add Alice coins 30");
		join("Alice", "Bob");
		assertEquals("world 100 64 100", at("Alice"));
		assertTrue(told("Alice").endsWith("Right click the block to vote."));
		assertTrue(server.player("Alice").info().contains("sidebar: Tag | Coins: 30 | Players Tagged: 0"));
		assertTrue(server.player("Bob").info().contains("sidebar: Tag | Coins: 0 | Players Tagged: 0"));
		// A second join from the lobby is refused.
		run("Alice /tag join");
		assertTrue(told("Alice").endsWith("You are Already In Tag!"));
	}

	@Test
	void joinIsRefusedWithItemsOrWithoutALobby() {
		// No lobby is set yet, so join is refused.
		join("Alice");
		assertTrue(told("Alice").endsWith("Ask Admin To Set The Tag Lobby"));
		setUpArena();
		// Bob holds an item, so his join is refused and he is not moved.
		run("perm Bob tag.user", "login Bob", "Bob give COOKED_BEEF", "Bob /tag join");
		assertTrue(told("Bob").endsWith("Please clear your inventory first."));
		assertEquals("world 0 64 0", at("Bob"));
	}

	@Test
	void leaveFromTheLobbyWhileReadyAndInAGame() {
		setUpArena();
		join("Alice", "Bob", "Cat");
		// Leaving from the lobby removes the sidebar.
		run("Alice /tag leave");
		assertTrue(server.player("Alice").info().contains("sidebar: none"));
		// Bob leaves after voting and, being out of tag, may then spectate.
		vote("Bob");
		run("Bob /tag leave", "Bob /tag spectate");
		assertTrue(told("Bob").endsWith("You Successfully Joined the Spectate Area!"));
		run("Alice /tag join");
		// Bob has left, so Alice and Cat are the whole lobby, and their two votes start the game.
		vote("Alice", "Cat");
		// Cat leaves mid-game and her inventory is cleared; her second leave is refused.
		run("tick 620", "Cat /tag leave");
		assertTrue(told("Cat").endsWith("You Successfully Left Tag"));
		assertTrue(server.player("Cat").info().contains("inventory: empty"));
		run("Cat /tag leave");
		assertTrue(told("Cat").endsWith("You must be in tag in order to leave tag."));
		// Three leaves succeed: Alice from the lobby, Bob after voting, and Cat from the game.
		assertEquals(3, (told("Alice") + told("Bob") + told("Cat")).split("You Successfully Left Tag").length - 1);
	}

	@Test
	void spectateTeleportsToTheSpectatorSpotUnlessInTag() {
		setUpArena();
		// Spectating works for a player not in tag. /tag spec is taken as the same command; it is
		// refused for Bob in the lobby, who stays where he is.
		run("perm Alice tag.user", "login Alice", "Alice /tag spectate");
		assertEquals("world 150 70 150", at("Alice"));
		join("Bob");
		run("Bob /tag spec");
		assertTrue(told("Bob").endsWith("You must leave tag (/tag l) in order to spectate."));
		assertEquals("world 100 64 100", at("Bob"));
	}

	@Test
	void statsAndCoinsShowTheStoredFigures() {
		run("op Admin", "login Admin", "Admin /tag admin add Alice coins 30", "Admin /tag admin add Alice wins 2",
				"Admin /tag admin add Alice tags 5", "Admin /tag admin add Alice taggeds 4", "perm Alice tag.user", "login Alice",
				"Alice /tag stats", "Alice /tag coins");
		// The four stats lines come first, in order, then the coins line.
		assertTrue(told("Alice").startsWith("[Tag] Coins: 30\n[Tag] Wins: 2\n[Tag] Players Tagged: 5\n[Tag] Times Tagged: 4\n[Tag] Coins: 30\n"));
	}

	@Test
	void transferMovesCoinsWithinTheBalance() {
		run("op Admin", "login Admin", "Admin /tag admin add Alice coins 100", "perm Alice tag.user", "login Alice",
				"Alice /tag coins transfer Bob 40");
		assertEquals(60, file("PlayerData.yml").getInt("Alice.money"));
		assertEquals(40, file("PlayerData.yml").getInt("Bob.money"));
		// Four transfers are refused, in order: a non-number, a negative amount, 61 against a
		// balance of 60, and a missing amount. The balance stays at 60.
		run("Alice /tag coins transfer Bob abc", "Alice /tag coins transfer Bob -5", "Alice /tag coins transfer Bob 61",
				"Alice /tag coins transfer Bob");
		assertTrue(told("Alice").endsWith("Must Be A Integer!\n[Tag] The amount must not be negative!\n"
				+ "[Tag] You do not have enough money!\n[Tag] Usage: /tag coins transfer <player> <amount>"));
		assertEquals(60, file("PlayerData.yml").getInt("Alice.money"));
		// Sending coins to oneself leaves the balance at 60.
		run("Alice /tag coins transfer Alice 20");
		assertEquals(60, file("PlayerData.yml").getInt("Alice.money"));
	}
}
