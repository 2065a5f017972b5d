// Stand-in for the rollercoaster plug-in's API: the trains it runs.
package me.legofreak107.rollercoaster.api;

import java.util.ArrayList;
import java.util.List;

import me.legofreak107.rollercoaster.objects.Train;

public class API {
	public final List<Train> trains = new ArrayList<Train>();

	public void startTrain(String trackName){
		for(Train train: trains){
			if(train.track.name.equals(trackName)){
				train.started = true;
			}
		}
	}

	public void setLocked(Train train, boolean locked){
		train.locked = locked;
	}
}
