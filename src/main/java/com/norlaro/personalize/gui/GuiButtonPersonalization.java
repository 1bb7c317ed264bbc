/*
 * Small textured menu button that can be dragged. Clicking it while GuiScreen.func_146271_m() is
 * true starts a hold instead of a press, and while the hold lasts and mouse button 0 stays down,
 * each draw recenters the button on the cursor. Releasing the mouse ends the hold, either in the
 * next draw or through func_146118_a.
 */
package com.norlaro.personalize.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiButtonPersonalization extends GuiButton {
    /**
     * Fixed ID other code can use to recognise this button.
     */
    public final static int BUTTON_ID = 800;
    private static final ResourceLocation TEXTURE = new ResourceLocation("personalize", "textures/gui/menu_button.png");

    /**
     * Texture region at u=14; v is 0 normally and 19 when hovered, 18 by 18 pixels.
     */
    private static final int X_TEX = 14;
    private static final int Y_TEX_NORM = 0;
    private static final int Y_TEX_HOV = 19;
    private static final int WIDTH = 18;
    private static final int HEIGHT = 18;
    /**
     * True while a drag is under way; isHolding reports it.
     */
    private boolean hold = false;
    
	public GuiButtonPersonalization(int x, int y) {
		super(BUTTON_ID, x, y, WIDTH, HEIGHT, "");
	}

	public void setPosition(int x, int y) {
		this.field_146128_h = x;
		this.field_146129_i = y;
	}
	

	@Override
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        // Nothing is drawn while field_146125_m is false.
        if (!this.field_146125_m) return;
        
        if (this.hold) {
        	if (Mouse.isButtonDown(0)) {
        		// Centres the 18 by 18 button on the cursor: mouseX 100 places it at x = 91.
        		this.field_146128_h = mouseX - this.field_146120_f / 2;
        		this.field_146129_i = mouseY - this.field_146121_g / 2;
        	}
        	else this.hold = false;
        }

        this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
        
        mc.func_110434_K().func_110577_a(TEXTURE);
        // Depth test is off only for the blit and restored right after.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        int texY = field_146123_n ? Y_TEX_HOV : Y_TEX_NORM;
        
        this.func_73729_b(this.field_146128_h, this.field_146129_i, X_TEX, texY, this.field_146120_f, this.field_146121_g);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        
    }

	@Override
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        if (this.field_146124_l && this.field_146125_m) {
        	boolean over = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
        	// Returns false when the cursor is outside the box, before any drag check.
        	if (!over) return false;
        	if (GuiScreen.func_146271_m()) {
        		this.hold = true;
        		// Starting a drag returns false, so the button press action does not fire.
        		return false;
        	}
        	return super.func_146116_c(mc, mouseX, mouseY);
        }
        return false;
	}
	
	public boolean isHolding() {
		return this.hold;
	}

	@Override
	public void func_146118_a(int mouseX, int mouseY) {
		// Mouse release always ends a drag before normal release handling.
		if (this.hold) this.hold = false;
		super.func_146118_a(mouseX, mouseY);
	}
}
