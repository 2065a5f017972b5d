// Stand-in for a Minecraft entity: what rides on it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

public class Entity {
	private final List<Entity> passengers = new ArrayList<Entity>();

	public List<Entity> getPassengers(){
		return passengers;
	}

	public boolean addPassenger(Entity passenger){
		return passengers.add(passenger);
	}
}
