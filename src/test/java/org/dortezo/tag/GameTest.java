/*
 * Plays whole games through console lines: voting from the lobby, the countdown, tagging players
 * out until one wins, and buying from the in-game shop. Results are read from the players' chat,
 * positions, inventories and effects, from PlayerData.yml, and from the server's printed log.
 */
package org.dortezo.tag;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class GameTest extends ServerTestBase {

	@Test
	void allVotesSendTheLobbyToTheArenaAndStartTheCountdown() {
		setUpArena();
		join("Alice");
		// A lone player cannot vote; voting needs at least two players in the lobby.
		vote("Alice");
		assertTrue(told("Alice").endsWith("There must be at least 2 players in order to vote."));
		join("Bob");
		// Once every lobby player has voted, each is moved to the arena with five cooked beef in
		// slot 0 and a gold nugget in slot 8. The regex drops each item's quoted text after its
		// type and count.
		vote("Alice", "Bob");
		for (String name : new String[] {"Alice", "Bob"}) {
			assertEquals("world 200 64 200", at(name));
			assertEquals("0: COOKED_BEEF x5, 8: GOLD_NUGGET x1", server.player(name).getInventory().toString().replaceAll(" \".*", ""));
		}
		// 620 ticks, 31 seconds at 20 ticks a second, covers the 30-second countdown, which
		// broadcasts at each default BroadcastTimes value. \D strips each message down to its
		// number.
		run("tick 620");
		List<String> countdown = new ArrayList<String>();
		for (String message : server.player("Alice").messages) {
			if (message.contains("Until Start")) {
				countdown.add(message.replaceAll("\\D", ""));
			}
		}
		assertEquals(Arrays.asList("30", "20", "10", "5", "4", "3", "2", "1"), countdown);
		assertTrue(told("Alice").endsWith("Game Has Started"));
		run("Alice hit Bob");
		assertTrue(told("Bob").contains("You have been tagged by player Alice"));
	}

	@Test
	void tagsUntilTheLastPlayerWins() {
		final List<String> winners = new ArrayList<String>();
		// The plug-in is loaded by its own class loader, so the win event is matched by its simple
		// name and its winner is read by reflection rather than through the PlayerWinEvent type.
		server.registerEvents(new Listener() {
			@EventHandler
			public void onEvent(Event event) throws Exception {
				if (event.getClass().getSimpleName().equals("PlayerWinEvent")) {
					winners.add(((Player) event.getClass().getMethod("getWinner").invoke(event)).getName());
				}
			}
		}, null);
		setUpArena();
		join("Alice", "Bob", "Cat");
		vote("Alice", "Bob", "Cat");
		run("Alice hit Bob");
		// A hit during the countdown is refused.
		assertTrue(told("Alice").endsWith("You need to wait until the game has started in order to rag players!"));

		run("tick 620", "Alice hit Bob");
		// A tagged player goes to the spectator spot with an empty inventory, and every other
		// player but the tagger is told.
		assertEquals("world 150 70 150", at("Bob"));
		assertTrue(server.player("Bob").info().contains("inventory: empty"));
		assertTrue(told("Cat").contains("Alice Tagged Bob!\n[Tag] There are now 2 players left in game!"));
		assertFalse(told("Alice").contains("Alice Tagged Bob!"));
		// The first tag pays the tagger 2 coins and counts one tag for Alice and one times-tagged
		// for Bob.
		assertEquals(2, file("PlayerData.yml").getInt("Alice.money"));
		assertEquals(1, file("PlayerData.yml").getInt("Alice.tags"));
		assertEquals(1, file("PlayerData.yml").getInt("Bob.taggeds"));

		// Bob is already out, and Alice's tag on Cat leaves her alone, which fires one win event.
		// Her 29 coins are 2 for each of her two tags plus 25 for the win, if the second tag pays
		// 2 like the first.
		run("Bob hit Cat", "Alice hit Cat");
		assertEquals(Arrays.asList("Alice"), winners);
		assertEquals(29, file("PlayerData.yml").getInt("Alice.money"));
		assertEquals(1, file("PlayerData.yml").getInt("Alice.wins"));
		assertTrue(told("Bob").contains("Alice Has won the match!"));
		// After the win the game is over, so Alice can join again and is told how to vote.
		run("Alice /tag join");
		assertTrue(told("Alice").endsWith("Right click the block to vote."));
	}

	@Test
	void shopSellsSpeedForFiftyCoins() {
		setUpArena();
		// The 70 coins are enough for one 50-coin purchase.
		run("Admin /tag admin add Alice coins 70");
		startGame("Alice", "Bob");
		// Right-clicking air while holding slot 8, the gold nugget, opens the shop. Clicking the
		// shop's slot 8, which holds no option, charges nothing.
		run("Alice hold 8", "Alice clickair", "Alice menu 8");
		assertTrue(printed().contains("[Alice] (opened inventory \"Tag Shop\""));
		assertEquals(70, file("PlayerData.yml").getInt("Alice.money"));

		// Slot 0 gives speed for 1200 ticks, which is 60 seconds, at amplifier 0, and takes 50
		// coins, leaving 20. The shop closes one tick later.
		run("Alice menu 0");
		assertTrue(server.player("Alice").info().contains("SPEED 1200 ticks, amplifier 0"));
		assertEquals(20, file("PlayerData.yml").getInt("Alice.money"));
		assertFalse(printed().contains("(inventory closed)"));
		run("tick 1");
		assertTrue(printed().contains("[Alice] (inventory closed)"));

		// The shop is opened again by clicking a block. With 20 coins the speed is refused, the
		// balance stays, and the nugget is still in slot 8.
		run("Alice click 0 64 0", "Alice menu 0");
		assertTrue(told("Alice").endsWith("You Do Not Have Enough Money!"));
		assertEquals(20, file("PlayerData.yml").getInt("Alice.money"));
		ItemStack nugget = server.player("Alice").getInventory().getContents()[8];
		assertEquals("GOLD_NUGGET", nugget.getType().name());
	}
}
