/*
 * Fixed chat messages built from GameModeChanger.prefix, which is copied once when this class
 * loads, so later prefix changes don't reach them.
 */
package de.bribetec.gamemodechanger.utils;

import de.bribetec.gamemodechanger.GameModeChanger;

public class Strings
{
	public static String onlyPlayer = GameModeChanger.prefix + "§cYou can do this only as a player";
	public static String noPerms = GameModeChanger.prefix + "§cYou don't have the required Permissions to do that";
	public static String offlinePlayer = GameModeChanger.prefix + "§cThe Player is not online";
}
