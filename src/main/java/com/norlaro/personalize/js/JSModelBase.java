/*
 * Builds a ModelBase whose parts come from a JavaScript file run through Rhino. The constructor
 * creates a scope, binds the globals "Model" and "base", runs the script at
 * ModelData.ScriptLocation and keeps its global "animate" function if there is one. The script
 * shapes the model through base's setters and Model(u, v), which adds a JSModelRenderer to shapes.
 * Rendering then draws each shape with the texture and scale the script set. Values are read at
 * call time, so a script should call setTexture before Model and setScale before the correction
 * setters.
 */
package com.norlaro.personalize.js;

import com.norlaro.personalize.ModelManager;
import com.norlaro.personalize.common.ModelData;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.apache.commons.io.FilenameUtils;
import org.lwjgl.util.vector.Vector3f;
import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class JSModelBase extends ModelBase {
    public final ModelData ModelData;

    Minecraft mc;

    Scriptable scope;
    Function animateFunc;

    ResourceLocation texture;

    List<JSModelRenderer> shapes = new ArrayList<JSModelRenderer>();

    String scriptDir;

    float allScale = 1.0F;

    public Vector3f posCorrection = new Vector3f();
    public Vector3f offsetCorrection = new Vector3f();

    /**
     * Reruns the script from the same ModelData, so the copy gets its own scope and shapes yet
     * compares equal to the original.
     */
    public JSModelBase(JSModelBase instance) {
        this(instance.ModelData);
    }

    public JSModelBase(ModelData modelData) {
        ModelData = modelData;
        mc = Minecraft.func_71410_x();

        scriptDir = FilenameUtils.getFullPath(ModelData.ScriptLocation);

        Context context = Context.enter();
        // Level -1 makes Rhino interpret the script rather than compile it to classes.
        context.setOptimizationLevel(-1);

        scope = JavaScriptManager.createScope(context);

        setupScope(context);

        RunScriptByLocation(context, ModelData.ScriptLocation);

        Context.exit();

        // Read only after the script has run; a missing or non-function "animate" leaves
        // animateFunc null, so animate() does nothing.
        Object anim = scope.get("animate", scope);
        if (anim instanceof Function)
            this.animateFunc = (Function) anim;
    }

    public boolean isPutOn() {
        return ModelManager.get().isWearing(mc.field_71439_g, ModelData.ID);
    }

    public boolean isBought() {
        return ModelManager.get().isBought(ModelData.ID);
    }

    private void RunScriptByLocation(Context context, String loc) {
        // A script that fails to load or throws is only logged, and the model keeps whatever
        // shapes it added before the failure.
        try (InputStream is = mc.func_110442_L().func_110536_a(new ResourceLocation(loc)).func_110527_b();
             InputStreamReader isr = new InputStreamReader(is)) {
            context.evaluateReader(scope, isr, loc, 1, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupScope(final Context context) {
        final Object modelConstructor = Context.javaToJS(new BaseFunction() {
            @Override
            public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
                // args[0] and args[1] must be Double objects and are cut to ints, e.g. 3.7 gives
                // 3; other types or fewer than two args throw.
                JSModelRenderer model = new JSModelRenderer(
                        JSModelBase.this, (int)(double)(Double) args[0], (int)(double)(Double) args[1]);
                synchronized (shapes) {
                    shapes.add(model);
                }

                return Context.javaToJS(model, scope);
            }
        }, scope);

        ScriptableObject.putProperty(scope, "Model", modelConstructor);
        ScriptableObject.putProperty(scope, "base", Context.javaToJS(this, scope));
    }

    public void setTexture(int width, int height, String path) {
        this.field_78090_t = width;
        this.field_78089_u = height;
        // path is relative to the script's folder: for "models/hat/hat.js" and "hat.png" the
        // location is "models/hat/hat.png".
        this.texture = new ResourceLocation(scriptDir + path);
    }

    public void setPositionCorrection(float x, float y, float z) {
        // Divided by allScale because rendering multiplies by it: after setScale(2), a correction
        // of 4 is stored as 2 and comes out as 4 again.
        posCorrection.x = x / allScale;
        posCorrection.y = y / allScale;
        posCorrection.z = z / allScale;
    }

    public void setOffsetCorrection(float x, float y, float z) {
        offsetCorrection.x = x / allScale;
        offsetCorrection.y = y / allScale;
        offsetCorrection.z = z / allScale;
    }

    public void setScale(float scale) {
        this.allScale = scale;
    }

    public void func_78088_a(Entity entity, float swing, float swingAmount, float age,
                             float headYaw, float headPitch, float scale) {
        renderShapes(scale);
    }

    public void renderShapes(float scale) {
        if (texture != null)
            mc.field_71446_o.func_110577_a(texture);

        // Shapes added by Model() take the same lock, so the list cannot grow while this loop
        // runs.
        synchronized (shapes) {
            for (JSModelRenderer currentModel : shapes) {
                currentModel.render(scale * allScale);
            }
        }
    }

    public void animate(Object... args) {
        if (animateFunc != null) {
            Context context = Context.enter();
            try {
                animateFunc.call(context, scope, scope, args);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Context.exit();
        }
    }

    /**
     * Hands out the live list, not a copy, and callers reading it do not hold the lock used by
     * Model() and renderShapes.
     */
    public List<JSModelRenderer> getShapes() {
        return shapes;
    }

    /**
     * Identity rests on ModelData alone, so models built from the same data match in sets and
     * maps.
     */
    public boolean equals(Object obj) {
        return obj != null && obj instanceof JSModelBase && ((JSModelBase) obj).ModelData.equals(this.ModelData);
    }

    public int hashCode() {
        return ModelData.hashCode();
    }
}
