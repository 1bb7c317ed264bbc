/*
 * Scrollable list of one model type's entries, sorted by price. setModelType snapshots matching
 * models from ModelManager into a local list, and the scroll base class calls getSize, drawSlot,
 * elementClicked and isSelected by index into that list. Each slot shows a scissored, rotating 3D
 * preview, the name, a price or availability line, the description and bought or worn tags. The
 * selected index stays valid only until setModelType rebuilds the list.
 */
package com.norlaro.personalize.gui;

import com.norlaro.personalize.Lang;
import com.norlaro.personalize.ModelManager;
import com.norlaro.personalize.common.ModelType;
import com.norlaro.personalize.js.JSModelBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.EnumChatFormatting;

import org.lwjgl.opengl.GL11;

public class GuiModelList extends GuiScrollListFixed {
    /**
     * Snapshot copies made by setModelType; slot indices point into this list.
     */
    List<JSModelBase> localModels = new ArrayList<>();
    /**
     * -1 means nothing is selected.
     */
    int selected = -1;
    /**
     * Spin angle of the selected preview, incremented once per drawn frame.
     */
    float selectionRotation = 0;
    
    public void onUpdate() 
    {
    	
    }

    public JSModelBase getSelected()
    {
    	// Returns null when nothing is selected.
    	if (this.selected < 0) return null;
		return this.localModels.get(this.selected);
    }
    
    public void setModelType(ModelType type)
    {
    	// Cleared first, since old indices refer to the previous list.
    	this.selected = -1;

    	
    	//Обновление списка локальных моделей.
    	this.localModels.clear();
    	Set<JSModelBase> allModels = ModelManager.get().getModels();
    	// Locks the shared catalogue set, as ModelManager does while rebuilding it.
    	synchronized(allModels)
    	{
    		for(JSModelBase model : ModelManager.get().getModels())
    		{
    			if (model.ModelData.Type == type)
    				this.localModels.add(new JSModelBase(model));
    		}
    	}
    	
    	// Ascending price; negative prices, meaning unavailable, sort first.
    	Collections.sort(this.localModels, new Comparator<JSModelBase>() {
			@Override
			public int compare(JSModelBase o1, JSModelBase o2) {
				return o1.ModelData.Price - o2.ModelData.Price;
			}
		});
    }
	
	protected void drawBackground()
    {
		Gui.func_73734_a(this.left, this.top, this.right, this.bottom, 0xFF919191);
    }
	
	public int getSelectionColor()
    {
		return 0xFF990000;
    }

	public int getUnselectedColor()
    {
		return 0xFFCCCCCC;
    }

    /**
     * Called for each visible row; top is mutated as text lines stack, so origTop keeps the row
     * start for the tags.
     */
    protected void drawSlot(int num, int right, int top, int height, Tessellator tess)
    {
    	JSModelBase model = this.localModels.get(num);
    	
    	int origTop = top;
    	int lineSize = 2;
    	int leftMargin = this.left + lineSize;
    	// The square preview is the row height minus the 2-pixel line, so a 40-high row gives a
    	// 38-pixel image.
    	int imageSize = height - lineSize;
    	float unselectedAlpha = 0.9f;
    	float selectedAlpha = 0.95f;
    	float imageSizeMod = 2.3f;
    	
    	// Only unselected rows get this light border.
    	if (this.selected != num)
    	{
    		/* Unselected border */
    		Gui.func_73734_a(this.left + 1, top - 1, right - 1, top + height + 1, getUnselectedColor());
    	}
    	
    	int textureMod = 2;
    	/* Draw Item description */
    	Gui.func_73734_a(leftMargin, top + 2 - textureMod, right - lineSize, top + height - lineSize + textureMod, 0xFF333333);
    	
    	/* Draw Background image */
    	Gui.func_73734_a(leftMargin, top + 2 - textureMod, leftMargin + imageSize, top + imageSize + textureMod, 0xFF777777);

    	/* Draw Model Preview */
    	GL11.glPushMatrix();
    	    // Saving colour, enable and scissor state lets the pops undo the blend, cull and
    	    // scissor changes for later rows.
    	    GL11.glPushAttrib(GL11.GL_CURRENT_BIT|GL11.GL_ENABLE_BIT|GL11.GL_SCISSOR_BIT);
    	    	GL11.glColor4f(unselectedAlpha, unselectedAlpha, unselectedAlpha, selectedAlpha);
    	    	GL11.glEnable(GL11.GL_BLEND);
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glEnable(GL11.GL_SCISSOR_TEST);
                // Clips the preview to its own box and to the list bounds, so scrolled rows do not
                // spill over.
                cropImage(leftMargin, top, imageSize, imageSize + textureMod);
    	    	// Moves the origin to the image centre at depth 50 before rotating, so the model
    	    	// turns in place.
    	    	GL11.glTranslatef(leftMargin + (imageSize / 2), top + (imageSize / 2), 50.0F);//Центр состоит в том, чтобы находится в центре кадра (с зоной >= zNear && <= zFar)
    	    	GL11.glRotatef(25f, -1.0F, 0.0F, 0.0F);
    	        GL11.glRotatef(155.0F, 0.0F, 1.0F, 0.0F);
    	        
    	        //Вращение выбранной модели
    	        if (this.isSelected(num)) 
    	        {
    	        	// The post-increment adds one degree per frame, restarting at 0 when the
    	        	// selection changes.
    	        	GL11.glRotatef(this.selectionRotation++, 0, 1, 0);
    	        }
    	        
	            // Pets are shifted up 40 units and back models 10, others stay centred.
	            switch (model.ModelData.Type)
	            {
		            case Pet:
		            	GL11.glTranslated(0, -40, 0);
		            	break;
		            case Back:
		            	GL11.glTranslatef(0, -10, 0);
		            	break;
					default:
						break;
	            }
    	        model.renderShapes(imageSizeMod);
    	    GL11.glPopAttrib();
    	GL11.glPopMatrix();

    	FontRenderer fontRenderer = PersonalizeGui.unicodeFont;
    	/* Draw Item Name */
    	int offset = leftMargin + lineSize + imageSize;
    	int color = 0xFFFFFFFF;
    	top++;
    	fontRenderer.func_78276_b(EnumChatFormatting.YELLOW + model.ModelData.Name, offset, top, color);
    	// Each text line advances by the font line height minus one.
    	top += fontRenderer.field_78288_b - 1;
    	
    	/* Draw Item Price */
    	String text;
    	// Bought models get no price line. Unbought models priced below zero show the unavailable
    	// label in red.
    	if (model.isBought() || model.ModelData.Price < 0)
    	{
    		if (!model.isBought()) 
    		{
    			text = EnumChatFormatting.RED.toString() + Lang.ModelUnavailable.Text;
    	    	fontRenderer.func_78276_b(text, offset, top, color);
    	    	top += fontRenderer.field_78288_b - 1;
    		}
    	}
    	else
    	{
			// Price 0 shows the green free label. Price 50 shows the red price label followed by
			// 50 in white.
			if (model.ModelData.Price == 0)
				text = EnumChatFormatting.GREEN.toString() + Lang.ModelFree.Text;
			else
			{
				text = EnumChatFormatting.RED + Lang.ModelPrice.Text + EnumChatFormatting.WHITE + model.ModelData.Price;
			}
	    	fontRenderer.func_78276_b(text, offset, top, color);
	    	top += fontRenderer.field_78288_b - 1;
    	}
    	
    	/* Draw Item Description */
    	PersonalizeGui.unicodeFont.drawString(model.ModelData.Description, offset, top, color, 
    			right - offset, -1);

    	/* Draw items tags */
    	{
	    	int tagWidth = 40;
	    	int tagHeight = 10;
	    	int offsetBetweenTags = 10;
	    	
	    	String[] tags = new String[] { 
	    			Lang.ModelBought.Text, 
	    			Lang.ModelPutOn.Text
	    		};
	    	boolean[] texts = new boolean[] { 
	    			model.isBought(),
	    			model.isPutOn()
		    	};
    		int[] tagColors = new int[] {
		    		0xFFCC7777,
		    		0xFF77AA77,
		    	};
    		for(int i = 0; i < tags.length; i++)
    		{
    			if (texts[i])
    			{
        			// Tags go right to left from the row edge: i=0 spans right-50 to right-10, and
        			// i=1 spans right-100 to right-60.
        			int tagOffset = right - (tagWidth + offsetBetweenTags) * (i + 1);
        			// Tags sit on the row bottom, 10 pixels high.
        			int tagOrigTop = origTop + height - tagHeight;
        			
                	Gui.func_73734_a(tagOffset, tagOrigTop, tagOffset + tagWidth, tagOrigTop + tagHeight, tagColors[i]);
        	    	PersonalizeGui.unicodeFont.drawCenteredString(tags[i], 
        	    			tagOffset + (tagWidth / 2) - 1, 
        	    			tagOrigTop + (tagHeight / 2) - 1, color);
    			}
    		}
    	}
    }
    
    /**
     * Clips the box to the list's top and bottom, then converts it to window pixels for glScissor.
     */
    private void cropImage(int offx, int offy, int width, int height)
    {
    	//Get height.
    	int downLine = offy + height;
    	// A box ending 5 units below the list bottom loses 5 units of height.
    	int cropDown = downLine - this.bottom;
    	if (cropDown > 0)
    	{
    		height -= cropDown;
    	}
    	
    	// A box starting above the list top is moved down to it.
    	int upLine = this.top - offy;
    	if (upLine > 0)
    	{
    		offy += upLine;
    	}
    	
    	//Scale from GUI to window coordinates
    	float scaleWidth = field_146297_k.field_71443_c / this.screenWidth; 
    	float scaleHeight = field_146297_k.field_71440_d / this.screenHeight;
    	int scX = (int)(offx * scaleWidth);
    	// OpenGL scissor y counts up from the window bottom. With screenHeight 240, offy 100 and
    	// height 30, y is 110 units, or 220 pixels at scale 2.
    	int scY = (int)((this.screenHeight - offy - height) * scaleHeight);
    	int scW = (int)(width * scaleWidth);
    	int scH = (int)(height * scaleHeight);
    	GL11.glScissor(scX, scY, scW, scH);
    }
    
    /**
     * Re-clicking the same row keeps its rotation; double clicks are treated like single clicks.
     */
    protected void elementClicked(int num, boolean doubleClicked)
    {
    	if (this.selected != num)
    	{
    		this.selectionRotation = 0;
    		this.selected = num;
    	}
    }

    protected int getSize()
    {
		return this.localModels.size();
    }
    
    protected boolean isSelected(int num)
    {
		return this.selected == num;
    }

}
