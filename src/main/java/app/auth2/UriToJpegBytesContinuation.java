/*
 * Reads the image behind a content Uri, decodes it to a Bitmap and returns it as JPEG bytes at
 * quality 100. create copies resolver and uri into a fresh instance, invoke runs that instance's
 * invokeSuspend, and the decoder used depends on the device API level.
 */
package app.auth2;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;

public final class UriToJpegBytesContinuation
        extends coroutine.impl.CoroutineLambda
        implements kotlin.jvm.functions.Function2 {
    public final ContentResolver resolver;
    public final Uri uri;

    public UriToJpegBytesContinuation(ContentResolver contentResolver, Uri uri, kotlin.coroutines.Continuation continuation) {
        // The 2 matches the two parameters that invoke takes.
        super(2, continuation);
        this.resolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new UriToJpegBytesContinuation(this.resolver, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A new instance is built per call, so resolver and uri carry over but no other state
        // does; p1 is cast to CoroutineScope and p2 to a continuation.
        return ((UriToJpegBytesContinuation) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
            gd.c_2.l0(result);
            ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
            // ImageDecoder exists from API 28, so older devices use
            // MediaStore.Images.Media.getBitmap instead; both read through the same resolver and
            // uri.
            if (Build.VERSION.SDK_INT < 28) {
                result = MediaStore.Images.Media.getBitmap(this.resolver, this.uri);
            } else {
                ImageDecoder.Source source = ImageDecoder.createSource(this.resolver, uri);
                gd.c_2.h(source, "createSource(...)");
                result = ImageDecoder.decodeBitmap(source);
            }
            ((Bitmap) result).compress(Bitmap.CompressFormat.JPEG, 100, imageStream);
            return imageStream.toByteArray();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from bitmap decoding on without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable, checked or not, leave unchanged with its
        // own type and stack trace.
        throw (T) thrown;
    }
}
