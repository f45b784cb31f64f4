// Stand-in of the Bukkit API for PowerSwords, not the real Bukkit server.
package org.bukkit.potion;

public enum PotionEffectType {
	DAMAGE_RESISTANCE, WATER_BREATHING, HEAL, REGENERATION
}
