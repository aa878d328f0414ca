package camera;

import androidx.activity.result.contract.ActivityResultContracts;

/** Stands for androidx.activity's OpenMultipleDocuments contract under a readable name. */
public class CameraCaptureContract extends ActivityResultContracts.OpenMultipleDocuments {
}
