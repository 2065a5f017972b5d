/*
 * Seats riders on the example Server's train, ticks its scheduler, and checks what each player was
 * sent and when the train starts and locks.
 */
package com.normefen.WaitForMe;

import static org.bukkit.ChatColor.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

import example.Server;

class MainTest {
	@Test
	void countsDownForTheRiderWhoEntered() throws Exception {
		Server.enable();
		Player rider = Server.enter("Alice");
		Player other = Server.enter("Bob");
		List<String> shown = new ArrayList<String>();
		for(int n = 10; n > 0; n--){
			shown.add(YELLOW + "This ride will dispatch in " + n + (n > 1 ? " seconds." : " second."));
		}
		shown.add(YELLOW + "Have fun!");
		for(int tick = 1; tick <= 100; tick++){
			Server.run(1);
			// Nothing is shown before tick 20, then one message every 8 ticks: ten messages by
			// tick 92, and all eleven at tick 100.
			assertEquals(shown.subList(0, tick < 20 ? 0 : (tick - 20) / 8 + 1), rider.actionBar);
			// The train starts with the "1 second" message at tick 92, and locks only on tick 100,
			// with "Have fun!".
			assertEquals(tick >= 92, Server.train.started);
			assertEquals(tick == 100, Server.train.locked);
		}
		// Bob also entered, yet he gets no countdown.
		assertTrue(other.actionBar.isEmpty());
	}

	@Test
	void commandTurnsTheCountdownOffAndOn() throws Exception {
		Server.enable();
		Player alice = new Player("Alice");
		for(String line: new String[]{"/WaitForMe false", "/WaitForMe", "/WaitForMe maybe"}){
			Server.command(alice, line);
		}
		String error = RED + "Error! Please use: " + BOLD + "/WaitForMe true/false" + RESET + RED + ".";
		assertEquals(Arrays.asList(alice.chat.get(0), error, error), alice.chat);
		assertTrue(alice.chat.get(0).endsWith("disabled WaitForMe"));
		Server.enter("Bob");
		Server.run(100);
		assertFalse(Server.train.started);
		Server.train.carts.get(0).seats.clear();
		List<String> console = new ArrayList<String>();
		// A method reference serves as the console sender, and the upper-case argument still turns
		// the countdown on.
		Server.command(console::add, "/WaitForMe TRUE");
		assertEquals(1, console.size());
		Server.enter("Carol");
		Server.run(100);
		assertTrue(Server.train.started);
	}
}
