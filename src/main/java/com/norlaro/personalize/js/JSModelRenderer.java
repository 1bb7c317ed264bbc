/*
 * Wraps one ModelRenderer for scripts, adding the owning JSModelBase's offset and position
 * corrections to boxes and rotation points and taking rotations in degrees or radians.
 */
package com.norlaro.personalize.js;

import net.minecraft.client.model.ModelRenderer;

public class JSModelRenderer {
    ModelRenderer model = null;
    JSModelBase base;

    public JSModelRenderer(JSModelBase base, int u, int v) {
        this.base = base;
        model = new ModelRenderer(base, u, v);
        // The texture size is copied from base here, so a later setTexture call leaves parts that
        // already exist unchanged.
        model.func_78787_b(base.field_78090_t, base.field_78089_u);
    }

    public void addBox(float segmentOffsetX, float segmentOffsetY, float segmentOffsetZ, int width, int height, int depth) {
        // Corrections are read on each call, so changing them later affects only boxes added
        // afterwards.
        model.func_78789_a(segmentOffsetX + base.offsetCorrection.x, segmentOffsetY + base.offsetCorrection.y,
                segmentOffsetZ + base.offsetCorrection.z, width, height, depth);
    }

    public void setRotationPoint(float x, float y, float z) {
        model.func_78793_a(x + base.posCorrection.x, y + base.posCorrection.y, z + base.posCorrection.z);
    }

    public void setRotationDegrees(float x, float y, float z) {
        // Divides by degrees per radian, e.g. 90 becomes about 1.5708.
        model.field_78795_f = x / 57.295776F;
        model.field_78796_g = y / 57.295776F;
        model.field_78808_h = z / 57.295776F;
    }

    public void setRotationRadians(float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    public void setMirror(boolean mirror) {
        this.model.field_78809_i = mirror;
    }

    public void setVisible(boolean visible) {
        this.model.field_78806_j = visible;
    }

    public void render(float scale) {
        model.func_78785_a(scale);
    }

    public ModelRenderer getModelRenderer() {
        return model;
    }
}
