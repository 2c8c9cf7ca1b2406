// Stand-in for Hover's HoverView (library not served here): a floating view in an overlay window
// that shows the menu's first tab; a tap opens or closes that section's content, a long press asks
// to exit (in place of dragging the tab to the exit zone).
package io.mattcarroll.hover;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import io.mattcarroll.hover.window.WindowViewController;

public class HoverView extends LinearLayout {
    private final WindowViewController windowViewController;
    private final SideDock.SidePosition sidePosition;
    private OnExitListener onExitListener;
    private HoverMenu menu;
    private boolean expanded;
    private boolean inWindow;

    private HoverView(Context context, WindowViewController windowViewController, SideDock.SidePosition sidePosition) {
        super(context);
        this.windowViewController = windowViewController;
        this.sidePosition = sidePosition;
        setOrientation(VERTICAL);
    }

    public static HoverView createForWindow(Context context, WindowViewController windowViewController, SideDock.SidePosition sidePosition) {
        return new HoverView(context, windowViewController, sidePosition);
    }

    public void setOnExitListener(OnExitListener listener) {
        onExitListener = listener;
    }

    public void addToWindow() {
        if (inWindow) return;
        int y = (int) (getResources().getDisplayMetrics().heightPixels * sidePosition.verticalDockPositionPercentage);
        windowViewController.addView(this, sidePosition.side == SideDock.SidePosition.RIGHT, y);
        inWindow = true;
    }

    public void removeFromWindow() {
        if (!inWindow) return;
        windowViewController.removeView(this);
        inWindow = false;
    }

    /**
     * Only section 0 is ever shown or opened, and the tabs of any other sections are never added,
     * unlike Hover, which lines up every section's tab when it expands.
     */
    public void setMenu(HoverMenu menu) {
        this.menu = menu;
        removeAllViews();
        if (menu == null || menu.getSectionCount() == 0) return;
        HoverMenu.Section section = menu.getSection(0);
        View tab = section.getTabView();
        detach(tab);
        tab.setOnClickListener(v -> {
            if (expanded) collapse();
            else expand();
        });
        tab.setOnLongClickListener(v -> {
            if (onExitListener != null) onExitListener.onExit();
            return true;
        });
        addView(tab);
        expanded = false;
    }

    public void collapse() {
        if (!expanded || menu == null) return;
        Content content = menu.getSection(0).getContent();
        removeView(content.getView());
        expanded = false;
        content.onHidden();
    }

    private void expand() {
        Content content = menu.getSection(0).getContent();
        View view = content.getView();
        detach(view);
        addView(view);
        expanded = true;
        content.onShown();
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
