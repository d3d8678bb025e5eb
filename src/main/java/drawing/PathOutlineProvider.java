package drawing;

import android.graphics.Outline;
import android.graphics.Path;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Gives a view the outline of its shape path, so shadows and clipping follow the shape. */
public final class PathOutlineProvider extends ViewOutlineProvider {
    private final Path path;

    public PathOutlineProvider(Path path) {
        this.path = path;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setPath(path);
    }
}
