/*
 * Holds back each roller coaster train's departure with a per-train countdown in seconds. onEnter
 * starts a count of 10 for a train that has none and adds the train to a list. A repeating sync
 * task set up in onEnable walks that list, shows riders the count, and lowers it. At zero it
 * starts the train's track and locks the train.
 */
package com.normefen.WaitForMe;

import java.util.ArrayList;
import java.util.HashMap;

import me.legofreak107.rollercoaster.api.API;
import me.legofreak107.rollercoaster.api.TrainEnterEvent;
import me.legofreak107.rollercoaster.objects.Cart;
import me.legofreak107.rollercoaster.objects.Seat;
import me.legofreak107.rollercoaster.objects.Train;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.ComponentBuilder;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
    API api;
    /**
     * Seconds left per train; a train with no entry is not counting down.
     */
    public HashMap<Train, Integer> countdown = new HashMap<>();
    public ArrayList<Train> trains = new ArrayList<>();

    @Override
    public void onEnable() {
        getConfig().options().copyDefaults();
        saveDefaultConfig();
        this.api = JavaPlugin.getPlugin(me.legofreak107.rollercoaster.Main.class).getAPI();
        Bukkit.getPluginManager().registerEvents(this, this);

        // Every second: show the remaining time to riders, then start and lock the train when it reaches zero
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
            @Override
            public void run() {
                for (Train t: trains) {
                    if (countdown.containsKey(t)) {
                        for (Cart c: t.carts) {
                            for (Seat s: c.seats) {
                                for (Entity e: s.holder.getPassengers()) {
                                    if (e instanceof Player) {
                                        String start = getConfig().getString("Starting");
                                        String seconds = getConfig().getString("Seconds");
                                        Player p = (Player) e;
                                        p.spigot().sendMessage(ChatMessageType.ACTION_BAR, new ComponentBuilder(ChatColor.YELLOW + start + " " + countdown.get(t) + " " + seconds).create());
                                    }
                                }
                            }
                        }
                        // Starting from 10, the task shows 10, 9, and so on down to 0 over eleven
                        // runs, and starts the train in the same run that shows 0.
                        if (countdown.get(t) > 0) {
                            countdown.put(t, countdown.get(t) - 1);
                        } else {
                            // Removing the entry lets a later entry event begin a new countdown
                            // for this train.
                            countdown.remove(t);
                            api.startTrain(t.track.name);
                            api.setLocked(t, true);
                        }
                    }
                }
            }
        }, 0, 20);
    }

    @EventHandler
    public void onEnter(TrainEnterEvent e) {
        Train t = e.getTrain();
        // Entries during a running countdown do not reset it.
        if (!countdown.containsKey(t)) {
            countdown.put(t, 10);
            // Keeps the list free of duplicates, so each train is lowered at most once per run.
            if (!trains.contains(t)) {
                trains.add(t);
            }
        }
    }
}
