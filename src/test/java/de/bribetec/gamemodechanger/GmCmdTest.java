/*
 * Tests the /gm command end to end. Each test builds a StandInServer, which loads the plugin named
 * in plugin.yml, then joins players with chosen permissions and types command lines as a player or
 * the console. The tests check each sender's recorded messages and game mode afterwards.
 */
package de.bribetec.gamemodechanger;

import static de.bribetec.gamemodechanger.GameModeChanger.prefix;
import static org.junit.jupiter.api.Assertions.assertEquals;

import de.bribetec.gamemodechanger.utils.Strings;

import java.util.Arrays;

import org.bukkit.GameMode;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;
import standin.StandInServer.OnlinePlayer;

class GmCmdTest
{
	StandInServer server;
	OnlinePlayer alex, bob, carl;
	
	@BeforeEach
	void start() throws Exception
	{
		// The constructor clears Bukkit's static online-player map, so players from an earlier
		// test are gone; it must run before any join.
		server = new StandInServer();
		alex = server.join("Alex", "gamemode.me");
		bob = server.join("Bob", "gamemode.other");
		// Carl joins with no permissions at all.
		carl = server.join("Carl");
	}
	
	@Test
	void loadingRegistersGm()
	{
		server.run(alex, "/gm");
		assertEquals(Arrays.asList(prefix + "§3Usage: /gm <0/1/2/3>"), alex.messages);
	}
	
	@Test
	void playerSetsOwnMode()
	{
		String[] names = {"survival", "creative", "adventure", "spectator"};
		// The order 1, 2, 3, 0 makes every step change the mode away from the starting SURVIVAL;
		// names[i] maps the digit to the enum, e.g. 2 gives "adventure" and so ADVENTURE.
		for(int i : new int[] {1, 2, 3, 0})
		{
			server.run(alex, "/gm " + i);
			assertEquals(GameMode.valueOf(names[i].toUpperCase()), alex.gameMode);
			assertEquals(prefix + "§7Your Gamemode has changed to §b" + names[i], alex.messages.get(alex.messages.size() - 1));
		}
		// Four commands, four messages: each change sends exactly one.
		assertEquals(4, alex.messages.size());
	}
	
	@Test
	void playerSetsOtherPlayersMode()
	{
		server.run(bob, "/gm 1 Alex");
		// Dana never joined, so Bukkit.getPlayer returns null and Bob should get the
		// offline-player message.
		server.run(bob, "/gm 1 Dana");
		assertEquals(GameMode.CREATIVE, alex.gameMode);
		assertEquals(Arrays.asList(prefix + "§7Your Gamemode has changed to §bcreative"), alex.messages);
		assertEquals(Arrays.asList(prefix + "§7The Gamemode of §bAlex§7 has changed to §bcreative", Strings.offlinePlayer), bob.messages);
	}
	
	@Test
	void consoleSetsPlayersMode()
	{
		// Console lines carry no slash; run strips a leading one only when present.
		server.run(server.console, "gm 3 Carl");
		server.run(server.console, "gm 3");
		assertEquals(GameMode.SPECTATOR, carl.gameMode);
		assertEquals(Arrays.asList(prefix + "§7Your Gamemode has changed to §bspectator"), carl.messages);
		assertEquals(Arrays.asList(prefix + "§7The Gamemode of §bCarl§7 has changed to §bspectator", prefix + "§3Usage: /gm <0/1/2/3> <player>"), server.console.messages);
	}
	
	@Test
	void modeMustBeExactlyOneDigit()
	{
		// "01" would parse as 1, yet it must be rejected, leaving SURVIVAL.
		server.run(alex, "/gm 01");
		server.run(bob, "/gm 01 Alex");
		assertEquals(GameMode.SURVIVAL, alex.gameMode);
		assertEquals(Arrays.asList(prefix + "§3Usage: /gm <0/1/2/3>"), alex.messages);
		assertEquals(Arrays.asList(prefix + "§3Usage: /gm <0/1/2/3> <player>"), bob.messages);
	}
	
	@Test
	void usageFollowsPermission()
	{
		// Alex lacks gamemode.other, so naming a player still yields the own-mode usage.
		server.run(alex, "/gm 1 Bob");
		server.run(bob, "/gm 1");
		assertEquals(GameMode.SURVIVAL, bob.gameMode);
		assertEquals(Arrays.asList(prefix + "§3Usage: /gm <0/1/2/3>"), alex.messages);
		assertEquals(Arrays.asList(prefix + "§3Usage: /gm <0/1/2/3> <player>"), bob.messages);
	}
	
	@Test
	void playerWithoutPermissionGetsOnlyNoPermsMessage()
	{
		server.run(carl, "/gm 1");
		assertEquals(GameMode.SURVIVAL, carl.gameMode);
		assertEquals(Arrays.asList(Strings.noPerms), carl.messages);
	}
}
