// Stands in for the Bukkit API that a Minecraft server supplies: only the members this plugin calls.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender
{
	String getName();
	
	boolean hasPermission(String permission);
	
	void setGameMode(GameMode mode);
}
