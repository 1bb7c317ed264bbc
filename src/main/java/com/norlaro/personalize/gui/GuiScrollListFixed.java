/*
 * Each frame func_73863_a reads the wheel and the left button, updates the scroll, fires
 * elementClicked, then draws the background and the visible rows through the subclass hooks.
 * setPositionAndBounds must run before the first frame, because a slotHeight of zero would divide
 * by zero.
 */
package com.norlaro.personalize.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.input.Mouse;

/**
 * A list of rows of one height inside a rectangle that is set every frame. It shows whole rows only, scrolls a row per
 * wheel step while the mouse is over it, and reads the left mouse button itself.
 */
public abstract class GuiScrollListFixed
{
	protected Minecraft field_146297_k = Minecraft.func_71410_x();
	
	protected int left;
	protected int top;
	protected int right;
	protected int bottom;
	protected int screenWidth;
	protected int screenHeight;
	protected int slotHeight;
	
	/**
	 * The index of the first row shown.
	 */
	private int scroll = 0;
	private boolean mouseWasDown = false;
	/**
	 * A second click on the same row within 250 ms after this one counts as a double click.
	 */
	private int lastClicked = -1;
	private long lastClickTime = 0;
	
	public void setPositionAndBounds(int x, int y, int width, int height, int slotHeight, int screenWidth, int screenHeight)
	{
		this.left = x;
		this.top = y;
		this.right = x + width;
		this.bottom = y + height;
		this.slotHeight = slotHeight;
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
	}
	
	protected abstract int getSize();
	
	protected abstract void elementClicked(int index, boolean doubleClick);
	
	protected abstract boolean isSelected(int index);
	
	protected abstract void drawBackground();
	
	protected abstract void drawSlot(int index, int right, int top, int height, Tessellator tess);
	
	/**
	 * Colours are ARGB, so the default selection frame is opaque white.
	 */
	public int getSelectionColor()
	{
		return 0xFFFFFFFF;
	}
	
	public int getUnselectedColor()
	{
		return 0xFF000000;
	}
	
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		boolean mouseOver = mouseX >= this.left && mouseX < this.right && mouseY >= this.top && mouseY < this.bottom;
		// Example: a 100 px tall list with 20 px rows shows 5 rows, and a list shorter than one
		// row still shows 1.
		int visibleRows = Math.max(1, (this.bottom - this.top) / this.slotHeight);
		
		// A wheel turned away from the user (a positive delta) scrolls up.
		if (mouseOver)
			this.scroll -= Integer.signum(Mouse.getDWheel());
		// Clamps so the last page stays full. With 8 rows and 5 visible, the scroll ranges from 0
		// to 3. With fewer rows than fit, the min gives a negative number and the max turns it
		// into 0.
		this.scroll = Math.max(0, Math.min(this.scroll, getSize() - visibleRows));
		
		// Only the frame in which the button goes down counts, so a held button clicks once.
		boolean mouseDown = Mouse.isButtonDown(0);
		if (mouseOver && mouseDown && !this.mouseWasDown)
		{
			// Maps the pointer to a row. With top 40, 20 px rows and scroll 2, mouseY 75 gives 2 +
			// 35 / 20 = 3. The check below drops clicks that land under the last row.
			int index = this.scroll + (mouseY - this.top) / this.slotHeight;
			if (index < getSize())
			{
				long now = System.currentTimeMillis();
				elementClicked(index, index == this.lastClicked && now - this.lastClickTime < 250);
				this.lastClicked = index;
				this.lastClickTime = now;
			}
		}
		// The state is stored wherever the pointer is, so pressing outside the list and then
		// moving in does not count as a click.
		this.mouseWasDown = mouseDown;
		
		drawBackground();
		
		// Rows keep a 4 px gap; the selected one gets a frame in the selection colour around it.
		int rowHeight = this.slotHeight - 4;
		for (int i = this.scroll; i < getSize() && i < this.scroll + visibleRows; i++)
		{
			// Each row starts 2 px into its slot, so the 4 px gap is split evenly above and below
			// it.
			int rowTop = this.top + (i - this.scroll) * this.slotHeight + 2;
			if (isSelected(i))
				Gui.func_73734_a(this.left + 1, rowTop - 1, this.right - 1, rowTop + rowHeight + 1, getSelectionColor());
			drawSlot(i, this.right, rowTop, rowHeight, Tessellator.field_78398_a);
		}
	}
}
