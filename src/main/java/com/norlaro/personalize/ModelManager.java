/*
 * Client-side store of model state, reached through the lazily created singleton from get(). It
 * holds the model catalogue as JSModelBase wrappers, the IDs the player has bought, per-player
 * wearing data keyed by display name, and a temporary try-on set. Rendering and menu code ask
 * isWearingOrTryingOn, isWearing and isBought. TryOn and StopTryingOn edit a preview that
 * overrides real wearing data, but only for the player entity held by Minecraft.func_71410_x().
 */
package com.norlaro.personalize;

import com.norlaro.personalize.common.ModelData;
import com.norlaro.personalize.common.PlayerWearingData;
import com.norlaro.personalize.js.JSModelBase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class ModelManager {
	
	private ModelManager() {
		
	}

	
	/**
	 * Locks on the models set itself, the same lock getByID and GuiModelList use, so readers never
	 * see it half rebuilt.
	 */
	public void updateModels(Set<ModelData> modelSet)
	{
		System.out.println(modelSet);
		synchronized(this.models)
		{
			models.clear();
			
			for(ModelData model : modelSet)
				models.add(new JSModelBase(model));
		}
	}
	
	/**
	 * Returns the live set rather than a copy, so callers iterating it must synchronize on it.
	 */
	public Set<JSModelBase> getModels()
	{
		return models;
	}
	

	public void addWearingData(PlayerWearingData data) {
		this.playerWearings.put(data.PlayerName, data);
	}
	
	public void setBought(Set<String> bought) {
		this.boughtModels = bought;
	}
	
	/**
	 * Linear scan by ID; returns null when no model matches.
	 */
	public JSModelBase getByID(String id)
	{
		synchronized(this.models)
		{
			for(JSModelBase model : this.models)
				if (model.ModelData.ID.equals(id))
					return model;
		}
		return null;

	}
	
	/**
	 * Unknown players get the shared empty record, so callers never handle null.
	 */
	private PlayerWearingData getWearingData(String playerName) {
		PlayerWearingData data = this.playerWearings.get(playerName);
		return data == null ? emptyWearing : data;
	}
	
	/**
	 * A non-empty try-on set fully replaces that entity's real wearing data.
	 */
	public boolean isWearingOrTryingOn(Entity ent, String ID)
	{
		if (ent == Minecraft.func_71410_x().field_71439_g && !this.tryingOn.isEmpty())
			return this.tryingOn.contains(ID);
			
			return this.isWearing(ent, ID);
	}
	
	public boolean isWearing(Entity ent, String ID) {
		return ent instanceof EntityPlayer ?
				getWearingData(((EntityPlayer)ent).getDisplayName()).isWearing(ID) : false;
	}

	public boolean isBought(String ID) {
		return this.boughtModels.contains(ID);
	}
	
	/**
	 * A null model is ignored.
	 */
	public void TryOn(final ModelData model)
	{
		if (model != null) 
		{
			// The first try-on starts from what is actually worn, so other slots stay visible.
			if (tryingOn.isEmpty())
			{
				tryingOn.addAll(getWearingData(Minecraft.func_71410_x().field_71439_g.getDisplayName()).Wearing);
			}
			// Keeps one model per type: worn hat A and back B, then trying hat C, gives {B, C}.
			// IDs missing from the catalogue are kept.
			tryingOn.removeIf(new Predicate<String>() {
				@Override
				public boolean test(String modelID) 
				{
					JSModelBase modelbase = getByID(modelID);
					return modelbase != null && modelbase.ModelData.Type == model.Type;
				}
			});
			
			tryingOn.add(model.ID);
		}
	}
	
	public void StopTryingOn()
	{
		tryingOn.clear();
	}
	
	public static ModelManager get() {
		if (instance == null)
			instance = new ModelManager();
		return instance;
	}
	
	/**
	 * Shared fallback for players without wearing data.
	 */
	private static PlayerWearingData emptyWearing = PlayerWearingData.createEmpty("");
	
	private Set<JSModelBase> models = new HashSet<>();
	private Set<String> boughtModels = new HashSet<>();
	private Map<String, PlayerWearingData> playerWearings = new HashMap<>();
	/**
	 * IDs shown during try-on; an empty set means no try-on is active.
	 */
	Set<String> tryingOn = new HashSet<>();
	private static ModelManager instance;
}
