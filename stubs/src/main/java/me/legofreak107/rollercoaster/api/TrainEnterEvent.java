// Stand-in for the rollercoaster plug-in's event: a player took a seat on a train.
package me.legofreak107.rollercoaster.api;

import me.legofreak107.rollercoaster.objects.Train;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class TrainEnterEvent extends Event {
	private final Player player;

	private final Train train;

	public TrainEnterEvent(Player player, Train train){
		this.player = player;
		this.train = train;
	}

	public Player getPlayer(){
		return player;
	}

	public Train getTrain(){
		return train;
	}
}
