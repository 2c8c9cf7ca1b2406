// Stand-in for Hover's Content (library not served here): what a section shows when its tab is
// opened.
package io.mattcarroll.hover;

import android.view.View;

public interface Content {
    View getView();

    boolean isFullscreen();

    void onShown();

    void onHidden();
}
