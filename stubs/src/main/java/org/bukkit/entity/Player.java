// Stand-in of the Bukkit API for PowerSwords, not the real Bukkit server.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

/** A player facing +x, holding granted permissions only. */
public class Player extends CommandSender {
	private final Set<String> permissions;
	private final Location location;
	private ItemStack itemInHand = new ItemStack(0);

	public Player(Server server, String name, Set<String> permissions, Location location) {
		super(server, name);
		this.permissions = permissions;
		this.location = location;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}

	public void addPotionEffect(PotionEffect effect) {
		server.print(getName() + " gets " + effect);
	}

	public World getWorld() {
		return location.getWorld();
	}

	/** The world is empty air, so nothing stops the sight line before maxDistance. */
	public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
		return new Block(location.add(maxDistance, 0, 0));
	}
}
