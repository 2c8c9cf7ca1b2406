// Stand-in for Hover's SideDock (library not served here): where the collapsed HoverView docks.
package io.mattcarroll.hover;

public class SideDock {
    private SideDock() {
    }

    public static class SidePosition {
        public static final int LEFT = 0;
        public static final int RIGHT = 1;

        final int side;
        final float verticalDockPositionPercentage;

        public SidePosition(int side, float verticalDockPositionPercentage) {
            this.side = side;
            this.verticalDockPositionPercentage = verticalDockPositionPercentage;
        }
    }
}
