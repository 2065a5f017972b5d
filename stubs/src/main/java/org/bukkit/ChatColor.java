// Stand-in for Bukkit's chat colours, each printing as its formatting code.
package org.bukkit;

public enum ChatColor {
	YELLOW('e'), RED('c'), BOLD('l'), RESET('r');

	private final char code;

	ChatColor(char code){
		this.code = code;
	}

	@Override
	public String toString(){
		return "\u00A7" + code;
	}
}
