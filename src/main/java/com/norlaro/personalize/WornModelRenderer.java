/*
 * Runs after each player's specials are drawn. For every known model that the player wears, or is
 * trying on, it moves the GL matrix to the model's anchor on the player's biped. It then lets the
 * model's script animate it for this frame and draws its shapes.
 */
package com.norlaro.personalize;

import com.norlaro.personalize.js.JSModelBase;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Set;

import net.minecraft.client.model.ModelBiped;
import net.minecraftforge.client.event.RenderPlayerEvent;

import org.lwjgl.opengl.GL11;

/**
 * Draws on each player the models they wear; on the local player, those being tried on while a try-on runs.
 */
public class WornModelRenderer {
	@SubscribeEvent
	public void onRenderPlayer(RenderPlayerEvent.Specials.Post ev)
	{
		ModelManager manager = ModelManager.get();
		ModelBiped biped = ev.renderer.field_77109_a;
		Set<JSModelBase> models = manager.getModels();
		// The loop holds the shared set's lock, so any code that changes the set must take the
		// same monitor.
		synchronized(models)
		{
			for(JSModelBase model : models)
			{
				if (!manager.isWearingOrTryingOn(ev.entityPlayer, model.ModelData.ID))
					continue;
				
				// The push and pop keep one model's anchor transform from leaking into the next
				// model or the rest of the frame.
				GL11.glPushMatrix();
				// Hat and Face follow the head, Back the body; a Pet has no anchor.
				switch (model.ModelData.Type)
				{
				case Hat:
				case Face:
					// This applies the head part's position and rotation, so the model turns with
					// the head. 0.0625 is one sixteenth, the same scale renderShapes gets.
					biped.field_78116_c.func_78794_c(0.0625F);
					break;
				case Back:
					biped.field_78115_e.func_78794_c(0.0625F);
					break;
				default:
					break;
				}
				model.animate(ev.entityPlayer, ev.partialRenderTick);
				model.renderShapes(0.0625F);
				GL11.glPopMatrix();
			}
		}
	}
}
