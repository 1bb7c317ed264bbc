package com.norlaro.personalize.gui;

/**
 * Seven movement, reset and zoom constants, visible only within this package.
 */
enum MovermentKey
{
	Up,
	Down,
	Left,
	Right,
	Reset,
	ZoomIn,
	ZoomOut
}
