/*
 * Drives a profile screen from four StateFlows of a ProfileViewModel: avatar, name, info line and
 * UI state. Taps on three rows become navigation from the profile fragment. Each flow change comes
 * in through m0, which ORs one bit into dirtyFlags under a lock on this. f0 then takes and clears
 * the bits and rereads and rewrites only the views whose mask they touch. Bit 64, set by j0,
 * forces every read and also attaches the row click listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.caltelin.driver.ui.account.profile.ProfileViewModel;
import com.caltelin.driver.ui.account.profile.UserProfileFragment;
import com.caltelin.driver.widgets.ReactiveLayout;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.datepicker.ClickHandler;
import account.profile.tasks.ProfileHandler;
import app.di.UiState;

public final class ProfileBinding extends ProfileBindingBase implements ClickHandler {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final BindingClickListener accountInfoListener;
    public final BindingClickListener aboutListener;
    public final LinearLayout accountInfoRow;
    public final LinearLayout aboutRow;
    public final BindingClickListener updateProfileListener;
    public final LinearLayout updateProfileRow;
    public final MaterialTextView primaryText;
    public final MaterialTextView secondaryText;
    public long dirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseintarray;
        sparseintarray.put(com.caltelin.androidApp.Driver.R.id.lbl_profile_info_header, 7);
        // The constructor reads the header and avatar placeholder from slots 7 and 8 of the nine
        // asked of y0.g_2.l0; slots 0 to 6 hold the screen, the avatar and the five views kept in
        // fields.
        VIEWS_WITH_IDS.put(com.caltelin.androidApp.Driver.R.id.shm_img_avatar_profile, 8);
    }

    public ProfileBinding(View view) {
        this(view, y0.g_2.l0(view, 9, null, VIEWS_WITH_IDS));
    }

    private ProfileBinding(View view, Object[] aobj) {
        super(null, view, (ShapeableImageView) aobj[1], (ReactiveLayout) aobj[0]);
        // The header and the avatar placeholder are only checked for their types; no field keeps them.
        MaterialTextView infoHeader = (MaterialTextView) aobj[7];
        ShapeableImageView avatarPlaceholder = (ShapeableImageView) aobj[8];
        // Replaced by 64 when j0 runs at the end of the constructor, so the first f0 reads all
        // flows and attaches the click listeners.
        dirtyFlags = -1;
        avatarImage.setTag(null);
        primaryText = (MaterialTextView) aobj[2];
        primaryText.setTag(null);
        secondaryText = (MaterialTextView) aobj[3];
        secondaryText.setTag(null);
        updateProfileRow = (LinearLayout) aobj[4];
        updateProfileRow.setTag(null);
        accountInfoRow = (LinearLayout) aobj[5];
        accountInfoRow.setTag(null);
        aboutRow = (LinearLayout) aobj[6];
        aboutRow.setTag(null);
        profileScreen.setTag(null);
        view.setTag(com.caltelin.androidApp.Driver.R.id.dataBinding, this);
        // Each listener carries the row id that onClick switches on: 1 update profile, 2 account
        // info, 3 about. The rows only get them in f0 under bit 64.
        accountInfoListener = new BindingClickListener(2, 0, this);
        aboutListener = new BindingClickListener(3, 0, this);
        updateProfileListener = new BindingClickListener(1, 0, this);
        j0();
    }

    /**
     * Routes a row tap by the id its BindingClickListener was built with; an id other than 1, 2 or
     * 3 does nothing.
     */
    @Override
    public final void onClick(int i) {
        boolean flag = false;
        ProfileHandler profilehandler;

        if (i == 1) {
            profilehandler = profileHandler;
            flag = false;
            if (profilehandler != null) {
                flag = true;
            }

            // With no handler the tap does nothing; a set handler must be a UserProfileFragment,
            // or the cast throws ClassCastException.
            if (flag) {
                UserProfileFragment userprofilefragment = (UserProfileFragment)profilehandler;
                androidx.navigation.NavController navController = n4_2.t(userprofilefragment);
                androidx.navigation.ActionOnlyNavDirections directions = new androidx.navigation.ActionOnlyNavDirections(com.caltelin.androidApp.Driver.R.id.action_userProfileFragment_to_updateProfileFragment);
                androidx.navigation.NavDestination destination = navController.getCurrentDestination();
                // Navigates only when there is a current destination and it has this action for this
                // action id; otherwise the click does nothing.
                if (destination != null
                        && destination.getAction(com.caltelin.androidApp.Driver.R.id.action_userProfileFragment_to_updateProfileFragment)
                        != null) {
                    navController.navigate(directions);
                }
            }
        } else if (i == 2) {
            profilehandler = profileHandler;
            flag = false;
            if (profilehandler != null) {
                flag = true;
            }
            if (flag) {
                UserProfileFragment userprofilefragment = (UserProfileFragment)profilehandler;
                androidx.navigation.NavController navController = n4_2.t(userprofilefragment);
                androidx.navigation.ActionOnlyNavDirections directions = new androidx.navigation.ActionOnlyNavDirections(com.caltelin.androidApp.Driver.R.id.action_userProfileFragment_to_accountInfoFragment);
                androidx.navigation.NavDestination destination = navController.getCurrentDestination();
                if (destination != null
                        && destination.getAction(com.caltelin.androidApp.Driver.R.id.action_userProfileFragment_to_accountInfoFragment)
                        != null) {
                    navController.navigate(directions);
                }
            }
        } else if (i == 3) {
            profilehandler = profileHandler;
            flag = false;
            if (profilehandler != null) {
                flag = true;
            }
            if (flag) {
                UserProfileFragment userprofilefragment = (UserProfileFragment)profilehandler;
                androidx.navigation.NavController navController = n4_2.t(userprofilefragment);
                androidx.navigation.ActionOnlyNavDirections directions = new androidx.navigation.ActionOnlyNavDirections(com.caltelin.androidApp.Driver.R.id.action_userProfileFragment_to_aboutFragment);
                androidx.navigation.NavDestination destination = navController.getCurrentDestination();
                if (destination != null
                        && destination.getAction(com.caltelin.androidApp.Driver.R.id.action_userProfileFragment_to_aboutFragment)
                        != null) {
                    navController.navigate(directions);
                }
            }
        }

    }

    /**
     * Snapshots and clears the flags under the lock, so a bit ORed in while views are being
     * written stays set for the next pass.
     */
    @Override
    public final void f0() {
        long l2;
        ProfileViewModel profileviewmodel;
        String avatar = null;
        String name = null;
        String info = null;
        UiState uiState = null;

        synchronized(this) {
            l2 = dirtyFlags;
            dirtyFlags = 0L;
        }

        profileviewmodel = vm;
        // Each mask joins one change bit with 32 and 64: 101 = 64+32+4+1 rereads avatar and name,
        // 98 = 64+32+2 the info, 104 = 64+32+8 the UI state, and 111 is their union, so bit 16
        // alone skips every read.
        if ((long) (l2 & 111L) != 0L) {
            if ((long) (l2 & 101L) != 0L) {
                kotlinx.coroutines.flow.StateFlow avatarFlow;
                kotlinx.coroutines.flow.StateFlow nameFlow;
                if (profileviewmodel != null) {
                    avatarFlow = profileviewmodel.avatar;
                    nameFlow = profileviewmodel.name;
                } else {
                    // With no view model every flow is null, so all four values stay null and the
                    // views below are written with null.
                    avatarFlow = null;
                    nameFlow = null;
                }

                // Each flow, even a null one, is handed to v7.h_2.z with the id m0 later switches
                // on; the value read just after is what this pass shows.
                v7.h_2.z(this, 0, avatarFlow);
                v7.h_2.z(this, 2, nameFlow);
                if (avatarFlow != null) {
                    avatar = (String) avatarFlow.getValue();
                }
                if (nameFlow != null) {
                    name = (String) nameFlow.getValue();
                }
            }

            if ((long) (l2 & 98L) != 0L) {
                kotlinx.coroutines.flow.StateFlow infoFlow = null;
                if (profileviewmodel != null) {
                    infoFlow = profileviewmodel.info;
                }

                v7.h_2.z(this, 1, infoFlow);
                if (infoFlow != null) {
                    info = (String) infoFlow.getValue();
                }
            }

            if ((long) (l2 & 104L) != 0L) {
                kotlinx.coroutines.flow.StateFlow stateFlow = null;
                if (profileviewmodel != null) {
                    stateFlow = profileviewmodel.uiState;
                }
                v7.h_2.z(this, 3, stateFlow);
                if (stateFlow != null) {
                    uiState = (UiState) stateFlow.getValue();
                }
            }
        }

        // The avatar image gets both avatar and name, so a name change alone (bit 4, and 101 & 4
        // is nonzero) rewrites it too.
        if ((long) (l2 & 101L) != 0L) {
            e3.f_2.U(avatarImage, avatar, name);
        }

        // 100 = 64+32+4 leaves out the avatar bit, so an avatar change (bit 1) rereads the name
        // above but does not rewrite primaryText.
        if ((long) (l2 & 100L) != 0L) {
            e3.f_2.b0(primaryText, name);
        }

        if ((long) (l2 & 98L) != 0L) {
            e3.f_2.b0(secondaryText, info);
        }

        // Only bit 64 reaches here, so listeners are attached on a full refresh, not on a single
        // flow change.
        if ((long) (l2 & 64L) != 0L) {
            updateProfileRow.setOnClickListener(updateProfileListener);
            accountInfoRow.setOnClickListener(accountInfoListener);
            aboutRow.setOnClickListener(aboutListener);
        }

        // A null state, as with no view model, is still passed to setState.
        if ((long) (l2 & 104L) != 0L) {
            profileScreen.setState(uiState);
        }
    }

    /**
     * Reports any pending flag, including bit 16, which f0 ignores.
     */
    @Override
    public final boolean i0() {
        synchronized(this) {
            long l1 = dirtyFlags;
            if (l1 != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Sets the flags to exactly 64, dropping pending single bits, since a full refresh rereads
     * everything anyway.
     */
    @Override
    public final void j0() {
        synchronized(this) {
            dirtyFlags = 64L;
        }

        o0();
    }

    // Field ids: 0 avatar, 1 info, 2 name, 3 UI state.
    @Override
    public final boolean m0(int i, int j, Object obj) {
        // Returns true only when the change code j is 0, after ORing the field's bit (1, 2, 4 or
        // 8); any other j or an unknown field id leaves the flags alone and returns false.
        boolean flag = false;
        switch (i) {
		case 0:
			// The casts to StateFlow only check the type; the flow objects themselves are not
			// used.
			kotlinx.coroutines.flow.StateFlow avatarSource = (kotlinx.coroutines.flow.StateFlow) obj;
			if (j == 0) {
				synchronized (this) {
					dirtyFlags |= 1L;
					flag = true;
				}
			}

			break;
		case 1:
			kotlinx.coroutines.flow.StateFlow infoSource = (kotlinx.coroutines.flow.StateFlow) obj;
			flag = onInfoChanged(j);

			break;
		case 2:
			kotlinx.coroutines.flow.StateFlow nameSource = (kotlinx.coroutines.flow.StateFlow) obj;
			flag = onNameChanged(j);

			break;
		case 3:
			kotlinx.coroutines.flow.StateFlow stateSource = (kotlinx.coroutines.flow.StateFlow) obj;
			flag = onUiStateChanged(j);

			break;

        }

        return flag;
    }

    /**
     * Bit 16 is in none of f0's masks, so setting a handler rewrites no view; onClick reads
     * profileHandler when a row is tapped. C(4) and super.o0() are then called.
     */
    @Override
    public final void setProfileHandler(ProfileHandler handler) {
        profileHandler = handler;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        C(4);
        super.o0();
    }

    /**
     * The three helpers share one rule: change code 0 ORs the field's bit and returns true, any
     * other code returns false.
     */
    public final boolean onInfoChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onNameChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onUiStateChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

}
