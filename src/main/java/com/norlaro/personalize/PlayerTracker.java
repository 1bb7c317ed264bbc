/*
 * Asks the server for wearing data about nearby players, at most once per second, and sends each
 * request once while a player stays in range.
 */
package com.norlaro.personalize;

import com.norlaro.personalize.network.NetworkManager;
import com.norlaro.personalize.network.packets.PacketRequestPlayerData;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class PlayerTracker {
	Minecraft mc;
	/**
	 * Holds 100 squared, 10000, and is compared directly with func_70068_e results, so both must
	 * use the same units.
	 */
	double radius = Math.pow(100, 2);
	/**
	 * Players already asked about; dropping one lets a later return trigger a new request.
	 */
	Set<EntityPlayer> requested = new HashSet<>();
	long lasttime = 0;
	long interval = 1000;
	
	public PlayerTracker()
	{
		this.mc = Minecraft.func_71410_x();
	}
	
	/**
	 * Prunes first, so a player who left and came back in the same check is requested again.
	 */
	public void Check()
	{
		requested.removeIf(new Predicate<EntityPlayer>() {
			@Override
			public boolean test(EntityPlayer ply) {
				return !mc.field_71441_e.field_73010_i.contains(ply) ||
						mc.field_71439_g.func_70068_e(ply) > radius;
			}
		});
		
		for(EntityPlayer ply : mc.field_71441_e.field_73010_i)
		{
			if (mc.field_71439_g.func_70068_e(ply) <= radius && 
				!requested.contains(ply))
			{
				requested.add(ply);
				RequestPlayerData(ply.getDisplayName());
			}
		}
	}
	
	/**
	 * With interval 1000, ticks at 0, 400 and 1000 ms run Check at 0 and at 1000.
	 */
	@SubscribeEvent
	public void onClientTick(TickEvent.PlayerTickEvent ev)
	{
		long now = System.currentTimeMillis();
		if (now - lasttime >= interval) {
			Check();
			lasttime = now;
		}
	}
	
	private void RequestPlayerData(String player)
	{
		System.out.println("Requesting " + player);
		PacketRequestPlayerData packet = new PacketRequestPlayerData();
		packet.playerName = player;
		NetworkManager.instance().SendPacket(packet);
	}
}
