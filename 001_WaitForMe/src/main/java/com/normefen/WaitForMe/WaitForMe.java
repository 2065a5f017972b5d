/*
 * Handles the toggle command: its first argument, compared without case, sets the public flag that
 * the boarding listener reads before it schedules a countdown.
 */
package com.normefen.WaitForMe;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class WaitForMe implements CommandExecutor {
	
	public boolean WaitForMe = true;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// args.length is checked first, so a bare command gets the usage message instead of
		// failing on args[0]; any other word also gets that message and leaves the flag unchanged.
		if(args.length > 0 && args[0].equalsIgnoreCase("true")){
			WaitForMe = true;
			sender.sendMessage(ChatColor.YELLOW + "" + ChatColor.BOLD + "Succes! " + ChatColor.RESET + "" + ChatColor.YELLOW + "U succesfully enabled WaitForMe");
		} else if(args.length > 0 && args[0].equalsIgnoreCase("false")){
			WaitForMe = false;
			sender.sendMessage(ChatColor.YELLOW + "" + ChatColor.BOLD + "Succes! " + ChatColor.RESET + "" + ChatColor.YELLOW + "U succesfully disabled WaitForMe");
		} else {
			sender.sendMessage(ChatColor.RED + "Error! Please use: " + ChatColor.BOLD + "/WaitForMe true/false" + ChatColor.RESET + "" + ChatColor.RED + ".");
		}
		
		// Each case has answered the sender, so Bukkit need not print the command's usage too.
		return true;
	}
	
}
