/*
 * Handles the plugin's main command. It prints plugin information, lists which of the five sword
 * permissions a player holds, shows help, and turns each sword power on or off. Console senders
 * only get the information text or an argument error, while players go through the full argument
 * dispatch. Toggling works on static per-player-name collections in User: a sword list marks a
 * power as turned on, and a paired ready flag (damager, waterbreathing, smite, heal, regen) is
 * what the right-click listener consumes and restores after its cooldown. Turning a power on sets
 * both entries, so the power can be used at once.
 */
package me.tornetra.PowerSwords.commands;

import me.tornetra.PowerSwords.PowerSwords;
import me.tornetra.PowerSwords.settings.User;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Bukkit calls onCommand for each use of a command bound to this executor. Every path returns
 * true, so Bukkit never falls back to printing the command's usage text.
 */
public class CommandPowerswords implements CommandExecutor {
	/**
	 * Read once, when the executor is constructed, so PowerSwords.plugin must already be assigned
	 * at that point. The version shown in both info texts comes from this description.
	 */
	PluginDescriptionFile pdfFile = PowerSwords.plugin.getDescription();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
    {
        // Console and other non-player senders are handled entirely inside this block. The Player
        // cast further down is reached only by players.
        if (!(sender instanceof Player))
        {
            // Compares the command's registered name, ignoring case, rather than the typed label.
            // Arguments are not looked at here, so the console gets the info text whatever it
            // passes.
            if (cmd.getName().equalsIgnoreCase("powerswords") || (cmd.getName().equalsIgnoreCase("ps")))
            {
                sender.sendMessage(ChatColor.GREEN + "PowerSwords v" + pdfFile.getVersion());
                sender.sendMessage(ChatColor.GREEN + "Adds various powers to different swords");
                sender.sendMessage(" ");
                sender.sendMessage(ChatColor.GREEN + "Made by PluginAuthor, tested by TesterOne and TesterTwo");
                sender.sendMessage(ChatColor.GREEN + "http://www.social.example/plugin-author/");
                sender.sendMessage(ChatColor.GREEN + "http://dev.bukkit.org/server-mods/powerswords/");
            }
            else if(args.length > 0)
            {
                // Reached only when the command name is neither powerswords nor ps and arguments
                // were given. Such a command with no arguments produces no output.
                sender.sendMessage(ChatColor.RED + "Too many arguments!");
                // commandLabel is the label or alias the sender actually typed, so the usage hint
                // echoes it back.
                sender.sendMessage(ChatColor.RED + "Usage: /" + commandLabel);
            }

            return true; //No need for further code for the console.
        }

        Player player = (Player) sender;
        
        // Players are handled only when the command's registered name is powerswords. Any other
        // name skips straight to the final return without a message.
        if (cmd.getName().equalsIgnoreCase("powerswords"))
        {

            // With no arguments the player gets the info text, which differs from the console text
            // in its credits and links.
            if (args.length == 0)
            {
            	player.sendMessage(ChatColor.GREEN + "PowerSwords v" + pdfFile.getVersion());
                player.sendMessage(ChatColor.GREEN + "Adds various powers to different swords");
                player.sendMessage(" ");
                player.sendMessage(ChatColor.GREEN + "Made by PluginAuthor");
                player.sendMessage(ChatColor.GREEN + "http://www.social.example/plugin-author/ or http://www.social.example/plugin-dev");
                player.sendMessage(ChatColor.GREEN + "http://dev.bukkit.org/server-mods/powerswords/");
                player.sendMessage(ChatColor.GREEN + "Sponsored by ");
                player.sendMessage(ChatColor.RED + "NodeCraft (http://www.getnodecraft.net)");
            }
            
            else if (args.length == 1)
            {
                // Subcommand names are compared case-sensitively with equals, so for example
                // "Perms" matches no branch anywhere in this method.
                if (args[0].equals("permissions") || args[0].equals("perms"))
                {
                    player.sendMessage(ChatColor.GREEN + "Your PowerSwords Permissions");
                    // Each of the five checks prints a label line and then a separate Yes or No
                    // line. They run in the order wooden, stone, iron, gold, diamond, and each
                    // checks its own powerswords.* node.
                    if(player.hasPermission("powerswords.wooden"))
                    {
                        player.sendMessage(ChatColor.DARK_RED + "Wooden Sword = ");
                        player.sendMessage(ChatColor.GREEN + "Yes!");
                    }
                    else{
                        player.sendMessage(ChatColor.DARK_RED + "Wooden Sword = ");
                        player.sendMessage(ChatColor.RED + "No :(");
                    }
                    
                    if(player.hasPermission("powerswords.stone"))
                    {
                        player.sendMessage(ChatColor.DARK_GRAY + "Stone Sword = ");
                        player.sendMessage(ChatColor.GREEN + "Yes!");
                    }
                    else{
                        player.sendMessage(ChatColor.DARK_GRAY + "Stone Sword = ");
                        player.sendMessage(ChatColor.RED + "No :(");
                    }
                    if(player.hasPermission("powerswords.iron"))
                    {
                        player.sendMessage(ChatColor.GRAY + "Iron Sword = ");
                        player.sendMessage(ChatColor.GREEN + "Yes!");
                    }
                    else{
                    	player.sendMessage(ChatColor.GRAY + "Iron Sword = ");
                    	player.sendMessage(ChatColor.RED + "No :(");
                    }
                    if(player.hasPermission("powerswords.gold"))
                    {
                    	player.sendMessage(ChatColor.GOLD + "Golden Sword = ");
                    	player.sendMessage(ChatColor.GREEN + "Yes!");
                    }
                    else{
                    	player.sendMessage(ChatColor.GOLD + "Golden Sword = ");
                    	player.sendMessage(ChatColor.RED + "No :(");
                    }
                    if(player.hasPermission("powerswords.diamond"))
                    {
                    	player.sendMessage(ChatColor.AQUA + "Diamond Sword = ");
                    	player.sendMessage(ChatColor.GREEN + "Yes!");
                    }
                    else{
                    	player.sendMessage(ChatColor.AQUA + "Diamond Sword = ");
                    	player.sendMessage(ChatColor.RED + "No :(");
                    }
                }
            }
            
            // This is a second, independent args.length == 1 check. "permissions" and "perms" also
            // reach this chain but match none of its branches, so they print only the list above.
            if(args.length == 1)
            {
                // Each branch needs both a matching name (full or two-letter) and that sword's
                // permission. A known name without its permission falls through the other branches
                // and, unless it is "help", ends with no message at all.
                if((args[0].equals("woodensword") || args[0].equals("ws")) && player.hasPermission("powerswords.wooden"))
                {
                    // Whether the player's name is present in the sword list is the on/off state,
                    // and this branch flips it. Entries are keyed by name, not by the Player
                    // object.
                    if (User.woodenswordlist.containsKey(player.getName()))
					{
						User.disableWoodenSwordPower(player);
						player.sendMessage(ChatColor.DARK_PURPLE + "You've disabled the ability for damage resistance with a " + ChatColor.DARK_RED + "Wooden Sword");
					}
					else
					{
						User.enableWoodenSwordPower(player);
						player.sendMessage(ChatColor.DARK_PURPLE + "You've enabled the ability for damage resistance for 5 seconds with a " + ChatColor.DARK_RED + "Wooden Sword");
						// Also sets the ready flag that the listener checks, so the first
						// right-click after enabling triggers the power without waiting for a
						// cooldown.
						User.enableDamageR(player);
					}
                }
                else if((args[0].equals("stonesword") || args[0].equals("ss")) && player.hasPermission("powerswords.stone"))
                {
                	if (User.stoneswordlist.containsKey(player.getName()))
					{
						User.disableStoneSwordPower(player);
						player.sendMessage(ChatColor.DARK_PURPLE + "You've disabled the ability to breathe underwater with a " + ChatColor.DARK_GRAY + "Stone Sword");
					}
					else
					{
						User.enableStoneSwordPower(player);
						player.sendMessage(ChatColor.DARK_PURPLE + "You've enabled the ability to breathe underwater for 5 seconds (Every 10 seconds) with a " + ChatColor.DARK_GRAY + "Stone Sword");
						// The stone power pairs with the waterbreathing flag in the same way.
						User.enableWaterBreathing(player);
					}
                }
                else if((args[0].equals("ironsword") || args[0].equals("is")) && player.hasPermission("powerswords.iron"))
                {
                	if (User.ironswordlist.containsKey(player.getName()))
					{
						User.disableIronSwordPower(player);
						player.sendMessage(ChatColor.DARK_PURPLE + "You've disabled the ability to smite with an " + ChatColor.GRAY + "Iron Sword");
					}
					else
					{
						User.enableIronSwordPower(player);
						player.sendMessage(ChatColor.DARK_PURPLE + "You've enabled the ability to smite (every 10 seconds) with an " + ChatColor.GRAY + "Iron Sword");
						// Same pairing as the other swords: the iron power is switched on together
						// with its smite ready flag, which the listener clears on use.
						User.enableSmite(player);
					}
                }
                else if((args[0].equals("goldsword") || args[0].equals("gs")) && player.hasPermission("powerswords.gold"))
                {
                	if (User.goldswordlist.containsKey(player.getName()))
					{
						User.disableGoldSwordPower(player);
						player.sendMessage(ChatColor.DARK_PURPLE + "You've disabled the ability to heal with a " + ChatColor.GOLD + "Gold Sword");
					}
					else
					{
						User.enableGoldSwordPower(player);
						player.sendMessage(ChatColor.DARK_PURPLE + "You've enabled heal the ability to for 10 seconds (Every 10 seconds) with a " + ChatColor.GOLD + "Gold Sword");
						User.enableHeal(player);
					}
                }
                else if((args[0].equals("diamondsword") || args[0].equals("ds")) && player.hasPermission("powerswords.diamond"))
                {
                	if (User.diamondswordlist.containsKey(player.getName()))
					{
						User.disableDiamondSwordPower(player);
						player.sendMessage(ChatColor.DARK_PURPLE + "You've disabled the ability to regen with a " + ChatColor.AQUA + "Diamond Sword");
					}
					else
					{
						User.enableDiamondSwordPower(player);
						player.sendMessage(ChatColor.DARK_PURPLE + "You've enabled the ability to regen for 10 seconds (Every 10 seconds) with a " + ChatColor.AQUA + "Diamond Sword");
						User.enableRegen(player);
					}
                }
                else if (args.length == 1 && args[0].equals("help") && player.hasPermission("powerswords.help")) {
                    // The args.length == 1 test on this branch always holds, since the whole chain
                    // sits inside the same check. Only the powerswords.help permission gates the
                    // listing.
                    player.sendMessage(ChatColor.GREEN + "PowerSwords Help and Commands");
                    player.sendMessage(" ");
                    player.sendMessage(ChatColor.DARK_RED + "Wooden Sword -/powerswords ws OR /ps ws");
                    player.sendMessage(ChatColor.DARK_GRAY + "Stone Sword - /powerswords ss OR /ps ss");
                    player.sendMessage(ChatColor.GRAY + "Iron Sword - /powerswords is OR /ps is");
                    player.sendMessage(ChatColor.GOLD + "Golden Sword - /powerswords gs OR /ps gs");
                    player.sendMessage(ChatColor.AQUA + "Diamond Sword - /powerswords ds OR /ps ds");
                    player.sendMessage(ChatColor.DARK_PURPLE + "Display Permissions You Have - /ps permissions OR /ps perms");
                }
            }
            
            else if (args.length > 1) {
                // This else pairs with the second args.length == 1 check, so it fires for two or
                // more arguments. Zero arguments never reach it.
                player.sendMessage(ChatColor.RED + "Too many arguments!");
                player.sendMessage(ChatColor.RED + "Find commands here! /" + commandLabel + " help");
            }
        }

        // Reached by every player path, including unmatched or unpermitted subcommands, which
        // therefore produce no feedback.
        return true;
    }
}
