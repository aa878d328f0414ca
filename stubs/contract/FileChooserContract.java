package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;

/** Stands for androidx.activity's RequestMultiplePermissions contract under a readable name (that class is final). */
public final class FileChooserContract extends ActivityResultContract<String[], Map<String, Boolean>> {
    private final ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();

    @Override
    public Intent createIntent(Context context, String[] input) { return contract.createIntent(context, input); }

    @Override
    public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) { return contract.getSynchronousResult(context, input); }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) { return contract.parseResult(resultCode, intent); }
}
