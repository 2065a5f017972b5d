/*
 * Checks that all riders of a train share one countdown, that the next train gets a new one, and
 * that the words come from plugins/WaitForMe/config.yml.
 */
package com.normefen.WaitForMe;

import static org.bukkit.ChatColor.YELLOW;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

import example.Server;

class MainTest {
	private static final File CONFIG = new File("plugins/WaitForMe/config.yml");

	@Test
	void countsDownOnceATrainForEveryRider() throws Exception {
		// The file is deleted first, so enabling writes the default file and the default words
		// apply, whatever the other test left behind.
		CONFIG.delete();
		Server.enable();
		assertTrue(CONFIG.exists());
		Player alice = Server.enter("Alice");
		Server.run(41);
		Player bob = Server.enter("Bob");
		Server.run(159);
		assertFalse(Server.train.started);
		Server.run(1);
		List<String> shown = new ArrayList<String>();
		for(int n = 10; n >= 0; n--){
			shown.add(YELLOW + "This ride will dispatch in " + n + " seconds.");
		}
		assertEquals(shown, alice.actionBar);
		// Messages come every 20 ticks, from tick 1 to tick 201, so Bob, seated after tick 41,
		// misses 10 to 8.
		assertEquals(shown.subList(3, 11), bob.actionBar);
		assertTrue(Server.train.started && Server.train.locked);
		Player carol = Server.enter("Carol");
		Server.run(20);
		// Carol starts a fresh countdown, and within 20 ticks she gets only its first message.
		assertEquals(shown.subList(0, 1), carol.actionBar);
	}

	@Test
	void editedConfigChangesTheWords() throws Exception {
		CONFIG.getParentFile().mkdirs();
		Files.write(CONFIG.toPath(), "Starting: Departure in\nSeconds: s\n".getBytes());
		Server.enable();
		Player alice = Server.enter("Alice");
		Server.run(1);
		assertEquals(Arrays.asList(YELLOW + "Departure in 10 s"), alice.actionBar);
	}
}
