/*
 * Stand-in for the image part of androidx.media3.ui.PlayerView that ImageAvailableHandler (its
 * reflective ImageOutput proxy) posts to: the main-looper handler and the image view a decoded image
 * is shown in; ImageTask (variant 17) shows the bitmap there.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ImageOwner extends FrameLayout {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ImageView imageView;

    public ImageOwner(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setVisibility(View.GONE);
        addView(imageView);
    }
}

/** Runs on the owner's handler: shows the image. */
final class ImageTask implements Runnable {
    private final ImageOwner owner;
    private final Bitmap bitmap;
    private final byte variant;

    ImageTask(ImageOwner owner, Bitmap bitmap, byte variant) {
        this.owner = owner;
        this.bitmap = bitmap;
        this.variant = variant;
    }

    @Override
    public void run() {
        owner.imageView.setImageBitmap(bitmap);
        owner.imageView.setVisibility(View.VISIBLE);
    }
}
