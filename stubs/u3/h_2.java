package u3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import coil.request.ImageRequest;

/**
 * Not app code: Coil's ImageRequest.Builder under the first commit's obfuscated name: c = data,
 * c(view) = target, b(res) = placeholder, B and C = the error resource and drawable, a() = build.
 */
public class h_2 {
    private final ImageRequest.Builder builder;
    public Object c;
    public int B;
    public Drawable C;

    public h_2(Context context) {
        builder = new ImageRequest.Builder(context);
    }

    public void c(ImageView view) {
        builder.target(view);
    }

    public void b(int placeholder) {
        builder.placeholder(placeholder);
    }

    public ImageRequest a() {
        builder.data(c);
        if (C != null) builder.error(C);
        else if (B != 0) builder.error(B);
        return builder.build();
    }
}
