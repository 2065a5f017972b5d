// Stand-in for a rollercoaster cart: its seats.
package me.legofreak107.rollercoaster.objects;

import java.util.ArrayList;
import java.util.List;

public class Cart {
	public final List<Seat> seats = new ArrayList<Seat>();
}
