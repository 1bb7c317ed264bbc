/*
 * Runs a model-customization screen: category tabs choose which models the list shows, and the
 * player can try a model on, buy it after a yes/no prompt, or put it on or take it off, with buy
 * and put-on requests sent as packets. While the screen is open, keyboard and mouse-drag input
 * changes yaw, pitch and zoom through Move, and each render tick applies them as a GL translation
 * and as the player's rotation. Overlay events hide the HUD while it is open. Inventory screen
 * events add a draggable button that opens this screen, and its offset from the inventory panel is
 * stored in a config file. guiOpened is set in func_73866_w_ and cleared in func_146281_b, and
 * every event handler that depends on the screen checks it.
 */
package com.norlaro.personalize.gui;

import com.norlaro.personalize.Lang;
import com.norlaro.personalize.ModelManager;
import com.norlaro.personalize.common.ModelData;
import com.norlaro.personalize.common.ModelType;
import com.norlaro.personalize.js.JSModelBase;
import com.norlaro.personalize.network.NetworkManager;
import com.norlaro.personalize.network.packets.PacketBuyModel;
import com.norlaro.personalize.network.packets.PacketPutOnModel;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.awt.Font;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.concurrent.Callable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiYesNo;
import net.minecraft.client.gui.GuiYesNoCallback;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class PersonalizeGui extends GuiScreen
{
	/**
	 * Shared by all instances; the constructor creates it only while it is still null.
	 */
	public static UnicodeFontRenderer unicodeFont;
	
	/**
	 * Holds the field_74320_O value captured on open, so func_146281_b can restore it on close.
	 */
	int prevView;
	
	Minecraft field_146297_k;
	
	/**
	 * yaw, pitch and zoom change only through Move, which clamps pitch to ±90 and zoom to ±1.
	 */
	float yaw = 0;
	float pitch = 0;
	float zoom = 0;
	
	boolean guiOpened = false;
	
	GuiModelList modelList = new GuiModelList();
	
	/**
	 * There is one tab per ModelType value, in the same order, so activeTab indexes both arrays.
	 */
	GuiButton[] tabs;
	int activeTab = 0;
	
	/**
	 * UpdateList sets this per category, and onRenderTick subtracts it from the vertical
	 * translation.
	 */
	float viewHeight = 0;
	
	GuiButton tryonButton;
	GuiButton buyButton;
	GuiButton putonButton;
	
	/**
	 * Adds a signed delta to one axis, then clamps after every case. For example, pitch 85 plus Up
	 * 10 gives 95, which is cut to 90. Reset zeroes all three axes and ignores move.
	 */
	void Move(MovermentKey key, float move)
	{
		switch (key)
		{
		case Up:
			pitch += move;
			break;
			
		case Down:
			pitch -= move;
			break;
			
		case Right:
			yaw -= move;
			break;
			
		case Left:
			yaw += move;
			break;
			
		case ZoomIn:
			zoom += move;
			break;
			
		case ZoomOut:
			zoom -= move;
			break;
			
		case Reset:
			pitch = 0;
			yaw = 0;
			zoom = 0;
			break;
		}
		
		float limit = 90;
		
		if (pitch > limit) pitch = limit;
		else if (pitch < -limit) pitch = -limit;
		
		float maxZoom = 1.0f;
		
		if (zoom > maxZoom) zoom = maxZoom;
		else if (zoom < -maxZoom) zoom = -maxZoom;
	}
	
	void ShowFront()
	{
		Move(MovermentKey.Reset, 0);
		field_146297_k.field_71474_y.field_74320_O = 2;
	}
	
	/**
	 * Uses field_74320_O value 1, where ShowFront uses 2.
	 */
	void ShowBack()
	{
		Move(MovermentKey.Reset, 0);
		field_146297_k.field_71474_y.field_74320_O = 1;
		yaw = 0;
	}
	
	/**
	 * Runs once per render tick while the screen is open, so holding W adds 1 to pitch every frame
	 * and the rotation speed follows the frame rate. Several keys can act in the same frame, and
	 * since Space is checked before E and Q, a zoom key held with it still applies after the
	 * reset.
	 */
	public void checkKeys()
	{
		float move = 1.0f;
		
		if (Keyboard.isKeyDown(Keyboard.KEY_W))
		{
			Move(MovermentKey.Up, move);
		}
		
		if (Keyboard.isKeyDown(Keyboard.KEY_S))
		{
			Move(MovermentKey.Down, move);
		}
		
		if (Keyboard.isKeyDown(Keyboard.KEY_A))
		{
			Move(MovermentKey.Left, move);
		}
		
		if (Keyboard.isKeyDown(Keyboard.KEY_D))
		{
			Move(MovermentKey.Right, move);
		}
		
		if (Keyboard.isKeyDown(Keyboard.KEY_SPACE))
		{
			Move(MovermentKey.Reset, move);
		}
		
		float zooming = 0.03f;
		
		if (Keyboard.isKeyDown(Keyboard.KEY_E))
		{
			Move(MovermentKey.ZoomIn, zooming);
		}
		
		if (Keyboard.isKeyDown(Keyboard.KEY_Q))
		{
			Move(MovermentKey.ZoomOut, zooming);
		}
	}
	
	/**
	 * Keeps the drag state between calls so mouseEvent can compute per-frame deltas.
	 */
	boolean pressed = false;
	int oldX, oldY;
	
	/**
	 * A change in button state only records the position, so a new drag does not jump. While
	 * either button 0 or 1 is held, horizontal movement feeds Left (dragging from x 100 to 110
	 * adds 10 to yaw) and vertical movement feeds Up. Each wheel step of 120 zooms by 0.1.
	 */
	private void mouseEvent(int x, int y)
	{
		float moveSpeed = 1.0f;
		float wheelSpeed = 0.1f;
		
		boolean mouseState = Mouse.isButtonDown(0) || Mouse.isButtonDown(1);
		
		if (mouseState != pressed)
		{
			pressed = mouseState;
			oldX = x;
			oldY = y;
		}
		else if (pressed)
		{
			float deltaX = x - oldX;
			float deltaY = y - oldY;
			
			Move(MovermentKey.Left, deltaX * moveSpeed);
			Move(MovermentKey.Up, deltaY * moveSpeed);
			
			oldX = x;
			oldY = y;
		}
		
		float wheelDelta = Mouse.getDWheel() / 120.0f;
		
		if (wheelDelta != 0)
		{
			Move(MovermentKey.ZoomIn, wheelDelta * wheelSpeed);
		}
	}
	
	@SubscribeEvent
	public void onRenderTick(TickEvent.RenderTickEvent event)
	{
		if (guiOpened)
		{
			checkKeys();
			
			// At zoom 0 the x offset is 1.0 and z is 2.0; at zoom 1 x is 0.5 and z is 3.0. For the
			// Hat tab, viewHeight 0.6 makes y -0.35.
			GL11.glTranslatef(0.5f + (1 - zoom) / 2f, 0.25f - viewHeight, 2f + zoom);
			field_146297_k.field_71439_g.field_70125_A = pitch;
			field_146297_k.field_71439_g.field_70177_z = yaw;
		}
	}
	
	/**
	 * Tabs are built with zero geometry because func_73863_a positions them on every frame.
	 */
	public PersonalizeGui()
	{
		field_146297_k = Minecraft.func_71410_x();
		
		ModelType[] types = ModelType.values();
		
		tabs = new GuiButton[types.length];
		
		for (int i = 0; i < tabs.length; i++)
		{
			tabs[i] = new CustomButton(0, 0, 0, getCategoryName(types[i]));
		}
		
		if (unicodeFont == null)
			unicodeFont = new UnicodeFontRenderer(new Font("Arial", Font.PLAIN, 17));
	}
	
	/**
	 * activeTab must be a valid index into ModelType.values(); each category also sets the camera
	 * side and height.
	 */
	private void UpdateList()
	{
		final ModelType tab = ModelType.values()[activeTab];
		modelList.setModelType(tab);
		
		switch (tab)
		{
		case Hat:
			ShowFront();
			viewHeight = 0.6f;
			break;
			
		case Face:
			ShowFront();
			viewHeight = 0.3f;
			break;
			
		case Back:
			ShowBack();
			viewHeight = -0.2f;
			break;
			
		case Pet:
			ShowFront();
			viewHeight = 0.1f;
			break;
		}
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		
		// Must run before field_74320_O is overwritten below, or the restored value would be the
		// preview's own.
		prevView = field_146297_k.field_71474_y.field_74320_O;
		
		UpdateList();
		
		// These buttons get zero geometry here; func_73863_a sizes and enables them on every
		// frame.
		field_146292_n.add(tryonButton = new CustomButton(0, 0, 0, Lang.MenuTryOn.Text));
		field_146292_n.add(buyButton = new CustomButton(0, 0, 0, Lang.MenuBuy.Text));
		field_146292_n.add(putonButton = new CustomButton(0, 0, 0, Lang.MenuPutOn.Text));
		
		// Aligns several rotation fields with field_70177_z and zeroes the field that onRenderTick
		// later writes pitch into.
		field_146297_k.field_71439_g.field_70759_as = field_146297_k.field_71439_g.field_70761_aq = field_146297_k.field_71439_g.field_70758_at = field_146297_k.field_71439_g.field_70177_z;
		field_146297_k.field_71439_g.field_70125_A = 0;
		
		field_146297_k.field_71474_y.field_74320_O = 2;
		
		guiOpened = true;
	}
	
	/**
	 * Saves the inventory button offset (this only writes while the current screen is a
	 * GuiInventory), restores the view setting and ends any try-on.
	 */
	public void func_146281_b()
	{
		saveButtonPosition();

		field_146297_k.field_71474_y.field_74320_O = prevView;
		ModelManager.get().StopTryingOn();
		guiOpened = false;
	}

	/**
	 * Runs the closing steps before delegating, so guiOpened is false and prevView is restored
	 * first.
	 */
	public void onResize(Minecraft mc, int width, int height)
	{
		func_146281_b();
		super.func_146280_a(mc, width, height);
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		// func_73863_a enables all three buttons only when a model is selected, which is what
		// these branches rely on to call getSelected without a null check.
		if (button == tryonButton)
		{
			ModelManager.get().TryOn(modelList.getSelected().ModelData);
		}
		else if (button == buyButton)
		{
			ModelManager.get().StopTryingOn();
			// Captured before the prompt opens, so the callback buys the model that was selected
			// when Buy was pressed.
			final ModelData model = modelList.getSelected().ModelData;
			field_146297_k.func_147108_a(new GuiYesNo(new GuiYesNoCallback()
			{
				@Override
				public void func_73878_a(boolean result, int id)
				{
					// A packet is sent only when the answer is yes; either answer returns to this
					// screen.
					if (result)
					{
						PacketBuyModel packet = new PacketBuyModel();
						packet.ModelID = model.ID;
						NetworkManager.instance().SendPacket(packet);
					}

					field_146297_k.func_147108_a(PersonalizeGui.this);
				}
			}, Lang.ModelBuyLine1.Text, String.format(Lang.ModelBuyLine2.Text, EnumChatFormatting.YELLOW + model.Name + EnumChatFormatting.WHITE, EnumChatFormatting.RED + String.valueOf(model.Price) + EnumChatFormatting.WHITE), 0));
		}
		else if (button == putonButton)
		{
			ModelManager.get().StopTryingOn();
			PacketPutOnModel packet = new PacketPutOnModel();
			packet.ModelID = modelList.getSelected().ModelData.ID;
			NetworkManager.instance().SendPacket(packet);
		}
	}
	
	public void func_73876_c()
	{
		modelList.onUpdate();
	}
	
	/**
	 * Draws four rectangles in order, each partly covering the last. With x=10 and w=100 they span
	 * 7..113 black, 8..110 white, 10..112 gray, then the fill at 10..110, which leaves a 1px
	 * border, top-left highlight and bottom-right shade.
	 */
	private void drawBackground(int x, int y, int w, int h)
	{
		int borderWidth = 1;
		int shadowWidth = borderWidth + 1;
		
		int borderColor = 0xFF000000;
		int shadowTopLeftColor = 0xFFFFFFFF;
		int shadowBottomRightColor = 0xFF555555;
		int backgroundColor = 0xFFC6C6C6;

		int borderDiff = borderWidth + shadowWidth;
		func_73734_a(x - borderDiff, y - borderDiff, x + w + borderDiff, y + h + borderDiff, borderColor);
		func_73734_a(x - shadowWidth, y - shadowWidth, x + w, y + h, shadowTopLeftColor);
		func_73734_a(x, y, x + w + shadowWidth, y + h + shadowWidth, shadowBottomRightColor);
		func_73734_a(x, y, x + w, y + h, backgroundColor);
	}
	
	private String getCategoryName(ModelType type)
	{
		switch (type)
		{
		case Hat:
			return Lang.ModelHat.Text;
			
		case Face:
			return Lang.ModelFace.Text;
			
		case Back:
			return Lang.ModelBack.Text;
			
		case Pet:
			return Lang.ModelPet.Text;
		}
		
		// Reached only by a ModelType value that none of the cases names.
		return "";
	}
	
	private void drawCenteredStringNoShadow(FontRenderer fontRenderer, String s, int centerX, int y, int color)
	{
		// Centers the text by subtracting half its measured width from centerX.
		fontRenderer.func_85187_a(s, centerX - fontRenderer.func_78256_a(s) / 2, y, color, false);
	}
	
	float tabScaleX = 1.0f;
	float tabScaleY = 1.0f;
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// The panel sits in the left half of the screen. For a 480×280 screen, x=26, y=20, w=188
		// and h=240; since 188 is below 200 the tabs are scaled by 0.9. Mouse drags rotate the
		// view only outside the panel, and inside it pressed is cleared.
		int x = field_146294_l / 18;
		int y = field_146295_m / 14;
		int w = field_146294_l / 2 - x * 2;
		int h = field_146295_m - y * 2;

		int minWidth = 174;
		if (w < minWidth)
		{
			w = minWidth;
			x = field_146294_l / 4 - w / 2;
		}

		int minWidthUnscaled = 200;
		if (w < minWidthUnscaled)
		{
			tabScaleX = 0.9f;
			tabScaleY = 1.0f;
		}
		else
		{
			tabScaleX = 1.0f;
			tabScaleY = 1.0f;
		}

		// Move viewer
		if (!(mouseX > x && mouseX < x + w && mouseY > y && mouseY < y + h))
			mouseEvent(mouseX, mouseY);
		else
			pressed = false;

		int padding = 2;

		int hOffset = y + padding;

		int paddedWidth = w - padding * 2;
		int paddedX = x + padding;

		int buttonHeight = 20;

		drawBackground(x, y, w, h);

		drawCenteredStringNoShadow(field_146289_q, Lang.MenuTitle.Text, x + w / 2, hOffset, 0xFFCC0000);
		hOffset += field_146289_q.field_78288_b + padding;

		GL11.glPushMatrix();
		GL11.glScalef(tabScaleX, tabScaleY, 1);

		// Tab geometry is divided by the scale because it is drawn inside glScalef, so paddedX 28
		// becomes 31 in scaled space and lands back on 28 on screen.
		int tabWidth = (w - padding) / tabs.length;
		int tabHeight = buttonHeight;

		for (int i = 0; i < tabs.length; i++)
		{
			GuiButton tabBtn = tabs[i];

			tabBtn.field_146128_h = (int) ((paddedX + tabWidth * i) / tabScaleX);
			tabBtn.field_146129_i = (int) (hOffset / tabScaleY);
			tabBtn.field_146120_f = (int) (tabWidth / tabScaleX);
			tabBtn.field_146121_g = (int) (tabHeight / tabScaleY);
			tabBtn.field_146124_l = true;
			// Only the active or hovered tab ends up enabled, and the mouse is divided by the
			// scale to compare in the same space.
			tabBtn.field_146124_l = i == activeTab || tabBtn.func_146116_c(field_146297_k, (int) (mouseX / tabScaleX), (int) (mouseY / tabScaleY));

			tabBtn.func_146112_a(field_146297_k, i == activeTab ? tabBtn.field_146128_h : 0, i == activeTab ? tabBtn.field_146129_i : 0);
		}

		hOffset += padding + tabHeight;

		GL11.glPopMatrix();

		int buttonMargin = 4;
		int bottomOffset = buttonHeight + buttonMargin;

		// Fills the height left between the tabs and the bottom row, which takes buttonHeight plus
		// buttonMargin (24px).
		int listHeight = h - hOffset + y - bottomOffset;
		int maxItemHeight = 50;
		modelList.setPositionAndBounds(paddedX, hOffset, paddedWidth, listHeight, maxItemHeight, field_146294_l, field_146295_m);
		modelList.func_73863_a(mouseX, mouseY, partialTicks);

		hOffset += listHeight + padding;

		GuiButton[] downButtons = new GuiButton[] { tryonButton, buyButton, putonButton };

		// Split from w rather than paddedWidth, with each button 1px narrower to leave a gap. For
		// w=188 that gives 62px steps.
		int btnWidth = w / downButtons.length;
		for (int i = 0; i < downButtons.length; i++)
		{
			GuiButton btn = downButtons[i];
			btn.field_146128_h = paddedX + btnWidth * i;
			btn.field_146129_i = hOffset;
			btn.field_146120_f = btnWidth - 1;
			btn.field_146121_g = buttonHeight;
		}

		// On narrow panels Try On widens by 12 and Buy shifts right 12 and narrows by 12, so the
		// two do not overlap.
		if (w < minWidthUnscaled)
		{
			int diff = 12;

			tryonButton.field_146120_f += diff;

			buyButton.field_146128_h += diff;
			buyButton.field_146120_f -= diff;
		}

		JSModelBase selected = modelList.getSelected();
		// Try On needs an unbought model. Buy also needs a price of 0 or more, so a negative price
		// blocks it. Put On needs a bought model, and its label becomes Take Off when that model
		// is already put on.
		tryonButton.field_146124_l = selected != null && !selected.isBought();

		buyButton.field_146124_l = selected != null && selected.ModelData.Price >= 0 && !selected.isBought();
		putonButton.field_146124_l = selected != null && selected.isBought();

		putonButton.field_146126_j = selected != null && selected.isPutOn() && putonButton.field_146124_l ? Lang.MenuTakeOff.Text : Lang.MenuPutOn.Text;
		
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
		
		// super gets every click first, but only the left button switches tabs.
		if (mouseButton != 0)
		{
			return;
		}
		
		for (int i = 0; i < tabs.length; i++)
		{
			final int tab = i;
			// Uses the scale saved by the last draw, so tab hit tests match the geometry set in
			// func_73863_a.
			checkPress(tabs[i], (int) (mouseX / tabScaleX), (int) (mouseY / tabScaleY), new Callable()
			{
				@Override
				public Object call() throws Exception
				{
					activeTab = tab;
					UpdateList();
					return null;
				}
			});
		}
	}
	
	/**
	 * Plays the button sound, then runs the action, printing any exception instead of throwing it.
	 */
	private void checkPress(GuiButton btn, int x, int y, Callable action)
	{
		if (btn.func_146116_c(field_146297_k, x, y))
		{
			btn.func_146113_a(field_146297_k.func_147118_V());
			try
			{
				action.call();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	
	public boolean isOpened()
	{
		return guiOpened;
	}
	
	@SubscribeEvent
	public void OnRenderGameOverlay(RenderGameOverlayEvent.Pre ev)
	{
		if (guiOpened)
		{
			// While the screen is open, every overlay element except ALL is cancelled.
			if (ev.type != RenderGameOverlayEvent.ElementType.ALL)
				ev.setCanceled(true);
		}
	}

	private GuiButtonPersonalization inventoryButton;
	
	int btnId = 92;
	
	/**
	 * Used only as a flag: -1 means the saved offset has not been loaded yet.
	 */
	private int inventoryButtonX = -1;

	private int inventoryButtonY = -1;
	private boolean draggingInventoryButton = false;
	private int dragOffsetX;

	private int dragOffsetY;

	/**
	 * Creates the config directory if it is missing, so the save code can write the file directly.
	 */
	private File getButtonConfigFile()
	{
		File mcDir = field_146297_k.field_71412_D;
		File configDir = new File(mcDir, "config");
		if (!configDir.exists())
		{
			configDir.mkdirs();
		}

		return new File(configDir, "personalization_button.cfg");
	}

	/**
	 * Expects one line with two integers separated by whitespace. A missing file, an empty file or
	 * fewer than two tokens keep the defaults. A bad second number is caught after relativeOffsetX
	 * has already been updated.
	 */
	private void loadButtonPosition()
	{
		try
		{
			File f = getButtonConfigFile();
			if (!f.exists())
				return;

			BufferedReader br = new BufferedReader(new FileReader(f));
			String line = br.readLine();
			br.close();
			if (line == null)
				return;
			String[] parts = line.trim().split("\\s+");
			if (parts.length >= 2)
			{
				relativeOffsetX = Integer.parseInt(parts[0]);
				relativeOffsetY = Integer.parseInt(parts[1]);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	// Position of the button relative to the inventory GUI (not screen coords)
	private int relativeOffsetX = 105;
	/**
	 * Defaults used until a saved offset is loaded.
	 */
	private int relativeOffsetY = 63;

	/**
	 * The panel is taken as 176×166 and centered. With a screen 427 wide, guiLeft is 125, so a
	 * button at x 230 is saved with an offset of 105.
	 */
	private void saveButtonPosition()
	{
		try
		{
			if (inventoryButton == null)
				return;

			GuiScreen currentGui = field_146297_k.field_71462_r;
			if (currentGui instanceof GuiInventory)
			{
				int guiLeft = (currentGui.field_146294_l - 176) / 2;
				int guiTop = (currentGui.field_146295_m - 166) / 2;

				relativeOffsetX = inventoryButton.field_146128_h - guiLeft;
				relativeOffsetY = inventoryButton.field_146129_i - guiTop;

				File f = getButtonConfigFile();
				PrintWriter pw = new PrintWriter(new FileWriter(f));
				pw.println(relativeOffsetX + " " + relativeOffsetY);
				pw.close();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@SubscribeEvent
	public void OnMenuOpen(GuiScreenEvent.InitGuiEvent.Post ev)
	{
		if (ev.gui instanceof GuiInventory)
		{
			// Uses the same centering as saveButtonPosition, so the stored offsets round-trip to
			// the same screen spot.
			int guiLeft = (ev.gui.field_146294_l - 176) / 2;
			int guiTop = (ev.gui.field_146295_m - 166) / 2;

			// Load the saved relative offset the first time
			if (inventoryButtonX == -1)
			{
				loadButtonPosition();
				// Set so the file is read only once per instance; later inits reuse the offsets
				// held in memory.
				inventoryButtonX = 0; // mark loaded
			}

			int btnX = guiLeft + relativeOffsetX;
			int btnY = guiTop + relativeOffsetY;
			inventoryButton = new GuiButtonPersonalization(btnX, btnY);
			// OnButtonClick matches on this id to open the screen.
			inventoryButton.field_146127_k = btnId;
			ev.buttonList.add(inventoryButton);
		}
	}

	@SubscribeEvent
	public void OnDrawScreen(GuiScreenEvent.DrawScreenEvent.Post ev)
	{
		if (!(ev.gui instanceof GuiInventory))
			return;
		if (inventoryButton == null)
			return;

		// Compares the hold state with the previous frame, so the offset is saved once, on the
		// frame the drag ends.
		boolean nowHold = inventoryButton.isHolding();
		// On release, save the position
		if (draggingInventoryButton && !nowHold)
		{
			saveButtonPosition();
		}
		draggingInventoryButton = nowHold;
	}

	@SubscribeEvent
	public void OnButtonClick(GuiScreenEvent.ActionPerformedEvent ev)
	{
		if (ev.gui instanceof GuiInventory)
		{
			if (ev.button.field_146127_k == btnId)
			{
				// Opens this same instance, so the view state and the chosen tab carry over
				// between openings.
				field_146297_k.func_147108_a(this);
			}
		}
	}
}
