/*
 * Shows riders a countdown in the action bar when they board a rollercoaster train, then starts
 * and locks the train through the coaster plugin's API. onEnable builds the toggle object, fetches
 * the API, registers this class as a listener and binds the command. The toggle's flag is the
 * state shared with the command handler. onEnter schedules the countdown only when the boarding
 * player is alone on the train and the flag is on.
 */
package com.normefen.WaitForMe;

import java.util.ArrayList;

import me.legofreak107.rollercoaster.api.API;
import me.legofreak107.rollercoaster.api.TrainEnterEvent;
import me.legofreak107.rollercoaster.objects.Cart;
import me.legofreak107.rollercoaster.objects.Seat;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.ComponentBuilder;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	public API api;
	
	/**
	 * Also bound as the command executor in onEnable, so changing its flag by command changes what
	 * later boardings do.
	 */
	public WaitForMe waitForMe;
	
	public void onEnable(){

		waitForMe = new WaitForMe();
		
		// Reaches the rollercoaster plugin's running instance for its API, which the last
		// countdown tasks use to start and lock the train.
		api = JavaPlugin.getPlugin(me.legofreak107.rollercoaster.Main.class).getAPI();
		
		Bukkit.getPluginManager().registerEvents(this, this);
		
		// The command must be declared in plugin.yml, since getCommand returns null for a name it
		// does not know.
		getCommand("WaitForMe").setExecutor(waitForMe);
		
	}
	
	/**
	 * Only the first rider of a train schedules the countdown, so riders who enter later start no
	 * second set of timed tasks.
	 */
	@EventHandler
	public void onEnter(TrainEnterEvent e){
		
		Player player = e.getPlayer();
		
		// Holds every Player in any seat of any cart; other entity types riding a seat holder are
		// skipped.
		ArrayList<Player> players = new ArrayList<Player>();
		
		for (Cart c: e.getTrain().carts){
			for (Seat s: c.seats){
				if(!(s.holder.getPassengers().isEmpty())){
					for(Entity en: s.holder.getPassengers()){
						if(en instanceof Player){
							players.add((Player)en);
						}
					}
				}
			}
		}
		
		// && binds tighter than ||, so this passes when nobody is seated or the only seated player
		// is the one boarding; a second rider joining makes the size 2, and nothing is scheduled.
		if(players.isEmpty() || players.size() == 1 && players.contains(player)){
			if(waitForMe.WaitForMe){
				// Delays are server ticks, 20 per second nominally; the eleven tasks fire at 20,
				// 28, 36 and so on up to 100, each 8 ticks after the one before.
				Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
					
					@Override
					public void run() {
						// Each task runs on the main thread and uses the captured player and
						// event, so the train and track are read when the task runs, not when it
						// was scheduled.
						player.spigot().sendMessage(ChatMessageType.ACTION_BAR, new ComponentBuilder(ChatColor.YELLOW + "This ride will dispatch in 10 seconds.").create());
					}
				}, 20);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
					
					@Override
					public void run() {
						player.spigot().sendMessage(ChatMessageType.ACTION_BAR, new ComponentBuilder(ChatColor.YELLOW + "This ride will dispatch in 9 seconds.").create());
					}
				}, 28);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
					
					@Override
					public void run() {
						player.spigot().sendMessage(ChatMessageType.ACTION_BAR, new ComponentBuilder(ChatColor.YELLOW + "This ride will dispatch in 8 seconds.").create());
					}
				}, 36);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
					
					@Override
					public void run() {
						player.spigot().sendMessage(ChatMessageType.ACTION_BAR, new ComponentBuilder(ChatColor.YELLOW + "This ride will dispatch in 7 seconds.").create());
					}
				}, 44);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
					
					@Override
					public void run() {
						player.spigot().sendMessage(ChatMessageType.ACTION_BAR, new ComponentBuilder(ChatColor.YELLOW + "This ride will dispatch in 6 seconds.").create());
					}
				}, 52);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
					
					@Override
					public void run() {
						player.spigot().sendMessage(ChatMessageType.ACTION_BAR, new ComponentBuilder(ChatColor.YELLOW + "This ride will dispatch in 5 seconds.").create());
					}
				}, 60);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
					
					@Override
					public void run() {
						player.spigot().sendMessage(ChatMessageType.ACTION_BAR, new ComponentBuilder(ChatColor.YELLOW + "This ride will dispatch in 4 seconds.").create());
					}
				}, 68);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
					
					@Override
					public void run() {
						player.spigot().sendMessage(ChatMessageType.ACTION_BAR, new ComponentBuilder(ChatColor.YELLOW + "This ride will dispatch in 3 seconds.").create());
					}
				}, 76);
				
				Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
					
					@Override
					public void run() {
						player.spigot().sendMessage(ChatMessageType.ACTION_BAR, new ComponentBuilder(ChatColor.YELLOW + "This ride will dispatch in 2 seconds.").create());
					}
				}, 84);
		
				Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
					
					@Override
					public void run() {
						player.spigot().sendMessage(ChatMessageType.ACTION_BAR, new ComponentBuilder(ChatColor.YELLOW + "This ride will dispatch in 1 second.").create());
						api.startTrain(e.getTrain().track.name);
					}
				}, 92);
			
				Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
					
					@Override
					public void run() {
						player.spigot().sendMessage(ChatMessageType.ACTION_BAR, new ComponentBuilder(ChatColor.YELLOW + "Have fun!").create());
						api.startTrain(e.getTrain().track.name);
						// Locking happens only in this last task, 100 ticks after boarding.
						api.setLocked(e.getTrain(), true);
					}
				}, 100);
			}
		}
	}
	
}
