/*
 * Dynamic proxy handler that acts only on onImageAvailable calls, posting an ImageTask with the
 * delivered bitmap to the owner's handler. Every call returns null, matched or not.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ImageAvailableHandler implements InvocationHandler {
    public final ImageOwner this$0;

    public ImageAvailableHandler(ImageOwner imageOwner) {
        this.this$0 = imageOwner;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getName().equals("onImageAvailable")) {
            // The bitmap is read from the second argument, so the proxied method must pass it at
            // index 1.
            Bitmap bitmap = (Bitmap) args[1];
            ImageOwner imageOwner = this.this$0;
            imageOwner.handler.post(new ImageTask(imageOwner, bitmap, (byte) 17));
        }
        return null;
    }
}
