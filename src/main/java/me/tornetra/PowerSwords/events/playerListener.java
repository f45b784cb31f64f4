/*
 * Turns a right-click into the air into a sword power, for players whose name is in the matching
 * User sword list and who hold the matching item. Each power runs only while its ready flag is
 * set. It then applies a potion effect or a lightning strike, clears the flag, and schedules a
 * main-thread task that sets the flag again 200 ticks later, which gives each power a cooldown.
 * The command executor sets the sword lists and the first flags; this listener only consumes and
 * restores the flags.
 */
package me.tornetra.PowerSwords.events;

import me.tornetra.PowerSwords.PowerSwords;
import me.tornetra.PowerSwords.settings.User;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class playerListener implements Listener {

	/**
	 * Acts only on Action.RIGHT_CLICK_AIR, so right-clicks on a block are ignored here.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void rightClickBlockChecker(PlayerInteractEvent event) {
		final Player player = event.getPlayer();
		if (event.getAction().equals(Action.RIGHT_CLICK_AIR)) {
			// The held item's numeric type id must equal the id paired with each list. Since the
			// five ids all differ, at most one power runs per click.
			if (User.woodenswordlist.containsKey(player.getName()) && player.getItemInHand().getTypeId() == 268) {
				WoodenSword(player);
			}
		}
		if (event.getAction().equals(Action.RIGHT_CLICK_AIR)) {
			if (User.stoneswordlist.containsKey(player.getName()) && player.getItemInHand().getTypeId() == 272) {
				StoneSword(player);
			}
		}
		if (event.getAction().equals(Action.RIGHT_CLICK_AIR)) {
			if (User.ironswordlist.containsKey(player.getName()) && player.getItemInHand().getTypeId() == 267) {
				IronSword(player);
			}
		}
		if (event.getAction().equals(Action.RIGHT_CLICK_AIR)) {
			if (User.goldswordlist.containsKey(player.getName()) && player.getItemInHand().getTypeId() == 283) {
				GoldSword(player);
			}
		}
		if (event.getAction().equals(Action.RIGHT_CLICK_AIR)) {
			if (User.diamondswordlist.containsKey(player.getName()) && player.getItemInHand().getTypeId() == 276) {
				DiamondSword(player);
			}
		}
	}

	public void WoodenSword(final Player player) {
		if (User.damager.containsKey(player.getName())) {
			// Lasts 100 ticks, about 5 seconds at 20 ticks per second. Clearing the flag right
			// after means further clicks do nothing until allowDamageR restores it.
			player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 100, 1000));
			User.disableDamageR(player);
			allowDamageR(player);
		}
	}

	public void StoneSword(final Player player) {
		if (User.waterbreathing.containsKey(player.getName())) {
			player.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 100, 250));
			User.disableWaterBreathing(player);
			allowWaterBreathing(player);
		}
	}

	public void IronSword(final Player player) {
		if (User.smite.containsKey(player.getName())) {
			World world = player.getWorld();
			// A null transparent set makes only air see-through. Lightning strikes the location of
			// the block found within 50 blocks along the player's line of sight.
			Block targetblock = player.getTargetBlock(null, 50);
			Location location = targetblock.getLocation();
			world.strikeLightning(location);
			User.disableSmite(player);
			allowSmite(player);
		}
	}

	public void GoldSword(final Player player) {
		if (User.heal.containsKey(player.getName())) {
			// Uses a duration of 200 ticks, twice the wooden and stone effect durations, with the
			// same flag clear and reschedule order afterwards.
			player.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 200, 1000));
			User.disableHeal(player);
			allowHeal(player);
		}
	}

	public void DiamondSword(final Player player) {
		if (User.regen.containsKey(player.getName())) {
			player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 200, 1000));
			User.disableRegen(player);
			allowRegen(player);
		}
	}

	// The allow* methods re-enable a power after a cooldown of 200 ticks.
	public void allowRegen(final Player player) {
		// The Runnable keeps the player reference and runs on the main server thread once the
		// 200-tick delay passes, restoring the regen flag.
		PowerSwords.plugin.getServer().getScheduler().scheduleSyncDelayedTask(PowerSwords.plugin, new Runnable() {
			public void run() {
				User.enableRegen(player);
			}
		}, 200);
	}

	public void allowWaterBreathing(final Player player) {
		PowerSwords.plugin.getServer().getScheduler().scheduleSyncDelayedTask(PowerSwords.plugin, new Runnable() {
			public void run() {
				User.enableWaterBreathing(player);
			}
		}, 200);
	}

	public void allowDamageR(final Player player) {
		PowerSwords.plugin.getServer().getScheduler().scheduleSyncDelayedTask(PowerSwords.plugin, new Runnable() {
			public void run() {
				User.enableDamageR(player);
			}
		}, 200);
	}

	public void allowHeal(final Player player) {
		PowerSwords.plugin.getServer().getScheduler().scheduleSyncDelayedTask(PowerSwords.plugin, new Runnable() {
			public void run() {
				User.enableHeal(player);
			}
		}, 200);
	}

	/**
	 * Restores a haste flag after 200 ticks, in the same way as the other methods.
	 */
	public void allowHaste(final Player player) {
		PowerSwords.plugin.getServer().getScheduler().scheduleSyncDelayedTask(PowerSwords.plugin, new Runnable() {
			public void run() {
				User.enableHaste(player);
			}
		}, 200);
	}

	public void allowSmite(final Player player) {
		PowerSwords.plugin.getServer().getScheduler().scheduleSyncDelayedTask(PowerSwords.plugin, new Runnable() {
			public void run() {
				User.enableSmite(player);
			}
		}, 200);
	}

}
