/*
 * Drives the pause plugin end to end by typing lines into a Server and reading what it printed to
 * standard output. Before each test, start sends System.out into a buffer and builds a fresh
 * Server, which loads and enables the plugin. It then joins Alice with pause.activate, Bob with
 * pause.deactivate and pause.canBypass, and Carl with neither. Timed pauses are checked by calling
 * the scheduler's tick directly, whose result tells whether a task is still pending.
 */
package de.lorrirex.pausegame.main;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class PauseGameTest {

	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;
	String started;

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true));
		server = new Server();
		started = run("join Alice pause.activate", "join Bob pause.deactivate pause.canBypass", "join Carl");
	}

	// Types the lines and returns what was printed since the last call.
	String run(String... lines) {
		for (String line : lines) {
			server.line(line);
		}
		String said = out.toString();
		out.reset();
		return said;
	}

	@Test
	public void startWritesTheMessages() throws Exception {
		assertTrue(started.contains("[Console] Pause > Plugin started."));
		assertTrue(Files.readString(Path.of("plugins/PauseGame/Messages.yml"))
				.contains("[ARG] is not a number."));
	}

	@Test
	public void pauseTogglesForAll() {
		String said = run("as Alice pause");
		assertTrue(said.contains("[Carl] Pause >  Game is pausing."));
		assertTrue(said.contains("[Bob] Pause >  You can bypass the pause."));
		assertFalse(said.contains("[Alice] Pause >  You can"));
		assertTrue(run("as Alice pause").contains("[Carl] Pause >  Game is continuning."));
	}

	@Test
	public void pauseSecondsContinuesByItself() {
		run("as Alice pause 2");
		// The fresh scheduler starts at tick 0, so pause 2 falls due at tick 40: ticks 1 to 39
		// print nothing, and the 40th runs the task and leaves none pending.
		for (int i = 1; i < 40; i++) {
			Bukkit.getScheduler().tick();
		}
		assertEquals("", run());
		assertFalse(Bukkit.getScheduler().tick());
		assertTrue(run().contains("[Console] Pause >  Game is continuning."));
		// Two console toggles follow Alice's timed pause, and the tick below shows that no timer
		// is left pending.
		run("as Alice pause 2", "pause", "pause");
		assertFalse(Bukkit.getScheduler().tick());
	}

	@Test
	public void notANumberPausesWithoutTimer() {
		String said = run("as Alice pause abc");
		assertTrue(said.contains("[Alice] Pause >  abc is not a number."));
		assertTrue(said.contains("Game is pausing."));
		assertFalse(Bukkit.getScheduler().tick());
	}

	@Test
	public void eitherPermissionToggles() {
		String said = run("as Carl pause");
		assertTrue(said.contains("[Carl] You don't have permission to perform this command."));
		assertFalse(said.contains("Game is"));
		assertTrue(run("as Bob pause").contains("Game is pausing."));
	}

	@Test
	public void consoleTogglesWithoutTimer() {
		assertTrue(run("pause 1").contains("[Console] Pause >  Game is pausing."));
		assertFalse(Bukkit.getScheduler().tick());
	}

	@Test
	public void pauseCancelsActionsOfWhoCannotBypass() {
		String[] actions = { "move", "place", "break", "interact", "drop", "click", "pickup", "damage" };
		for (String action : actions) {
			assertEquals(action + " Carl: allowed\n", run(action + " Carl"));
		}
		run("pause");
		for (String action : actions) {
			assertEquals(action + " Carl: cancelled\n", run(action + " Carl"));
			assertEquals(action + " Bob: allowed\n", run(action + " Bob"));
		}
		// Zombie never joined, so it arrives as a plain sender: its pickup passes, but its damage
		// is still cancelled.
		assertEquals("pickup Zombie: allowed\n", run("pickup Zombie"));
		assertEquals("damage Zombie: cancelled\n", run("damage Zombie"));
	}
}
