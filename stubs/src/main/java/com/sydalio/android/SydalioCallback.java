// Stand-in (stubs/): the public facade of the Sydalio translation SDK, which the tree lacks (only its internals are there).
package com.sydalio.android;

public interface SydalioCallback {
    void onLocalizeFinished(boolean hasLanguage);
}
