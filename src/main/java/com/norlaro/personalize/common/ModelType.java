/*
 * Model slots; TryOn keeps one model per slot.
 */
package com.norlaro.personalize.common;

public enum ModelType {
	Hat,
	Face,
	Back,
	Pet;
}
