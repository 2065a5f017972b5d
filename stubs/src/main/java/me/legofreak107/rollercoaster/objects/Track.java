// Stand-in for a rollercoaster track.
package me.legofreak107.rollercoaster.objects;

public class Track {
	public final String name;

	public Track(String name){
		this.name = name;
	}
}
