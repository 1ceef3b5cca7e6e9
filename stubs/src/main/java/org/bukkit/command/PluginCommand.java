// Stands in for the Bukkit API that a Minecraft server supplies: only the members this plugin calls.
package org.bukkit.command;

public final class PluginCommand extends Command
{
	private CommandExecutor executor;
	
	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}
	
	/** Runs the command through the executor that the plugin set. */
	public boolean execute(CommandSender sender, String label, String[] args)
	{
		return executor.onCommand(sender, this, label, args);
	}
}
