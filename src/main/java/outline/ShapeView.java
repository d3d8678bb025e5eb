package outline;

import drawing.PathOutlineProvider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * View that fills a triangle chosen by shapeType with the given paint. 0 and 1 select right-angled
 * triangles, and any other value gives an isosceles one. The path is rebuilt on every size change.
 */
public final class ShapeView extends View {

    public final int shapeType;
    public final Paint paint;
    public Path path;

    public ShapeView(Context context, Paint paint, int shapeType) {
        super(context);
        // Clears the will-not-draw flag so the framework calls onDraw for this view.
        setWillNotDraw(false);
        this.shapeType = shapeType;
        this.paint = paint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // path stays null until the first onSizeChanged, so nothing is drawn before layout.
        if (path != null) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Path localPath;
        // draw the triangle shape base on the shape code
        switch (shapeType) {
            // Android y grows downward, so (0, h) is the bottom-left corner and (0, 0) the
            // top-left.
            case 0:
                // bottom left, bottom right and top left corner
                localPath = new Path();
                localPath.moveTo(0, h);
                localPath.lineTo(w, h);
                localPath.lineTo(0, 0);
                localPath.lineTo(0, h);
                localPath.close();
                path = localPath;
                break;
            case 1:
                // bottom left, bottom right and top right corner
                localPath = new Path();
                localPath.moveTo(0, h);
                localPath.lineTo(w, h);
                localPath.lineTo(w, 0);
                localPath.lineTo(0, h);
                localPath.close();
                path = localPath;
                break;
            default:
                // bottom left triangle corner, bottom right and top center
                localPath = new Path();
                localPath.moveTo(0, h);
                localPath.lineTo(w, h);
                // Float division keeps half pixels, so w = 101 puts the apex at 50.5.
                localPath.lineTo((float) w / 2, 0);
                localPath.lineTo(0, h);
                localPath.close();
                path = localPath;
                break;
        }
        // the view outline follows the triangle path
        setOutlineProvider(new PathOutlineProvider(path));
    }
}
