/*
 * Plugin entry point: logs start and stop to the console and gives the gm command to GmCmd.
 */
package de.bribetec.gamemodechanger;

import de.bribetec.gamemodechanger.commands.GmCmd;

import org.bukkit.plugin.java.JavaPlugin;

public class GameModeChanger extends JavaPlugin
{
	public static String prefix = "§8[§6Gamemode§8] ";
	
	@Override
	public void onEnable()
	{
		System.out.println(prefix + "§aPlugin is starting...");
		getCommand("gm").setExecutor(new GmCmd());
	}
	
	@Override
	public void onDisable()
	{
		System.out.println(prefix + "§cPlugin is stoping...");
	}
}
