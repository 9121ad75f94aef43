/*
 * Tests for the MinigamesInfo plug-in drive StandinServer the same way and check its German
 * answers, the config.yml it writes with defaults, and the points it stores. The points are kept
 * as whole blocks, so a player standing at 5.5 70 -2.5 stores a spawn at 5 70 -3, the floor of
 * each coordinate, and the teleport goes back to that block's corner. Teleport points are read
 * from config.yml, so a test can plant a partial point by writing the file before a run.
 */
package de.ElraVel.MinigamesInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;

import standin.StandinServer;

// Each test loads the plug-in through its plugin.yml into the stand-in server and types console lines.
public class MinigamesInfoTest {
	static final Path CONFIG = Paths.get("plugins/MinigamesInfo/config.yml");
	/**
	 * Unlike the MGM test, there is no §r after the brand.
	 */
	static final String PREFIX = "[A] §4[§1MGM§4]: ";
	/**
	 * Ends with its own newline and keeps the quotes of the message, so it is concatenated without
	 * adding "\n".
	 */
	static final String NO_RIGHTS = "[B] §4[§1MGM§4]: '§4Du hast nicht die §lPermissions§r§4 das zu tun!'\n";

	@Before
	public void clean() throws IOException {
		if (Files.exists(Paths.get("plugins"))) {
			try (Stream<Path> paths = Files.walk(Paths.get("plugins"))) {
				paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
	}

	static void config(String yaml) throws IOException {
		Files.createDirectories(CONFIG.getParent());
		Files.write(CONFIG, yaml.getBytes(StandardCharsets.UTF_8));
	}

	static void assertHas(String out, String... lines) {
		for (String line : lines) {
			assertTrue(out, out.contains(line + "\n"));
		}
	}

	@Test
	public void enablingWritesConfigWithItsDefaults() throws Exception {
		config("Einstellungen:\n  Plugins:\n    Paintball: false\n");
		StandinServer.run();
		String config = new String(Files.readAllBytes(CONFIG), StandardCharsets.UTF_8);
		assertTrue(config, config.contains("Paintball: false") && config.contains("Splegg: true") && config.contains("Infostelle aktiviert: true"));
		// The point sits four spaces deep, inside a parent section, and has x written as 0 before
		// any settel.
		assertTrue(config, config.contains("Minigamesteleportpunkt:\n    x: 0\n"));
	}

	@Test
	public void minigamesTeleportsToTheSetSpawn() throws Exception {
		String out = StandinServer.run("join A", "op A", "tp A 5.5 70 -2.5", "A /mgm settel MgS", "tp A 0 64 0 0 0 world_nether", "A /minigames", "A /mg");
		String teleport = "A teleported to world 5.0 70.0 -3.0 0.0 0.0\n" + PREFIX + "§2Du wurdest zu den Minigames geportet!\n";
		// -2.5 floors to -3, and /mg repeats the same teleport back into world from the nether, so
		// the text appears twice.
		assertTrue(out, out.endsWith(PREFIX + "§eMinigamesspawn set to: §l5§r§e | §l70§r§e | §l-3 §r§e.\nA teleported to world_nether 0.0 64.0 0.0 0.0 0.0\n" + teleport + teleport));
		// a spawn saved without its world stays in the player's world
		config("memory:\n  Minigamesteleportpunkt:\n    x: 1\n");
		out = StandinServer.run("join A", "op A", "tp A 0 64 0 0 0 world_nether", "A /mg");
		// Only x is given, so y and z read as 0 and the angles stay 0.0.
		assertTrue(out, out.endsWith("A teleported to world_nether 1.0 0.0 0.0 0.0 0.0\n" + PREFIX + "§2Du wurdest zu den Minigames geportet!\n"));
	}

	@Test
	public void minigamesAnswersNoPermissionOrDeactivated() throws Exception {
		assertEquals(NO_RIGHTS, StandinServer.run("join B", "B /minigames"));
		config("Einstellungen:\n  Teleport:\n    Minigames-Teleportpunkt aktiviert: false\n");
		// The deactivated answer comes before any check for a stored point.
		assertEquals(PREFIX + "§eDie §lMinigames-Teleportpunkt§r§e ist deaktiviert!\n", StandinServer.run("join A", "op A", "A /mg"));
	}

	@Test
	public void mgmShowsInfoPluginPagesAndHelp() throws Exception {
		String out = StandinServer.run("join A", "op A", "A /mgm", "A /mgm plugin", "A /mgm plugin 2", "A /mgm plugin 3", "A /mgm help", "join B", "B /mgm plugin");
		assertHas(out, "[A] §2version: §a0.5_ALPHA for 1.6.2", "[A] §2Quicksand: §a/inf Qs", "[A] §2Splegg: §a/inf SP", "[A] §2HungarGames: §a/inf HG",
				"[A] §2/mgm settel MgS: §aPlace the Minigamesspawn.");
		// The help line is last and B's answer follows it, so "/mgm help" prints after all three
		// plugin pages.
		assertTrue(out, out.endsWith("[A] §2/inf <pluginshort>: §aShows the info about the plugin..\n" + NO_RIGHTS));
	}

	@Test
	public void settelInfpStoresTheBlockThatTelInfpTeleportsTo() throws Exception {
		String out = StandinServer.run("join A", "op A", "tp A 2.7 66.2 -1.5", "A /mgm settel Infp", "tp A 0 64 0 0 0 world_nether", "A /mgm tel Infp");
		// 2.7 66.2 -1.5 floors to 2 66 -2, and the teleport returns to world with yaw and pitch
		// 0.0.
		assertTrue(out, out.endsWith(PREFIX + "§eInfopoint set to: §l2§r§e | §l66§r§e | §l-2 §r§e.\nA teleported to world_nether 0.0 64.0 0.0 0.0 0.0\n"
				+ "A teleported to world 2.0 66.0 -2.0 0.0 0.0\n" + PREFIX + "§2Du wurdest zur Infostelle geportet!\n"));
	}

	@Test
	public void settelAndTelAnswerNoPermissionOrDeactivated() throws Exception {
		config("Einstellungen:\n  Teleport:\n    Infostelle aktiviert: false\n");
		String out = StandinServer.run("join A", "op A", "A /mgm tel Infp", "join B", "B /mgm settel Infp", "B /mgm settel MgS");
		// B's settel of both points is refused even though only the Infostelle is switched off.
		assertEquals(PREFIX + "§eDie §lInfostelle§r§e ist deaktiviert!\n" + NO_RIGHTS + NO_RIGHTS, out);
	}

	@Test
	public void infShowsThePluginsWithItsBranches() throws Exception {
		String out = StandinServer.run("join A", "op A", "A /inf", "A /inf SP", "join B", "B /inf Pb");
		assertHas(out, "[A] §6-*-§9[information]§6-*-", "[A] §6-*-§9[Splegg]§6-*-", "[A] §2Link: §ahttp://dev.bukkit.org/bukkit-plugins/splegg-game/");
		assertTrue(out, out.endsWith(NO_RIGHTS));
		config("Einstellungen:\n  Plugins:\n    Paintball: false\n");
		// A fresh run after switching Paintball off gives only this one line for "/inf Pb".
		assertEquals(PREFIX + "§eDieses Plugin ist deaktiviert!\n", StandinServer.run("join A", "op A", "A /inf Pb"));
	}
}
