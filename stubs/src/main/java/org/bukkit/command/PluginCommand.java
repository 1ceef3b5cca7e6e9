// Stands in for the Bukkit API that a Minecraft server supplies: only the members this plugin calls.
package org.bukkit.command;

public final class PluginCommand extends Command
{
	private CommandExecutor executor;
	
	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}
	
	/** Runs the command through the executor that the plugin set; on false it sends the usage, /label as plugin.yml gives none. */
	public void execute(CommandSender sender, String label, String[] args)
	{
		// Unlike Bukkit, this does not test the command's permission from plugin.yml first.
		if(!executor.onCommand(sender, this, label, args))
		{
			sender.sendMessage("/" + label);
		}
	}
}
