// Stand-in for Minecraft's GuiYesNo (host, not to be had here): two lines, a Yes button (id 0) and a No button (id 1);
// pressing one answers the callback.
package net.minecraft.client.gui;

public class GuiYesNo extends GuiScreen {
    protected GuiYesNoCallback field_146355_a;
    public String field_146351_f;
    public String field_146354_r;
    protected int field_146357_i;

    public GuiYesNo(GuiYesNoCallback callback, String line1, String line2, int id) {
        field_146355_a = callback;
        field_146351_f = line1;
        field_146354_r = line2;
        field_146357_i = id;
    }

    @Override
    public void func_73866_w_() {
        field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 155, field_146295_m / 6 + 96, 150, 20, "Yes"));
        field_146292_n.add(new GuiButton(1, field_146294_l / 2 + 5, field_146295_m / 6 + 96, 150, 20, "No"));
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        field_146355_a.func_73878_a(button.field_146127_k == 0, field_146357_i);
    }
}
