// Stands in for a Minecraft server, which is not rebuilt here: it loads the plugin from plugin.yml,
// holds online players and runs the commands that they and the console type.
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer
{
	public static class Sender implements CommandSender
	{
		public final String name;
		public final List<String> messages = new ArrayList<>();
		
		public Sender(String name)
		{
			this.name = name;
		}
		
		@Override
		public void sendMessage(String message)
		{
			messages.add(message);
			System.out.println("[" + name + "] " + message);
		}
	}
	
	public static class OnlinePlayer extends Sender implements Player
	{
		private final Set<String> permissions;
		public GameMode gameMode = GameMode.SURVIVAL;
		
		public OnlinePlayer(String name, Set<String> permissions)
		{
			super(name);
			this.permissions = permissions;
		}
		
		@Override
		public String getName()
		{
			return name;
		}
		
		@Override
		public boolean hasPermission(String permission)
		{
			return permissions.contains(permission);
		}
		
		@Override
		public void setGameMode(GameMode mode)
		{
			// This only stores the mode, whereas a real server fires a cancellable change event
			// first.
			gameMode = mode;
			System.out.println("* " + name + "'s game mode is now " + mode);
		}
	}
	
	public final Sender console = new Sender("Console");
	private final JavaPlugin plugin;
	
	/** Creates the plugin that plugin.yml names, registers its commands and enables it. */
	@SuppressWarnings("unchecked")
	public StandInServer() throws Exception
	{
		Bukkit.onlinePlayers.clear();
		Map<String, Object> descriptor;
		try(InputStream in = StandInServer.class.getResourceAsStream("/plugin.yml"))
		{
			descriptor = new Yaml().load(in);
		}
		plugin = (JavaPlugin) Class.forName((String) descriptor.get("main")).getDeclaredConstructor().newInstance();
		for(String name : ((Map<String, Object>) descriptor.get("commands")).keySet())
		{
			// Only the names are taken; a real server also applies the aliases, usage and
			// permission given in plugin.yml.
			plugin.commands.put(name, new PluginCommand());
		}
		plugin.onEnable();
	}
	
	public OnlinePlayer join(String name, String... permissions)
	{
		OnlinePlayer player = new OnlinePlayer(name, new HashSet<>(Arrays.asList(permissions)));
		Bukkit.onlinePlayers.put(name, player);
		return player;
	}
	
	/** Runs a typed command line: the first word is the label, the rest are the args. */
	public void run(CommandSender sender, String line)
	{
		String[] words = line.trim().split("\\s+");
		String label = words[0].replaceFirst("^/", "");
		PluginCommand command = plugin.getCommand(label);
		if(command == null)
		{
			sender.sendMessage("Unknown command: " + label);
		} else {
			command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
		}
	}
	
	public void stop()
	{
		plugin.onDisable();
	}
	
	/** Args: the online players, as Name:permission:...; stdin: "Name: /gm 1" as a player, "gm 1 Name" as the console. */
	public static void main(String[] args) throws Exception
	{
		StandInServer server = new StandInServer();
		for(String arg : args)
		{
			String[] parts = arg.split(":");
			server.join(parts[0], Arrays.copyOfRange(parts, 1, parts.length));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;)
		{
			String[] parts = line.split(":", 2);
			Player player = Bukkit.getPlayer(parts[0].trim());
			if(parts.length == 1)
			{
				server.run(server.console, line);
			} else if(player == null)
			{
				server.console.sendMessage("No player " + parts[0].trim() + " is online");
			} else {
				server.run(player, parts[1]);
			}
		}
		server.stop();
	}
}
