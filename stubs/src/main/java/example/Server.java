// Example that does the Minecraft server's part to start a part of WaitForMe.
package example;

import java.util.Arrays;

import me.legofreak107.rollercoaster.api.TrainEnterEvent;
import me.legofreak107.rollercoaster.objects.Cart;
import me.legofreak107.rollercoaster.objects.Seat;
import me.legofreak107.rollercoaster.objects.Track;
import me.legofreak107.rollercoaster.objects.Train;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public static JavaPlugin plugin;

	public static Train train;

	// A name seats that player; "/command args" is run by the player seated last.
	public static void main(String[] args) throws Exception {
		enable();
		Player last = null;
		for(String arg: args){
			if(arg.startsWith("/")){
				command(last, arg);
			} else {
				last = enter(arg);
			}
		}
		run(220);
		System.out.println("Train started: " + train.started + ", locked: " + train.locked);
	}

	// A fresh server: the rollercoaster plug-in, one train, and the plug-in that plugin.yml names.
	public static void enable() throws Exception {
		Bukkit.reset();
		me.legofreak107.rollercoaster.Main rollercoaster = new me.legofreak107.rollercoaster.Main();
		rollercoaster.onEnable();
		train = new Train(new Track("coaster"));
		train.carts.add(new Cart());
		rollercoaster.getAPI().trains.add(train);
		plugin = (JavaPlugin) Class.forName((String) JavaPlugin.description().get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	// Seats a new player on the train, with no entry event.
	public static Player seat(String name){
		Seat seat = new Seat();
		train.carts.get(0).seats.add(seat);
		Player player = new Player(name);
		seat.holder.addPassenger(player);
		return player;
	}

	public static Player enter(String name){
		Player player = seat(name);
		Bukkit.getPluginManager().callEvent(new TrainEnterEvent(player, train));
		return player;
	}

	public static void command(CommandSender sender, String line){
		String[] words = line.substring(1).split(" ");
		plugin.getCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void run(int ticks){
		for(int i = 0; i < ticks; i++){
			Bukkit.getScheduler().tick();
		}
	}
}
