// Stand-in for Hover's OnExitListener (library not served here): told when the user asks the
// HoverView to go away.
package io.mattcarroll.hover;

public interface OnExitListener {
    void onExit();
}
