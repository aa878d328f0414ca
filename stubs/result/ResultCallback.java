package result;

/** Stands for androidx.activity's ActivityResultCallback under the first commit's name and method name. */
public interface ResultCallback extends androidx.activity.result.ActivityResultCallback {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) { onResult(result); }
}
