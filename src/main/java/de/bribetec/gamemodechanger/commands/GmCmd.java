/*
 * Maps a digit from 0 to 3 onto survival, creative, adventure or spectator mode, for either the
 * sender or a named online player. Players go through two permissions: gamemode.me allows the
 * one-argument form on themselves, and gamemode.other allows the two-argument form on someone
 * else. Non-player senders, such as the console, skip permission checks but can only use the
 * two-argument form. Every path answers with a chat message.
 */
package de.bribetec.gamemodechanger.commands;

import de.bribetec.gamemodechanger.GameModeChanger;
import de.bribetec.gamemodechanger.utils.Strings;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GmCmd implements CommandExecutor
{
	/**
	 * Returns true on every path, so Bukkit never falls back to a usage text of its own; all
	 * feedback comes from the messages sent here.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		if(sender instanceof Player)
		{
			Player p = (Player) sender;
			// A player holding neither permission is stopped here, so the later branches can
			// assume at least one of the two is held.
			if(!p.hasPermission("gamemode.me") && !p.hasPermission("gamemode.other"))
			{
				p.sendMessage(Strings.noPerms);
				return true;
			}
			
			if(args.length == 1)
			{

				if(p.hasPermission("gamemode.me"))
				{
					// One argument changes the sender's own mode, e.g. /gm 1 sets creative; only
					// the exact strings 0 to 3 match, so 01 or survival fall to the usage branch.
					if(args[0].equalsIgnoreCase("0"))
					{
						p.setGameMode(GameMode.SURVIVAL);
						p.sendMessage(GameModeChanger.prefix + "§7Your Gamemode has changed to §bsurvival");
					} else if(args[0].equalsIgnoreCase("1"))
					{
						p.setGameMode(GameMode.CREATIVE);
						p.sendMessage(GameModeChanger.prefix + "§7Your Gamemode has changed to §bcreative");
					} else if(args[0].equalsIgnoreCase("2"))
					{
						p.setGameMode(GameMode.ADVENTURE);
						p.sendMessage(GameModeChanger.prefix + "§7Your Gamemode has changed to §badventure");
					} else if(args[0].equalsIgnoreCase("3"))
					{
						p.setGameMode(GameMode.SPECTATOR);
						p.sendMessage(GameModeChanger.prefix + "§7Your Gamemode has changed to §bspectator");
					} else {
						// The usage hint shows the player argument only to those allowed to use
						// it.
						if(p.hasPermission("gamemode.other"))
						{
							p.sendMessage(GameModeChanger.prefix + "§3Usage: /gm <0/1/2/3> <player>");
						} else {
							p.sendMessage(GameModeChanger.prefix + "§3Usage: /gm <0/1/2/3>");
						}
					}
				} else {
					// Reaching here means the player holds only gamemode.other, since holding
					// neither was rejected above, so only the two-argument form is offered.
					p.sendMessage(GameModeChanger.prefix + "§3Usage: /gm <0/1/2/3> <player>");
				}
				
			} else if(args.length == 2)
			{
				
				if(p.hasPermission("gamemode.other"))
				{
					
					// getPlayer looks the name up among online players and yields null otherwise;
					// null is reported as offline rather than used.
					Player t = Bukkit.getPlayer(args[1]);
					if(t != null)
					{
						
						// Both sides are told: the sender gets the target's name, and the target
						// gets the self-change text, so naming yourself produces two messages.
						if(args[0].equalsIgnoreCase("0"))
						{
							t.setGameMode(GameMode.SURVIVAL);
							p.sendMessage(GameModeChanger.prefix + "§7The Gamemode of §b" + t.getName() + "§7 has changed to §bsurvival");
							t.sendMessage(GameModeChanger.prefix + "§7Your Gamemode has changed to §bsurvival");
						} else if(args[0].equalsIgnoreCase("1"))
						{
							t.setGameMode(GameMode.CREATIVE);
							p.sendMessage(GameModeChanger.prefix + "§7The Gamemode of §b" + t.getName() + "§7 has changed to §bcreative");
							t.sendMessage(GameModeChanger.prefix + "§7Your Gamemode has changed to §bcreative");
						} else if(args[0].equalsIgnoreCase("2"))
						{
							t.setGameMode(GameMode.ADVENTURE);
							p.sendMessage(GameModeChanger.prefix + "§7The Gamemode of §b" + t.getName() + "§7 has changed to §badventure");
							t.sendMessage(GameModeChanger.prefix + "§7Your Gamemode has changed to §badventure");
						} else if(args[0].equalsIgnoreCase("3"))
						{
							t.setGameMode(GameMode.SPECTATOR);
							p.sendMessage(GameModeChanger.prefix + "§7The Gamemode of §b" + t.getName() + "§7 has changed to §bspectator");
							t.sendMessage(GameModeChanger.prefix + "§7Your Gamemode has changed to §bspectator");
						} else {
							p.sendMessage(GameModeChanger.prefix + "§3Usage: /gm <0/1/2/3> <player>");
						}
						
					} else {
						p.sendMessage(Strings.offlinePlayer);
					}
					
				} else {
					// Without gamemode.other the two-argument form is refused with the short
					// usage, which omits the player argument.
					p.sendMessage(GameModeChanger.prefix + "§3Usage: /gm <0/1/2/3>");
				}
				
			} else {
				if(p.hasPermission("gamemode.other"))
				{
					p.sendMessage(GameModeChanger.prefix + "§3Usage: /gm <0/1/2/3> <player>");
				} else {
					p.sendMessage(GameModeChanger.prefix + "§3Usage: /gm <0/1/2/3>");
				}
			}
		} else {
			// Non-players are not permission-checked and have no own mode to set, so only /gm
			// <mode> <player> is accepted; e.g. /gm 3 Steve from the console puts an online Steve
			// into spectator.
			if(args.length == 2)
			{
				
				Player t = Bukkit.getPlayer(args[1]);
				if(t != null)
				{
					
					if(args[0].equalsIgnoreCase("0"))
					{
						t.setGameMode(GameMode.SURVIVAL);
						sender.sendMessage(GameModeChanger.prefix + "§7The Gamemode of §b" + t.getName() + "§7 has changed to §bsurvival");
						t.sendMessage(GameModeChanger.prefix + "§7Your Gamemode has changed to §bsurvival");
					} else if(args[0].equalsIgnoreCase("1"))
					{
						t.setGameMode(GameMode.CREATIVE);
						sender.sendMessage(GameModeChanger.prefix + "§7The Gamemode of §b" + t.getName() + "§7 has changed to §bcreative");
						t.sendMessage(GameModeChanger.prefix + "§7Your Gamemode has changed to §bcreative");
					} else if(args[0].equalsIgnoreCase("2"))
					{
						t.setGameMode(GameMode.ADVENTURE);
						sender.sendMessage(GameModeChanger.prefix + "§7The Gamemode of §b" + t.getName() + "§7 has changed to §badventure");
						t.sendMessage(GameModeChanger.prefix + "§7Your Gamemode has changed to §badventure");
					} else if(args[0].equalsIgnoreCase("3"))
					{
						t.setGameMode(GameMode.SPECTATOR);
						sender.sendMessage(GameModeChanger.prefix + "§7The Gamemode of §b" + t.getName() + "§7 has changed to §bspectator");
						t.sendMessage(GameModeChanger.prefix + "§7Your Gamemode has changed to §bspectator");
					} else {
						sender.sendMessage(GameModeChanger.prefix + "§3Usage: /gm <0/1/2/3> <player>");
					}
					
				} else {
					sender.sendMessage(Strings.offlinePlayer);
				}
				
			} else {
				// Any other argument count from a non-player, zero included, gets the full usage.
				sender.sendMessage(GameModeChanger.prefix + "§3Usage: /gm <0/1/2/3> <player>");
			}
		}
		return true;
	}
}
