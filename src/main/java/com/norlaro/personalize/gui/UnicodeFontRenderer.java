/*
 * The constructor lays every glyph out in a 512 px square ARGB image and records each glyph's
 * rectangle by character. It then uploads the image as a GL texture and sets the line height from
 * the font metrics and the GUI scale, read once at construction. Drawing binds that texture and
 * emits one quad per character in window pixels, under a 1/scale matrix. Width measuring uses the
 * same rectangles, so measured and drawn text agree. The wrapping method is built on the width
 * measure.
 */
package com.norlaro.personalize.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws text in an AWT font, which has the Cyrillic letters the game's font lacks. The glyphs are drawn once by
 * java.awt into one texture, and each character is a quad of it. Sizes are in window pixels and are divided by the
 * GUI scale, so the text keeps the font's own size on screen.
 */
public class UnicodeFontRenderer extends FontRenderer
{
	/**
	 * The whole character range must fit inside this square, or the last rows fall outside the
	 * image.
	 */
	private static final int TEXTURE_SIZE = 512;
	
	/**
	 * The colours of the codes 0-9 and a-f that follow the section sign.
	 */
	private static final int[] COLORS = {
		0x000000, 0x0000AA, 0x00AA00, 0x00AAAA, 0xAA0000, 0xAA00AA, 0xFFAA00, 0xAAAAAA,
		0x555555, 0x5555FF, 0x55FF55, 0x55FFFF, 0xFF5555, 0xFF55FF, 0xFFFF55, 0xFFFFFF
	};
	
	/**
	 * A character outside the laid-out range has no entry here and falls back through glyph.
	 */
	private final Map<Character, Rectangle> glyphs = new HashMap<>();
	private final int textureId;
	/**
	 * The GUI scale factor at construction. For example, 2 means one GUI unit is two window
	 * pixels.
	 */
	private final int scale;
	
	public UnicodeFontRenderer(Font font)
	{
		super(Minecraft.func_71410_x().field_71474_y, new ResourceLocation("textures/font/ascii.png"), Minecraft.func_71410_x().field_71446_o, false);
		
		Minecraft mc = Minecraft.func_71410_x();
		this.scale = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d).func_78325_e();
		
		BufferedImage image = new BufferedImage(TEXTURE_SIZE, TEXTURE_SIZE, BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics = image.createGraphics();
		graphics.setFont(font);
		graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		graphics.setColor(Color.WHITE);
		FontMetrics metrics = graphics.getFontMetrics();
		
		// Printable ASCII and the Cyrillic block, in rows across the texture.
		int x = 0;
		int y = 0;
		// After '~' the loop jumps to U+0400, so it covers 0x20 to 0x7E, then U+0400 to U+045F: 95
		// plus 96 characters.
		for (char c = ' '; c <= '\u045F'; c = c == '~' ? '\u0400' : (char)(c + 1))
		{
			int width = metrics.charWidth(c);
			// When a glyph would pass the right edge, it starts a new row one font height lower.
			if (x + width > TEXTURE_SIZE)
			{
				x = 0;
				y += metrics.getHeight();
			}
			// Java2D's drawString places text by its baseline, so adding the ascent puts the
			// glyph's top at y.
			graphics.drawString(String.valueOf(c), x, y + metrics.getAscent());
			this.glyphs.put(c, new Rectangle(x, y, width, metrics.getHeight()));
			x += width + 1;
		}
		graphics.dispose();
		
		this.textureId = TextureUtil.func_110987_a(GL11.glGenTextures(), image);
		// The line height in GUI units, rounded up. A 20 px font gives 10 at scale 2 and (20 + 2)
		// / 3 = 7 at scale 3.
		this.field_78288_b = (metrics.getHeight() + this.scale - 1) / this.scale;
	}
	
	/**
	 * A character the texture lacks is drawn as a question mark.
	 */
	private Rectangle glyph(char c)
	{
		Rectangle glyph = this.glyphs.get(c);
		return glyph != null ? glyph : this.glyphs.get('?');
	}
	
	@Override
	public int func_85187_a(String text, int x, int y, int color, boolean shadow)
	{
		GL11.glPushMatrix();
		// Undoes the GUI scale so that one unit is one window pixel, and positions are multiplied
		// back by scale. For example, x 10 at scale 2 starts drawing at pixel 20.
		GL11.glScalef(1.0f / this.scale, 1.0f / this.scale, 1.0f);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.textureId);
		// Alpha comes from the colour's top byte, so callers pass a full ARGB value such as -1 for
		// opaque white.
		setColor(color);
		
		float posX = x * this.scale;
		float posY = y * this.scale;
		GL11.glBegin(GL11.GL_QUADS);
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			// A section sign in the last position has no code after it, so it is drawn as a glyph.
			if (c == '\u00a7' && i + 1 < text.length())
			{
				// A colour code sets the colour until the next one; any other code restores the given colour.
				int code = "0123456789abcdef".indexOf(Character.toLowerCase(text.charAt(++i)));
				// The code keeps the given alpha. For example, §c with 0xFFFFFFFF sets 0xFFFF5555.
				setColor(code < 0 ? color : (color & 0xFF000000) | COLORS[code]);
				continue;
			}
			
			Rectangle glyph = glyph(c);
			// Texture coordinates are the rectangle divided by the texture size, so x 256 gives u
			// 0.5.
			float u0 = glyph.x / (float) TEXTURE_SIZE;
			float v0 = glyph.y / (float) TEXTURE_SIZE;
			float u1 = (glyph.x + glyph.width) / (float) TEXTURE_SIZE;
			float v1 = (glyph.y + glyph.height) / (float) TEXTURE_SIZE;
			GL11.glTexCoord2f(u0, v0);
			GL11.glVertex2f(posX, posY);
			GL11.glTexCoord2f(u0, v1);
			GL11.glVertex2f(posX, posY + glyph.height);
			GL11.glTexCoord2f(u1, v1);
			GL11.glVertex2f(posX + glyph.width, posY + glyph.height);
			GL11.glTexCoord2f(u1, v0);
			GL11.glVertex2f(posX + glyph.width, posY);
			// Characters sit side by side; the empty pixel left between glyphs in the texture adds
			// no spacing.
			posX += glyph.width;
		}
		GL11.glEnd();
		GL11.glPopMatrix();
		
		// Returns the x just past the text, in GUI units.
		return x + func_78256_a(text);
	}
	
	private void setColor(int color)
	{
		// Unpacks ARGB; the unsigned shift keeps an alpha of 0xFF from turning negative.
		GL11.glColor4f((color >> 16 & 0xFF) / 255.0f, (color >> 8 & 0xFF) / 255.0f, (color & 0xFF) / 255.0f, (color >>> 24) / 255.0f);
	}
	
	/**
	 * The width in GUI units; colour codes add none.
	 */
	@Override
	public int func_78256_a(String text)
	{
		int width = 0;
		for (int i = 0; i < text.length(); i++)
		{
			if (text.charAt(i) == '\u00a7' && i + 1 < text.length())
				i++;
			else
				width += glyph(text.charAt(i)).width;
		}
		// Rounds up to whole GUI units: 25 px at scale 2 gives 13.
		return (width + this.scale - 1) / this.scale;
	}
	
	/**
	 * Draws the text in lines no wider than width, broken at spaces; a word wider than width stands alone on its line.
	 * At most maxLines lines are drawn, any number for -1. Returns the number of lines drawn.
	 */
	public int drawString(String text, int x, int y, int color, int width, int maxLines)
	{
		// Greedy wrapping: a word joins the current line while the joined text still fits.
		// Otherwise the line so far is drawn and the word starts the next one.
		int lines = 0;
		String line = "";
		for (String word : text.split(" "))
		{
			String longer = line.isEmpty() ? word : line + " " + word;
			// An empty line always takes the word, which is how a word wider than the limit gets a
			// line of its own.
			if (line.isEmpty() || func_78256_a(longer) <= width)
			{
				line = longer;
				continue;
			}
			// The count starts at 0 and only grows, so a maxLines of -1 never matches and sets no
			// limit.
			if (lines == maxLines)
				return lines;
			// Each line is drawn one font height below the one before.
			func_85187_a(line, x, y + lines++ * this.field_78288_b, color, false);
			line = word;
		}
		// Draws the remaining line unless the limit has been reached. An empty text draws one
		// empty line and returns 1.
		if (lines != maxLines)
			func_85187_a(line, x, y + lines++ * this.field_78288_b, color, false);
		return lines;
	}
	
	public void drawCenteredString(String text, int x, int y, int color)
	{
		// Centres on x using the rounded-up width, halved by integer division.
		func_85187_a(text, x - func_78256_a(text) / 2, y, color, false);
	}
}
