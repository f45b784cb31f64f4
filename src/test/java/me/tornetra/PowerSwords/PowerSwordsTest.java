/*
 * Drives the plug-in end to end through Server's typed-line interface and checks the exact text it
 * prints. The tests cover info output under both command labels, the permissions list, help
 * gating, each sword's toggle command, right-click powers with their 200-tick cooldown, the
 * too-many-arguments hint and the haste timer. Every test gets a new Server and a freshly enabled
 * plug-in from @Before.
 */
package me.tornetra.PowerSwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import me.tornetra.PowerSwords.events.playerListener;
import me.tornetra.PowerSwords.settings.User;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

/**
 * Loads the plug-in from plugin.yml on the stand-in server, as the host does. User's maps are
 * static and outlive a test, so each test has its own player names.
 */
public class PowerSwordsTest {
	/**
	 * Collects every line the Server prints. type() clears it first, so each call returns only its
	 * own output.
	 */
	private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
	/**
	 * Autoflush is on so each println reaches the buffer before shown is read.
	 */
	private final Server server = new Server(new PrintStream(shown, true, StandardCharsets.UTF_8));

	@Before
	public void load() throws ReflectiveOperationException {
		// Reads plugin.yml, creates the plug-in and calls onEnable, which also reassigns
		// PowerSwords.plugin for this test.
		server.load();
	}

	/** Types the lines and returns what the server printed for them. */
	private String type(String... lines) {
		shown.reset();
		for (String line : lines) {
			server.type(line);
		}
		return shown.toString(StandardCharsets.UTF_8);
	}

	@Test
	public void consoleGetsInfoWithVersion() {
		String info = type("/powerswords");
		assertTrue(info.startsWith("[console] §aPowerSwords v1.0\n[console] §aAdds various powers"));
		// load registers plugin.yml aliases against the same PluginCommand, so /ps must print
		// exactly what /powerswords printed.
		assertEquals(info, type("/ps"));
	}

	@Test
	public void playerGetsInfoWithVersion() {
		String info = type("join reader", "reader /powerswords");
		assertTrue(info.startsWith("[reader] §aPowerSwords v1.0\n"));
		assertTrue(info.endsWith("[reader] §aSponsored by \n[reader] §cNodeCraft (http://www.getnodecraft.net)\n"));
		assertEquals(info, type("reader /ps"));
	}

	@Test
	public void permissionsListEverySword() {
		// In a join line, the words after the name become that player's only permissions, so owner
		// holds just wooden and gold.
		String permissions = type("join owner powerswords.wooden powerswords.gold", "owner /ps permissions");
		assertEquals("[owner] §aYour PowerSwords Permissions\n"
				+ "[owner] §4Wooden Sword = \n[owner] §aYes!\n"
				+ "[owner] §8Stone Sword = \n[owner] §cNo :(\n"
				+ "[owner] §7Iron Sword = \n[owner] §cNo :(\n"
				+ "[owner] §6Golden Sword = \n[owner] §aYes!\n"
				+ "[owner] §bDiamond Sword = \n[owner] §cNo :(\n", permissions);
		assertEquals(permissions, type("owner /ps perms"));
	}

	@Test
	public void helpNeedsItsPermission() {
		String help = type("join helper powerswords.help", "helper /ps help");
		assertTrue(help.startsWith("[helper] §aPowerSwords Help and Commands\n"));
		assertTrue(help.endsWith("[helper] §5Display Permissions You Have - /ps permissions OR /ps perms\n"));
		// A player without powerswords.help gets no output at all, not a refusal message.
		assertEquals("", type("join unhelped", "unhelped /ps help"));
	}

	@Test
	public void swordCommandsToggleTheirPowerWithPermission() {
		// The columns are short label, long label, permission suffix and expected coloured name.
		// The gs row expects "Gold Sword", while the permissions list prints "Golden Sword".
		String[][] swords = { { "ws", "woodensword", "wooden", "§4Wooden Sword" }, { "ss", "stonesword", "stone", "§8Stone Sword" },
				{ "is", "ironsword", "iron", "§7Iron Sword" }, { "gs", "goldsword", "gold", "§6Gold Sword" },
				{ "ds", "diamondsword", "diamond", "§bDiamond Sword" } };
		for (String[] sword : swords) {
			String name = "toggler" + sword[0];
			String enabled = type("join " + name + " powerswords." + sword[2], name + " /ps " + sword[0]);
			assertTrue(enabled, enabled.startsWith("[" + name + "] §5You've enabled") && enabled.endsWith(sword[3] + "\n"));
			String disabled = type(name + " /powerswords " + sword[1]);
			assertTrue(disabled, disabled.startsWith("[" + name + "] §5You've disabled") && disabled.endsWith(sword[3] + "\n"));
			// A new player without the sword's permission sees nothing from the short label.
			assertEquals("", type("join un" + name, "un" + name + " /ps " + sword[0]));
		}
	}

	@Test
	public void rightClickAirWithSwordFiresItsPowerThenRestsFor200Ticks() {
		// The columns are short label, permission suffix, item id to hold and expected output,
		// with %s for the player name. The player joins at 0 64 0 and getTargetBlock adds
		// maxDistance on x, so "lightning at 50 64 0" means iron's power looks 50 blocks ahead: 0
		// + 50 = 50.
		String[][] swords = { { "ws", "wooden", "268", "%s gets DAMAGE_RESISTANCE for 100 ticks, amplifier 1000\n" },
				{ "ss", "stone", "272", "%s gets WATER_BREATHING for 100 ticks, amplifier 250\n" },
				{ "is", "iron", "267", "lightning at 50 64 0\n" },
				{ "gs", "gold", "283", "%s gets HEAL for 200 ticks, amplifier 1000\n" },
				{ "ds", "diamond", "276", "%s gets REGENERATION for 200 ticks, amplifier 1000\n" } };
		for (String[] sword : swords) {
			String name = "clicker" + sword[0];
			String click = "click " + name + " RIGHT_CLICK_AIR";
			// The player has the permission and is holding the sword, but the power is not toggled
			// on, so a right click prints nothing.
			assertEquals("power off", "", type("join " + name + " powerswords." + sword[1], "hold " + name + " " + sword[2], click));
			// Turns the power on, then switches to item 0 so the next click tests the held-item
			// check alone.
			type(name + " /ps " + sword[0], "hold " + name + " 0");
			assertEquals("wrong item", "", type(click));
			type("hold " + name + " " + sword[2]);
			// Only RIGHT_CLICK_AIR fires a power, so the other three actions must print nothing.
			assertEquals("", type("click " + name + " RIGHT_CLICK_BLOCK", "click " + name + " LEFT_CLICK_AIR", "click " + name + " LEFT_CLICK_BLOCK"));
			String fired = String.format(sword[3], name);
			assertEquals(fired, type(click));
			// The scheduler runs a task once now reaches its due tick. A click at tick t schedules
			// for t + 200, so after 199 ticks now is t + 199 and the task is still pending.
			assertEquals("cooling down", "", type(click, "tick 199", click));
			// One more tick reaches t + 200, the ready task runs, and the next click fires the
			// same power again.
			assertEquals(fired, type("tick 1", click));
		}
	}

	@Test
	public void tooManyArgumentsHintsTheHelpCommandAsTyped() {
		// Two extra words are enough to trigger the message, and the hint repeats the label that
		// was typed, /ps here.
		assertEquals("[talker] §cToo many arguments!\n[talker] §cFind commands here! /ps help\n", type("join talker", "talker /ps a b"));
		assertTrue(type("talker /powerswords a b").endsWith("[talker] §cFind commands here! /powerswords help\n"));
	}

	@Test
	public void allowHasteReadiesHasteAfter200Ticks() {
		type("join hasty");
		// Calls the listener method directly, skipping the click path, so only the haste delay is
		// timed.
		new playerListener().allowHaste(server.getPlayer("hasty"));
		type("tick 199");
		// At 199 of the 200 ticks the delayed task has not yet run.
		assertFalse(User.haste.containsKey("hasty"));
		type("tick 1");
		assertTrue(User.haste.containsKey("hasty"));
	}
}
