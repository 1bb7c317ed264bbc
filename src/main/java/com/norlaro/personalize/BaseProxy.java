/*
 * Server-side proxy: its Init does nothing; Personalize calls it during initialization.
 */
package com.norlaro.personalize;

public class BaseProxy {
    public void Init(Personalize mod) {
    }
}
