/*
 * Keeps per-player power state in static maps keyed by player name, so the state is shared by the
 * whole plug-in and lasts as long as the class, not a Player object or a single test. Each enable
 * method puts the name with true and each disable method removes it. Through these methods a
 * name's presence is the real flag, which is why callers such as the test check containsKey rather
 * than the value. Two Player objects with the same name share one entry in every map.
 */
package me.tornetra.PowerSwords.settings;

import java.util.HashMap;

import org.bukkit.entity.Player;

/**
 * Per player name: the sword lists hold whose power is on; damager, waterbreathing, smite, heal,
 * regen and haste hold whose power is ready, not cooling down.
 */
public class User {
	/**
	 * Through the methods below the value is only ever true; off means the name is absent.
	 */
	public static HashMap<String, Boolean> woodenswordlist = new HashMap<String, Boolean>();
	public static HashMap<String, Boolean> stoneswordlist = new HashMap<String, Boolean>();
	public static HashMap<String, Boolean> ironswordlist = new HashMap<String, Boolean>();
	public static HashMap<String, Boolean> goldswordlist = new HashMap<String, Boolean>();
	public static HashMap<String, Boolean> diamondswordlist = new HashMap<String, Boolean>();
	/**
	 * These six maps follow the same put-true, remove rule as the sword lists above.
	 */
	public static HashMap<String, Boolean> damager = new HashMap<String, Boolean>();
	public static HashMap<String, Boolean> waterbreathing = new HashMap<String, Boolean>();
	public static HashMap<String, Boolean> smite = new HashMap<String, Boolean>();
	public static HashMap<String, Boolean> heal = new HashMap<String, Boolean>();
	public static HashMap<String, Boolean> regen = new HashMap<String, Boolean>();
	public static HashMap<String, Boolean> haste = new HashMap<String, Boolean>();

	/**
	 * Calling this again only overwrites the same key, so enabling twice and then disabling once
	 * leaves the power off.
	 */
	public static void enableWoodenSwordPower(Player player) {
		woodenswordlist.put(player.getName(), true);
	}

	/**
	 * Removing a name that is not present changes nothing, so disabling a power that is already
	 * off is allowed.
	 */
	public static void disableWoodenSwordPower(Player player) {
		woodenswordlist.remove(player.getName());
	}

	public static void enableStoneSwordPower(Player player) {
		stoneswordlist.put(player.getName(), true);
	}

	public static void disableStoneSwordPower(Player player) {
		stoneswordlist.remove(player.getName());
	}

	public static void enableIronSwordPower(Player player) {
		ironswordlist.put(player.getName(), true);
	}

	public static void disableIronSwordPower(Player player) {
		ironswordlist.remove(player.getName());
	}

	public static void enableGoldSwordPower(Player player) {
		goldswordlist.put(player.getName(), true);
	}

	public static void disableGoldSwordPower(Player player) {
		goldswordlist.remove(player.getName());
	}

	public static void enableDiamondSwordPower(Player player) {
		diamondswordlist.put(player.getName(), true);
	}

	public static void disableDiamondSwordPower(Player player) {
		diamondswordlist.remove(player.getName());
	}

	/**
	 * The method name keeps the map's spelling: DamageR maps to the damager field.
	 */
	public static void enableDamageR(Player player) {
		damager.put(player.getName(), true);
	}

	public static void disableDamageR(Player player) {
		damager.remove(player.getName());
	}

	public static void enableWaterBreathing(Player player) {
		waterbreathing.put(player.getName(), true);
	}

	public static void disableWaterBreathing(Player player) {
		waterbreathing.remove(player.getName());
	}

	public static void enableSmite(Player player) {
		smite.put(player.getName(), true);
	}

	public static void disableSmite(Player player) {
		smite.remove(player.getName());
	}

	public static void enableHeal(Player player) {
		heal.put(player.getName(), true);
	}

	public static void disableHeal(Player player) {
		heal.remove(player.getName());
	}

	public static void enableRegen(Player player) {
		regen.put(player.getName(), true);
	}

	public static void disableRegen(Player player) {
		regen.remove(player.getName());
	}

	/**
	 * The test shows User.haste gaining the name 200 ticks after playerListener.allowHaste is
	 * called.
	 */
	public static void enableHaste(Player player) {
		haste.put(player.getName(), true);
	}
}
