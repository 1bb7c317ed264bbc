// Stand-in for the game's launcher and FML's loading of the mod (the host, not to be had here). It starts the
// stand-in game, loads Personalize as FML does, joins the local player to the stand-in server with the JSON file named
// on the command line, opens the inventory, clicks the Personalize button, runs a few ticks and frames, and prints
// what the client then holds.
// Usage: Launcher <server.json> [player name, Steve by default]
package standin;

import com.norlaro.personalize.ModelManager;
import com.norlaro.personalize.Personalize;
import com.norlaro.personalize.js.JSModelBase;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.eventhandler.EventBus;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraftforge.common.MinecraftForge;

public class Launcher {
    public static void main(String[] args) throws Exception {
        Minecraft mc = start(new File("run"));
        StandInServer server = new StandInServer(new File(args[0]));
        server.join(mc, args.length > 1 ? args[1] : "Steve");

        click(mc, openInventory(mc));
        for (int i = 0; i < 3; i++) {
            mc.func_71407_l();
            mc.func_71411_J();
        }

        System.out.println("Models received:");
        for (JSModelBase model : ModelManager.get().getModels())
            System.out.printf("  %s %s (%s, price %d)%s%s, %d shapes%n", model.ModelData.ID, model.ModelData.Name,
                    model.ModelData.Type, model.ModelData.Price, model.isBought() ? ", bought" : "",
                    model.isPutOn() ? ", worn" : "", model.getShapes().size());
        System.out.println("Screen shown: " + mc.field_71462_r.getClass().getSimpleName());
        System.out.println("The server got:");
        for (String packet : server.received)
            System.out.println("  " + packet);
    }

    /** Opens the inventory and returns the button the mod added to it. */
    public static GuiButton openInventory(Minecraft mc) {
        mc.func_147108_a(new GuiInventory(mc.field_71439_g));
        List<GuiButton> buttons = mc.field_71462_r.field_146292_n;
        // The inventory has no buttons of its own: the last one is the one the mod added.
        return buttons.get(buttons.size() - 1);
    }

    /** Clicks the middle of the button. */
    public static void click(Minecraft mc, GuiButton button) {
        mc.click(button.field_146128_h + button.field_146120_f / 2, button.field_146129_i + button.field_146121_g / 2);
    }

    /** A new game start in the game folder, with the mod loaded. */
    public static Minecraft start(File gameDir) throws Exception {
        FMLCommonHandler.INSTANCE = new FMLCommonHandler();
        MinecraftForge.EVENT_BUS = new EventBus();
        Minecraft mc = new Minecraft(gameDir);
        load(Personalize.class);
        return mc;
    }

    /**
     * FML's part: the @Mod class is created, each @SidedProxy field gets an instance of its client-side class, and
     * each @Mod.EventHandler method gets the init event.
     */
    private static void load(Class<?> modClass) throws Exception {
        if (!modClass.isAnnotationPresent(Mod.class))
            throw new IllegalArgumentException(modClass + " is no mod");
        // FML would also fill any @Mod.Instance field, and nothing here does.
        Object mod = modClass.newInstance();
        for (Field field : modClass.getFields())
            if (field.isAnnotationPresent(SidedProxy.class))
                field.set(mod, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
        for (Method method : modClass.getMethods())
            if (method.isAnnotationPresent(Mod.EventHandler.class))
                method.invoke(mod, new FMLInitializationEvent());
    }
}
