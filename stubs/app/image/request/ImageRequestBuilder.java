package app.image.request;

import android.content.Context;
import android.widget.ImageView;

import coil.request.ImageRequest;

/** Not app code: Coil's ImageRequest.Builder under the first commit's readable names (data, target, build). */
public final class ImageRequestBuilder extends u3.h_2 {
    public Object data;

    public ImageRequestBuilder(Context context) {
        super(context);
    }

    public void target(ImageView view) {
        c(view);
    }

    public ImageRequest build() {
        c = data;
        return a();
    }
}
