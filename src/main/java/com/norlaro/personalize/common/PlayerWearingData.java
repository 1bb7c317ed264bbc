/*
 * Holds one player's name and the IDs of the models they wear. createEmpty gives a player who
 * wears nothing, and isWearing is a plain set lookup.
 */
package com.norlaro.personalize.common;

import java.util.HashSet;
import java.util.Set;

/**
 * The IDs of the models one player wears, as the server sends them.
 */
public class PlayerWearingData {
	public String PlayerName;
	/**
	 * Starts empty and never null, so isWearing works on a fresh instance.
	 */
	public Set<String> Wearing = new HashSet<>();
	
	public boolean isWearing(String ID) {
		return this.Wearing.contains(ID);
	}
	
	public static PlayerWearingData createEmpty(String playerName) {
		PlayerWearingData data = new PlayerWearingData();
		data.PlayerName = playerName;
		return data;
	}
}
