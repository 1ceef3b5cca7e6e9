// Stands in for the Bukkit API that a Minecraft server supplies: only the members this plugin calls.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public final class Bukkit
{
	/** The online players by name, kept by the server. */
	public static final Map<String, Player> onlinePlayers = new HashMap<>();
	
	public static Player getPlayer(String name)
	{
		// This is an exact, case-sensitive lookup, whereas Bukkit also matches a name prefix
		// ignoring case.
		return onlinePlayers.get(name);
	}
}
