/*
 * Flat menu button that draws a one-pixel bordered box with centered text instead of a texture.
 */
package com.norlaro.personalize.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;

public class CustomButton extends GuiButton{
	/**
	 * Default size is 120 by 20.
	 */
	public CustomButton(int id, int x, int y, String text) {
		this(id, x, y, 120, 20, text);
	}
	
	public CustomButton(int id, int x, int y, int width, int height, String text) {
		super(id, x, y, width, height, text);
	}
	
    /**
     * Returns 0 when field_146124_l is false, 2 when hovered, otherwise 1.
     */
    public int func_146114_a(boolean hovered)
    {
        int hoverState = 1;

        if (!this.field_146124_l)
        {
            hoverState = 0;
        }
        else if (hovered)
        {
            hoverState = 2;
        }

        return hoverState;
    }
    
    @Override
    public void func_146112_a(Minecraft mc, int mX, int mY)
    {        
        FontRenderer fontrenderer = mc.field_71466_p;
        // Hit test over the half-open box from field_146128_h, field_146129_i spanning
        // field_146120_f by field_146121_g.
        boolean hovered = mX >= this.field_146128_h && mY >= this.field_146129_i && mX < this.field_146128_h + this.field_146120_f && mY < this.field_146129_i + this.field_146121_g;

        if (hovered)
        {
        	// Hovered state uses fill 0x80000000 and white text; the other branch uses 0x60000000
        	// and 0xFFCCCCCC.
        	drawBorderedRect(field_146128_h, field_146129_i, field_146128_h + field_146120_f, field_146129_i + field_146121_g,
        			1, 0x90FFFFFF, 0x80000000);
            // Text y is top plus (height - 8) / 2, so a 20-high button draws it at top + 6.
            this.func_73732_a(fontrenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, 0xFFFFFFFF);
        }
        else
        {
        	drawBorderedRect(field_146128_h, field_146129_i, field_146128_h + field_146120_f, field_146129_i + field_146121_g,
        			1, 0x90FFFFFF, 0x60000000);
            this.func_73732_a(fontrenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, 0xFFCCCCCC);
        }
    }

    /**
     * Draws the inner fill inset by size, then four border strips. For (0,0)-(120,20), size 1, the
     * fill spans (1,1)-(119,19).
     */
    public void drawBorderedRect(int x, int y, int x1, int y1, int size, int borderC, int insideC) {
        this.func_73734_a(x + size, y + size, x1 - size, y1 - size, insideC);
        this.func_73734_a(x + size, y + size, x1, y, borderC);
        this.func_73734_a(x, y, x + size, y1, borderC);
        this.func_73734_a(x1, y1, x1 - size, y + size, borderC);
        this.func_73734_a(x, y1 - size, x1, y1, borderC);

   }
}
