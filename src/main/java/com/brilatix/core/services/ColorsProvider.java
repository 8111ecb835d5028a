package com.brilatix.core.services;

/**
 * Colors shared by the screens. Kotlin callers read them as properties
 * (colorsProvider.defaultTextColor).
 */
public interface ColorsProvider {
    int getDefaultTextColor();
}
