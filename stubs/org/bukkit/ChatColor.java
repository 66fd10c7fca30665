// Stand-in for Bukkit's chat colours: each prints as its section-sign colour code.
package org.bukkit;

public enum ChatColor
{
	/**
	 * Only three colours are here; Bukkit's enum has all sixteen and the formats.
	 */
	DARK_GREEN('2'), GOLD('6'), RESET('r');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + this.code;
	}
}
