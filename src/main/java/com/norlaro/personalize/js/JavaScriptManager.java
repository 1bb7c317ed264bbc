/*
 * Builds the scope each model script runs in, holding exactly what initStandardObjects puts into
 * the given context.
 */
package com.norlaro.personalize.js;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class JavaScriptManager {
    /**
     * The scope a model script runs in: the language's standard objects, and Java classes such as Rainbow through
     * Packages.
     */
    public static Scriptable createScope(Context context) {
        return context.initStandardObjects();
    }
}
