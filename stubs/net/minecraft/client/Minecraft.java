// Stand-in for Minecraft 1.7.10's client (the host program, not to be had here): one instance with the settings, a
// font renderer, the texture and resource managers, the game folder, a 854x480 window, the local player and the world.
// The host loop that the launcher and the tests drive: func_71407_l is a tick, func_71411_J a frame, mouse a press or
// release of the left button at a point of the GUI.
package net.minecraft.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Mouse;

public class Minecraft {
    private static Minecraft field_71432_P;

    public final File field_71412_D;
    public GameSettings field_71474_y = new GameSettings();
    public TextureManager field_71446_o = new TextureManager();
    public FontRenderer field_71466_p = new FontRenderer(field_71474_y, new ResourceLocation("textures/font/ascii.png"), field_71446_o, false);
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public EntityPlayer field_71439_g;
    public World field_71441_e;
    public GuiScreen field_71462_r;

    private final SoundHandler soundHandler = new SoundHandler();
    private final RenderPlayer renderPlayer = new RenderPlayer();

    /** A resource "domain:path" is assets/domain/path on the classpath. */
    private final IResourceManager resourceManager = new IResourceManager() {
        @Override
        public IResource func_110536_a(ResourceLocation location) throws FileNotFoundException {
            final InputStream stream = Thread.currentThread().getContextClassLoader()
                    .getResourceAsStream("assets/" + location.func_110624_b() + "/" + location.func_110623_a());
            if (stream == null)
                throw new FileNotFoundException(location.toString());
            return new IResource() {
                @Override
                public InputStream func_110527_b() {
                    return stream;
                }
            };
        }
    };

    public Minecraft(File gameDir) {
        field_71412_D = gameDir;
        field_71432_P = this;
    }

    public static Minecraft func_71410_x() {
        return field_71432_P;
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    public IResourceManager func_110442_L() {
        return resourceManager;
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }

    /**
     * No GuiOpenEvent is posted and a null screen stays null here. With Forge, Minecraft posts
     * GuiOpenEvent, and a null screen without a world shows the main menu.
     */
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null)
            field_71462_r.func_146281_b();
        field_71462_r = screen;
        if (screen != null) {
            ScaledResolution resolution = new ScaledResolution(this, field_71443_c, field_71440_d);
            screen.func_146280_a(this, resolution.func_78326_a(), resolution.func_78328_b());
        }
    }

    public void func_71407_l() {
        // Only one PlayerTickEvent a tick, for the local player only; FML posts one before and one
        // after a player's update.
        if (field_71439_g != null)
            FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent());
        if (field_71462_r != null)
            field_71462_r.func_73876_c();
    }

    public void func_71411_J() {
        float partialTicks = 1.0F;
        // The partial tick is fixed and there is one RenderTickEvent a frame; Minecraft times
        // partial ticks, and FML posts one at the start and one at the end of each frame.
        FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent());
        if (field_71462_r != null) {
            field_71462_r.func_73863_a(Mouse.x, Mouse.y, partialTicks);
            MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(field_71462_r));
        }
        // Each element gets only a Pre event, every frame, even with no world; Forge posts a Pre
        // and a Post around each element it draws.
        for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values())
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(type));
        if (field_71441_e == null)
            return;
        for (EntityPlayer player : field_71441_e.field_73010_i)
            if (player != field_71439_g || field_71474_y.field_74320_O != 0)
                MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Specials.Post(player, renderPlayer, partialTicks));
    }

    public void mouse(int x, int y, boolean down) {
        Mouse.x = x;
        Mouse.y = y;
        Mouse.down[0] = down;
        if (field_71462_r != null)
            field_71462_r.func_146274_d();
    }

    /** The pointer rests on (x, y) for a frame, then the left button is pressed there for a frame and let go. */
    public void click(int x, int y) {
        mouse(x, y, false);
        func_71411_J();
        mouse(x, y, true);
        func_71411_J();
        mouse(x, y, false);
    }
}
