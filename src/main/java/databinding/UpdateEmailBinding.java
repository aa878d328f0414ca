package databinding;

import android.view.View;

import com.caltelin.driver.ui.account.profile.ProfileViewModel;
import com.google.android.material.button.MaterialButton;

/** The update-profile screen's binding as its fragment sees it: the view model and the update button. */
public abstract class UpdateEmailBinding extends y0.g_2 {
    public ProfileViewModel vm;
    public final MaterialButton btnUpdate;

    public UpdateEmailBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton btnUpdate) {
        super(root, localFieldCount, bindingComponent);
        this.btnUpdate = btnUpdate;
    }
}
