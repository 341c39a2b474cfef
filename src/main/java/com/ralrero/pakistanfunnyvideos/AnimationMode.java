/*
 * A single-value enum; LifecycleTracker.onCreate logs its name, so the line ends "create NONE".
 */
package com.ralrero.pakistanfunnyvideos;

/**
 * How a screen's content comes in.
 */
public enum AnimationMode {
	NONE
}
