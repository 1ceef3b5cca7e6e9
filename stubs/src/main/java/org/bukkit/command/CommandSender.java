// Stands in for the Bukkit API that a Minecraft server supplies: only the members this plugin calls.
package org.bukkit.command;

public interface CommandSender
{
	void sendMessage(String message);
}
