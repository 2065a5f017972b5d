// Stand-in for a command that a plug-in's plugin.yml declares.
package org.bukkit.command;

public class Command {
	private final String usage;

	private CommandExecutor executor;

	public Command(String usage){
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor){
		this.executor = executor;
	}

	// As the server runs it: a false answer sends the sender the usage.
	public void execute(CommandSender sender, String label, String[] args){
		if(!executor.onCommand(sender, this, label, args)){
			sender.sendMessage(usage.replace("<command>", label));
		}
	}
}
