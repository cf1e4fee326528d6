/*
 * Records a path as two lists. The commands list is replayed onto an Android Path by applyToPath,
 * and the segments list holds each straight line together with the arc that turns into its
 * heading. lineTo appends to both lists and moves the current point, turnTo appends arcs only, and
 * reset clears both lists and sets the start point, heading and end heading.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathSketch {
    public final ArrayList commands;
    public final ArrayList segments;
    public float currentX;
    public float currentY;
    public float pivotX;
    public float pivotY;
    public float heading;
    public float endHeading;

    public PathSketch() {
        this.commands = new ArrayList();
        this.segments = new ArrayList();
        this.reset(0.0f, 270.0f, 0.0f);
    }

    // Adds an arc segment turning from the current heading, unless the turn exceeds 180 degrees.
    public final void turnTo(float targetHeading) {
        if (this.heading == targetHeading) {
            return;
        }
        // With heading 270, a target of 0 gives (0 - 270 + 360) % 360 = 90, a 90 degree arc; a
        // target of 80 gives 170, and a target of 260 gives 350, which is skipped.
        float delta = (targetHeading - this.heading + 360.0f) % 360.0f;
        // A skipped turn leaves the heading unchanged.
        if (delta > 180.0f) {
            return;
        }
        float savedX = this.currentX;
        float savedY = this.currentY;
        float savedX2 = this.currentX;
        float savedY2 = this.currentY;
        // The start and end points are identical, so the arc sits at the current point and only
        // its angles differ.
        ArcSegment arc = new ArcSegment(savedX, savedY, savedX2, savedY2);
        arc.startAngle = this.heading;
        arc.sweepAngle = delta;
        this.segments.add(new ArcCommand(arc));
        this.heading = targetHeading;
    }

    public final void applyToPath(Matrix matrix, Path path) {
        ArrayList commands = this.commands;
        int size = commands.size();
        // Only the commands list is replayed, so segments have no effect on the Path.
        for (int i = 0; i < size; i++) {
            PathCommand command = (PathCommand) commands.get(i);
            command.draw(matrix, path);
        }
    }

    public final void lineTo(float x, float y) {
        LineSegment point = new LineSegment();
        point.x = x;
        point.y = y;
        this.commands.add(point);
        LineCommand line = new LineCommand(point, this.currentX, this.currentY);
        // LineCommand captures the old current point as its start, so currentX and currentY must
        // change only after it is built; its heading is offset by 270 degrees.
        float startAngle = line.computeHeading() + 270.0f;
        float endAngle = line.computeHeading() + 270.0f;
        this.turnTo(startAngle);
        this.segments.add(line);
        this.heading = endAngle;
        this.currentX = x;
        this.currentY = y;
    }

    public final void reset(float pivotY, float startAngle, float sweep) {
        this.pivotX = 0.0f;
        this.pivotY = pivotY;
        this.currentX = 0.0f;
        this.currentY = pivotY;
        this.heading = startAngle;
        // The constructor's reset(0, 270, 0) starts at the origin with both heading and end
        // heading at 270.
        this.endHeading = (startAngle + sweep) % 360.0f;
        this.commands.clear();
        this.segments.clear();
    }
}
