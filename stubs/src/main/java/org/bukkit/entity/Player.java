// Stand-in for a Minecraft player: keeps what it is sent, as text, and prints it beside its name.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
	private final String name;

	public final List<String> chat = new ArrayList<String>();

	public final List<String> actionBar = new ArrayList<String>();

	public Player(String name){
		this.name = name;
	}

	@Override
	public void sendMessage(String message){
		receive(chat, message);
	}

	public Spigot spigot(){
		return new Spigot();
	}

	public class Spigot {
		public void sendMessage(ChatMessageType type, BaseComponent... components){
			receive(type == ChatMessageType.ACTION_BAR ? actionBar : chat, BaseComponent.toPlainText(components));
		}
	}

	/**
	 * Unlike Bukkit, which sends the text to the client, this stub keeps each text in a list and
	 * prints it.
	 */
	private void receive(List<String> messages, String text){
		messages.add(text);
		System.out.println(name + (messages == actionBar ? " (action bar): " : ": ") + text);
	}
}
