// Stand-in for Minecraft's ModelRenderer (host, not to be had here): keeps a part's boxes, pivot, angles and texture
// size; drawing and the transforms go to GL11, which draws nothing here.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class ModelRenderer {
    public float field_78801_a;
    public float field_78799_b;
    public float field_78800_c, field_78797_d, field_78798_e;
    public float field_78795_f, field_78796_g, field_78808_h;
    public boolean field_78809_i;
    public boolean field_78806_j = true;
    public List<ModelBox> field_78804_l = new ArrayList<ModelBox>();

    /**
     * The texture offsets are ignored here; Minecraft's keeps them for the boxes' texture
     * coordinates.
     */
    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
        func_78787_b(model.field_78090_t, model.field_78089_u);
    }

    public ModelRenderer func_78787_b(int width, int height) {
        field_78801_a = width;
        field_78799_b = height;
        return this;
    }

    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
        field_78804_l.add(new ModelBox(x, y, z, width, height, depth));
        return this;
    }

    public void func_78793_a(float x, float y, float z) {
        field_78800_c = x;
        field_78797_d = y;
        field_78798_e = z;
    }

    public void func_78785_a(float scale) {
        if (!field_78806_j)
            return;
        // No boxes are drawn; between these transforms Minecraft's calls a compiled display list
        // of them.
        GL11.glPushMatrix();
        func_78794_c(scale);
        GL11.glPopMatrix();
    }

    public void func_78794_c(float scale) {
        GL11.glTranslatef(field_78800_c * scale, field_78797_d * scale, field_78798_e * scale);
        GL11.glRotatef(field_78808_h * 57.295776F, 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(field_78796_g * 57.295776F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(field_78795_f * 57.295776F, 1.0F, 0.0F, 0.0F);
    }
}
