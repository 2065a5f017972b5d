// Stand-in for a rollercoaster seat: an armour stand that the rider sits on.
package me.legofreak107.rollercoaster.objects;

import org.bukkit.entity.ArmorStand;

public class Seat {
	public final ArmorStand holder = new ArmorStand();
}
