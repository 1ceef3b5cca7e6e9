// Stands in for the Bukkit API that a Minecraft server supplies: only the members this plugin calls.
package org.bukkit.command;

public final class PluginCommand extends Command
{
	private CommandExecutor executor;
	
	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}
	
	/** Runs the command through the executor that the plugin set; on false it sends the usage, /label when plugin.yml gives none. */
	public boolean execute(CommandSender sender, String label, String[] args)
	{
		boolean success = executor.onCommand(sender, this, label, args);
		if(!success)
		{
			sender.sendMessage("/" + label);
		}
		return success;
	}
}
