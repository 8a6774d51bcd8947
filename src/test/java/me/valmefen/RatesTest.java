/*
 * Checks the plug-in that ConsoleServer loads from plugin.yml: the config file it writes, its
 * applerate, flintrate and rates commands, and the apples and flint it drops. Each test starts
 * with the config file deleted and a newly loaded plug-in, and ends by disabling it. Command
 * lines, which begin with a slash, return what an op player is told. Other lines return the
 * block's type and the world's drops.
 */
package me.valmefen;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.ConsoleServer;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;

public class RatesTest {
	private final File config = new File("plugins/Rates/config.yml");
	private JavaPlugin plugin;

	@Before
	public void enable() throws Exception {
		// Deleting first keeps rates saved by an earlier test from leaking into this one.
		config.delete();
		plugin = ConsoleServer.load();
	}

	@After
	public void disable() {
		// The plugin manager is static, so without this the listeners of earlier plug-ins would
		// still answer later events.
		Bukkit.getPluginManager().disablePlugin(plugin);
	}

	private void restart() throws Exception {
		disable();
		plugin = ConsoleServer.load();
	}

	private String run(String line) throws Exception {
		return ConsoleServer.run(plugin, line);
	}

	@Test
	public void enableWritesDefaultsAndKeepsFileValues() throws Exception {
		assertEquals("Config: {Applerate: 1.0, Flintrate: 50.0, Shears: true}\n", new String(Files.readAllBytes(config.toPath())));
		// Only Applerate is written, as the int 7. After the restart that value must stay as it
		// is, and the other defaults must be added back.
		Files.write(config.toPath(), "Config: {Applerate: 7}".getBytes());
		restart();
		assertEquals("Config: {Applerate: 7, Flintrate: 50.0, Shears: true}\n", new String(Files.readAllBytes(config.toPath())));
	}

	@Test
	public void applerateSetsTheLiveRate() throws Exception {
		assertTrue(run("/applerate 5").endsWith("set to: Â§a5.0"));
	}

	@Test
	public void flintrateSetsTheLiveRate() throws Exception {
		assertTrue(run("/flintrate 1e2").endsWith("set to: Â§a100.0"));
	}

	@Test
	public void ratesTellsTheRatesSavedByCommand() throws Exception {
		run("/applerate 3");
		// Each restart reloads from the file, so the /rates reply proves that both rates were
		// saved to it.
		restart();
		run("/flintrate 4");
		restart();
		assertTrue(run("/rates").endsWith("Â§63.0 Â§rÂ§lÂ§7and Flintrate isÂ§6 4.0"));
	}

	@Test
	public void rateCommandsChangeNothingForNonNumbersOrOtherSenders() throws Exception {
		for (String command : new String[] {"applerate", "flintrate"}) {
			assertTrue(run("/" + command + " abc").endsWith("rate must be a number!"));
			assertEquals("", run("/" + command));
			// A non-op player and a sender that is not a player both get true back and are told
			// nothing.
			for (CommandSender sender : new CommandSender[] {new Player(false, null), new CommandSender()}) {
				assertTrue(plugin.getCommand(command).execute(sender, command, new String[] {"5"}));
				assertTrue(sender.messages.isEmpty());
			}
		}
	}

	@Test
	public void leavesDecayToAnApple() throws Exception {
		run("/applerate 100");
		assertEquals("AIR, dropped [1 APPLE]", run("decay"));
	}

	@Test
	public void brokenLeavesAndGravelDrop() throws Exception {
		run("/applerate 100");
		run("/flintrate 100");
		assertEquals("AIR, dropped [1 APPLE]", run("break LEAVES"));
		assertEquals("AIR, dropped [1 FLINT]", run("break GRAVEL"));
	}

	@Test
	public void zeroRatesNeverDropRatesKeepToTheirBlocksAndShearsHalveTheAppleRate() throws Exception {
		run("/applerate 0");
		run("/flintrate 100");
		assertEquals("LEAVES, dropped []", run("decay"));
		assertEquals("LEAVES, dropped []", run("break LEAVES"));
		run("/applerate 200");
		run("/flintrate 0");
		assertEquals("GRAVEL, dropped []", run("break GRAVEL"));
		// At a rate of 200 a break with shears in hand still drops an apple while Config.Shears is
		// true, and once it is false the same break drops nothing.
		assertEquals("AIR, dropped [1 APPLE]", run("break LEAVES SHEARS"));
		plugin.getConfig().set("Config.Shears", false);
		assertEquals("LEAVES, dropped []", run("break LEAVES SHEARS"));
	}
}
