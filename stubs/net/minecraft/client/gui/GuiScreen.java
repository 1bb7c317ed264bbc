// Stand-in for Minecraft's GuiScreen (host, not to be had here). func_146280_a sets the screen up and posts
// InitGuiEvent.Post; a left press gives the first button under the mouse its sound, func_146284_a and a posted
// ActionPerformedEvent, and the release reaches that button; func_73863_a draws the buttons.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    /** Public here, so that the launcher and the tests can press the buttons. */
    public List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    public int field_146294_l;
    public int field_146295_m;
    protected FontRenderer field_146289_q;
    private GuiButton field_146290_a;
    private boolean mouseDown;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        // No InitGuiEvent.Pre is posted here; Forge posts one before the screen's setup and skips
        // the setup if it is cancelled.
        func_73866_w_();
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this, field_146292_n));
    }

    public void func_73866_w_() {
    }

    public void func_146281_b() {
    }

    public void func_73876_c() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n)
            button.func_146112_a(field_146297_k, mouseX, mouseY);
    }

    protected void func_146284_a(GuiButton button) {
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton != 0)
            return;
        for (GuiButton button : field_146292_n) {
            if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                field_146290_a = button;
                button.func_146113_a(field_146297_k.func_147118_V());
                func_146284_a(button);
                // One event is posted after the action, and cancelling it changes nothing. Forge
                // posts a cancelable Pre first and a Post only while the screen is still open.
                MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent(this, button));
                return;
            }
        }
    }

    protected void func_146286_b(int mouseX, int mouseY, int mouseButton) {
        if (field_146290_a != null && mouseButton == 0) {
            field_146290_a.func_146118_a(mouseX, mouseY);
            field_146290_a = null;
        }
    }

    /** Reads the left mouse button: a press or a release since the last call reaches the screen. */
    public void func_146274_d() {
        if (Mouse.isButtonDown(0) == mouseDown)
            return;
        mouseDown = Mouse.isButtonDown(0);
        if (mouseDown)
            func_73864_a(Mouse.x, Mouse.y, 0);
        else
            func_146286_b(Mouse.x, Mouse.y, 0);
    }

    public static boolean func_146271_m() {
        return Keyboard.isKeyDown(29) || Keyboard.isKeyDown(157);
    }
}
