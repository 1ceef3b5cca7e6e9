// Stands in for the Bukkit API that a Minecraft server supplies: only the members this plugin calls.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin
{
	/** The commands that the plugin descriptor declares, registered by the server. */
	public final Map<String, PluginCommand> commands = new HashMap<>();
	
	public void onEnable()
	{
	}
	
	public void onDisable()
	{
	}
	
	/** Returns null for a command that the plugin descriptor does not declare. */
	public PluginCommand getCommand(String name)
	{
		// This is an exact, case-sensitive lookup, whereas Bukkit lower-cases the name first.
		return commands.get(name);
	}
}
