// Stand-in for a Minecraft armour stand, the entity a seat is.
package org.bukkit.entity;

public class ArmorStand extends Entity {
}
