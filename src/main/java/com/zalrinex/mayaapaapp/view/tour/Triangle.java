/*
 * A Shape that draws a triangle on a Canvas from its stored corner (x, y) and side length width,
 * using the inherited paint. drawOn builds a Point from the position and asks
 * getEquilateralTriangle for the WEST variant. That method computes the other two corners from the
 * start point and direction and returns a path through the three corners, with no close() call.
 */
package com.zalrinex.mayaapaapp.view.tour;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Point;

public class Triangle extends Shape {
    private int width;
    public static final int BORDER_PADDING = 20;


    public enum Direction {NORTH, SOUTH, EAST, WEST}

    private int x;
    private int y;

    public Triangle(int x, int y, int length) {
        this.x = x;
        this.y = y;
        this.width = length;
    }

    /**
     * The second corner lies size away from the start along one axis, and the third lies size away
     * on the other axis, halfway along; for example, WEST from (100, 50) with size 40 gives
     * corners (100, 50), (100, 90) and (140, 70).
     */
    private Path getEquilateralTriangle(Point starting_point, int size, Direction direction) {
        Point p1 = null;
        Point p2 = null;
        if (direction == Direction.NORTH) {
            p1 = new Point(starting_point.x + size, starting_point.y);
            // size / 2 is integer division, so an odd size such as 41 puts the apex at offset 20.
            p2 = new Point(starting_point.x + size / 2, starting_point.y - size);
        } else if (direction == Direction.SOUTH) {
            p1 = new Point(starting_point.x + size, starting_point.y);
            p2 = new Point(starting_point.x + size / 2, starting_point.y + size);
        } else if (direction == Direction.EAST) {
            p1 = new Point(starting_point.x, starting_point.y + size);
            p2 = new Point(starting_point.x - size, starting_point.y + size / 2);
        } else if (direction == Direction.WEST) {
            p1 = new Point(starting_point.x, starting_point.y + size);
            p2 = new Point(starting_point.x + size, starting_point.y + size / 2);
        }
        Path path = new Path();
        path.moveTo(starting_point.x, starting_point.y);
        path.lineTo(p1.x, p1.y);
        path.lineTo(p2.x, p2.y);
        return path;
    }

    @Override
    public void drawOn(Canvas canvas) {
        // The position is copied into a Point because getEquilateralTriangle reads its start
        // corner from a Point.
        Point p = new Point();
        p.x = this.getX();
        p.y = this.getY();
        canvas.drawPath(getEquilateralTriangle(p, this.getWidth(), Direction.WEST), paint);
    }

    public int getWidth() {
        return width;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }


}
