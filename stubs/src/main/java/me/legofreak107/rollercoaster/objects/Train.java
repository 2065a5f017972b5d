// Stand-in for a rollercoaster train: its carts on a track.
package me.legofreak107.rollercoaster.objects;

import java.util.ArrayList;
import java.util.List;

public class Train {
	public final List<Cart> carts = new ArrayList<Cart>();

	public final Track track;

	public boolean started;

	public boolean locked;

	public Train(Track track){
		this.track = track;
	}
}
