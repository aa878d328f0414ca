package app.ui.binding;

import android.view.View;

import com.caltelin.driver.ui.account.profile.ProfileViewModel;
import com.caltelin.driver.widgets.ReactiveLayout;
import com.google.android.material.imageview.ShapeableImageView;

import account.profile.tasks.ProfileHandler;

/**
 * Holds the views and variables shared by profile bindings. A subclass reads vm when it
 * updates views and profileHandler when a row is clicked.
 */
public abstract class ProfileBindingBase extends y0.g_2 {
    public final ShapeableImageView avatarImage;
    public final ReactiveLayout profileScreen;
    public ProfileHandler profileHandler;
    public ProfileViewModel vm;

    public ProfileBindingBase(Object obj, View view, ShapeableImageView shapeableImageView, ReactiveLayout reactiveLayout) {
        super(view, 4, obj);
        avatarImage = shapeableImageView;
        this.profileScreen = reactiveLayout;
    }

    /**
     * Implementations store the handler for later clicks.
     */
    public abstract void setProfileHandler(ProfileHandler profileHandler);
}
