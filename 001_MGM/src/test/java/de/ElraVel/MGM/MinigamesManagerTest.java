/*
 * Tests for the MGM plug-in run StandinServer with scripted console lines and compare the text it
 * returns, so each expected string pins an exact chat line, teleport, sign or inventory slot.
 * clean empties the plugins folder before every test, so a run starts with no files unless config
 * has written a config.yml first. Player A is made op and B is not, so B's lines check the
 * permission answer. The last test builds the server by hand so it can switch Main.Koma off after
 * A has joined and before the compass is used.
 */
package de.ElraVel.MGM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.ElraVel.MGM.Main.Main;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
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
public class MinigamesManagerTest {
	/**
	 * A relative path, so it lies under the working directory's plugins folder, which clean
	 * deletes.
	 */
	static final Path FOLDER = Paths.get("plugins/MinigamesManager");
	static final String PREFIX = "[A] §4[§1MGM§4]: §r";
	static final String WRONG = PREFIX + "§4Wrong Argument! Look at /mgm help for the right one!";
	/**
	 * Unlike PREFIX, this has no §r after the brand and is addressed to player B, who is never
	 * made op.
	 */
	static final String NO_RIGHTS = "[B] §4[§1MGM§4]: §r§4You don´t have the §lPermissions§r§4 to do that";

	@Before
	public void clean() throws IOException {
		if (Files.exists(Paths.get("plugins"))) {
			try (Stream<Path> paths = Files.walk(Paths.get("plugins"))) {
				// Files.walk lists a folder before its contents, and reverse order puts each child
				// first, so every folder is already empty when File::delete reaches it; delete on
				// a non-empty folder would just return false and leave it.
				paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
	}

	/**
	 * Must run before StandinServer.run so the plug-in reads this file when it is enabled.
	 */
	static void config(String yaml) throws IOException {
		Files.createDirectories(FOLDER);
		Files.write(FOLDER.resolve("config.yml"), yaml.getBytes(StandardCharsets.UTF_8));
	}

	static String read(String file) throws IOException {
		return new String(Files.readAllBytes(FOLDER.resolve(file)), StandardCharsets.UTF_8);
	}

	static void assertHas(String out, String... lines) {
		for (String line : lines) {
			// The added newline means the expected text must end where an output line ends, so
			// "[A] §2Splegg: §a/inf SP" does not match a longer line; out is the failure message
			// so a failure shows the whole output.
			assertTrue(out, out.contains(line + "\n"));
		}
	}

	@Test
	public void enablingWritesConfigAndMessagesWithTheirDefaults() throws Exception {
		// Only Paintball is given, so the check below proves both that the saved file keeps false
		// and that the missing defaults, such as Hot Potato: true, were filled in.
		config("Config:\n  Plugins:\n    Paintball: false\n");
		StandinServer.run();
		String config = read("config.yml");
		assertTrue(config, config.contains("Paintball: false") && config.contains("Hot Potato: true") && config.contains("Compassname: '&lMinigames'"));
		String messages = read("messages.yml");
		assertTrue(messages, messages.startsWith("# This is the Message Config. Here can change the messages of MinigamesManager."));
		assertTrue(messages, messages.contains("Kompass deactivated: '&2The Minigames-Inventory is deactivated!'"));
	}

	@Test
	public void mgmShowsInfoHelpAndThePluginPages() throws Exception {
		String out = StandinServer.run("join A", "op A", "A /mgm", "A /mgm help", "A /mgm Pak", "A /mgm Pak 2", "A /mgm Pak 3", "A /mgm Pak 4", "A /mgm foo",
				"join B", "B /mgm", "B /mgm Pak");
		assertHas(out, "[A] §6-*-§9[MinigamesManager]§6-*-", "[A] §2/mgm settel <point>: §aSets a teleportpoint where you stand (MgS, Infp or a pluginshort).",
				"[A] §2Quicksand: §a/inf Qs", "[A] §2Splegg: §a/inf SP", "[A] §2Hot Potato: §a/inf HP");
		// The last four answers are A's "Pak 4" and "foo" (both wrong arguments, so page 4 is out
		// of range) and then B's two commands.
		assertTrue(out, out.endsWith(WRONG + "\n" + WRONG + "\n" + NO_RIGHTS + "\n" + NO_RIGHTS + "\n"));
	}

	@Test
	public void settelStoresTheSpawnThatMinigamesReadsBack() throws Exception {
		// Yaw 90 and pitch 10 are set here, so the later teleport to the spawn shows that the
		// angles were stored with it.
		String out = StandinServer.run("join A", "op A", "tp A 5 70 -3 90 10", "A /mgm settel MgS", "tp A 0 64 0", "A /minigames", "A /mgm settel Xy",
				"join B", "B /mgm settel MgS");
		assertHas(out, PREFIX + "§eMinigamesspawn set to: §l5.0§r§e | §l70.0§r§e | §l-3.0 §r§e.",
				"A teleported to world 0.0 64.0 0.0 0.0 0.0\nA teleported to world 5.0 70.0 -3.0 90.0 10.0\n" + PREFIX + "§2You have been teleported to the Minigames!",
				WRONG + "\n" + NO_RIGHTS);
		// The spawn is kept in its own file under Points, with the world's name.
		assertTrue(read("Points/Minigamesspawn.yml").contains("world: world"));
	}

	@Test
	public void infpTeleportsToTheInfopoint() throws Exception {
		String out = StandinServer.run("join A", "op A", "tp A 2 66 2 45 5", "A /mgm settel Infp", "tp A 0 64 0", "A /Infopoint");
		assertTrue(out, out.endsWith("A teleported to world 2.0 66.0 2.0 45.0 5.0\n" + PREFIX + "§2You have been teleported to the Infopoint!\n"));
	}

	@Test
	public void teleportsAnswerNoPermissionNotSetOrDeactivated() throws Exception {
		String out = StandinServer.run("join B", "B /minigames", "B /Infp", "join A", "op A", "A /minigames", "A /Infp");
		// No point was ever set, since clean removed the files, so op A gets Main.filenex for both
		// commands.
		assertEquals(NO_RIGHTS + "\n" + NO_RIGHTS + "\n" + PREFIX + Main.filenex + "\n" + PREFIX + Main.filenex + "\n", out);
		// Overwrites the config.yml that the first run saved, since clean runs only before each
		// test.
		config("Config:\n  Teleport:\n    Minigamesspawn activated: false\n    Infopoint activated: false\n");
		out = StandinServer.run("join A", "op A", "A /games", "A /Infp");
		assertEquals(PREFIX + "§eThe §lMinigamesspawn§r§e is deactivated!\n" + PREFIX + "§eThe §lInfopoint§r§e is deactivated!\n", out);
	}

	@Test
	public void infShowsThePluginsWithItsBranches() throws Exception {
		String out = StandinServer.run("join A", "op A", "A /inf", "A /inf TR", "A /inf Xx", "join B", "B /inf TR");
		assertHas(out, "[A] §6-*-§9[Information]§6-*-", "[A] §6-*-§9[TNTRun]§6-*-", "[A] §2Link: §ahttp://dev.bukkit.org/bukkit-plugins/tntrun/",
				PREFIX + "§4Worng Argumnt! Look at /mgm Pak for the right one!\n" + NO_RIGHTS);
		config("Config:\n  Plugins:\n    Paintball: false\n");
		out = StandinServer.run("join A", "op A", "A /inf Pb");
		assertEquals(PREFIX + "§eThis Plugin is deactivated!\n", out);
	}

	@Test
	public void signsTurnIntoTheirLinesAndTeleport() throws Exception {
		config("Config:\n  Teleport:\n    Compass:\n      Compass activated: false\n");
		String out = StandinServer.run("join A", "op A", "tp A 2 66 2 45 5", "A /mgm settel Infp", "tp A 6 64 6", "A /mgm settel MgS",
				"sign 3 64 3 [MGM]|Infp||", "sign 4 64 4 [MGM]|Minigamesspawn||", "sign 5 64 5 Hello|||", "rightclick A 3 64 3", "rightclick A 4 64 4",
				"rightclick A 3 64 3", "rightclick A 5 64 5");
		String infp = "A teleported to world 2.0 66.0 2.0 45.0 5.0\n" + PREFIX + "§2You have been teleported to the Infopoint!\n";
		String mgs = "A teleported to world 6.0 64.0 6.0 0.0 0.0\n" + PREFIX + "§2You have been teleported to the Minigames!\n";
		// Sign 5 has no [MGM] first line, so it is left unchanged and clicking it adds nothing;
		// the teleport to the Minigames spawn shows 0.0 0.0 because "tp A 6 64 6" gave no angles.
		assertTrue(out, out.endsWith("sign 3 64 3: §9[MGM]|§6To the|§cInfopoint|§a[Click me!]\n" + infp
				+ "sign 4 64 4: §9[MGM]|§6To the|§cMinigames|§a[Click me!]\n" + mgs + infp));
	}

	@Test
	public void compassOpensTheMenuThatTeleports() throws Exception {
		String out = StandinServer.run("join A", "op A", "tp A 1 65 1", "A /mgm settel PWE", "use A", "click A 3", "use A", "click A 2", "click A 15");
		assertHas(out, "A opened §lMinigames\n0 EMERALD §6§lMinigamesspawn | §5Click to teleport!\n1 SIGN §6§lInfopoint | §5Click to teleport!",
				"12 BAKED_POTATO §e§lHot Potato | §5Click to teleport!\n13 THIN_GLASS   | ",
				"A teleported to world 1.0 65.0 1.0 0.0 0.0\n[A] §4[§1MGM§4]: §2You have been teleported to Paintball!\nA closed §lMinigames");
		// out ends with the second listing followed by one missing-point line, so the Paintball
		// teleport and the close come from "click A 3", and clicks 2 and 15 together add only that
		// line.
		assertTrue(out, out.endsWith("17 THIN_GLASS   | \n" + PREFIX + Main.filenex + "\n"));
	}

	@Test
	public void switchedOffEntriesArePlainItemsWithoutFilling() throws Exception {
		config("Config:\n  Plugins:\n    Paintball: false\n  Teleport:\n    Minigamesspawn activated: false\n    Compass:\n      Fill empty spaces: false\n");
		String out = StandinServer.run("join A", "op A", "A /mgm settel MgS", "use A", "click A 0", "click A 2");
		assertHas(out, "0 THIN_GLASS §6§lMinigamesspawn | §4Teleport deaktiviert!", "2 THIN_GLASS §f§lPaintball | §4Plugin deaktiviert!",
				"12 BAKED_POTATO §e§lHot Potato | §5Click to teleport!");
		// The output still ends with slot 12, so clicking the switched-off entries 0 and 2 prints
		// nothing, and with filling off no slot after 12 is listed.
		assertTrue(out, out.endsWith("12 BAKED_POTATO §e§lHot Potato | §5Click to teleport!\n"));
	}

	@Test
	public void compassDeactivatedIsNotGivenAndAnswersKomdeak() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		StandinServer server = new StandinServer(new PrintStream(bytes, true, "UTF-8"));
		server.load(getClass().getClassLoader());
		server.console(new BufferedReader(new StringReader("join A")));
		// Main.Koma is static, so it is set on the loaded plug-in after A has joined and before
		// any use line runs.
		Main.Koma = false;
		server.line("use A");
		server.line("join B");
		server.line("use B");
		// Exactly one deactivated answer comes from "use A", "join B" and "use B" taken together.
		assertEquals(PREFIX + "§2The Minigames-Inventory is deactivated!\n", bytes.toString("UTF-8"));
	}
}
