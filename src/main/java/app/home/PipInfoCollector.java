/*
 * Copies each emitted `PipInfo` into the picture-in-picture labels of `HomeActivity`. `create`
 * stores the emitted value in a fresh instance, and `invoke` runs it immediately. Emissions arrive
 * in order and each one overwrites the status, distance and waiting-cost labels. A null value is
 * skipped and leaves the labels as they were. The container's visibility is only logged.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.logging.LogTreeRegistry;
import app.pip.PipInfo;
import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.home.HomeActivity;

public final class PipInfoCollector extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public final HomeActivity activity;
    /**
     * Holds the emitted PipInfo, which may be null, and is set only through create.
     */
    public Object value;

    public PipInfoCollector(HomeActivity homeActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PipInfoCollector pipInfoCollector = new PipInfoCollector(this.activity, continuation);
        pipInfoCollector.value = obj;
        return pipInfoCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PipInfoCollector) create((PipInfo) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        PipInfo pipInfo = (PipInfo) this.value;
        // A null emission changes nothing, so the labels keep the last non-null values.
        if (pipInfo != null) {
            HomeActivity.Companion homeLauncher = HomeActivity.Companion;
            HomeActivity homeActivity = this.activity;
            LinearLayout linearLayout = homeActivity.getBinding().llPipContainer;
            gd.c_2.h(linearLayout, "llPipContainer");
            // The check only affects logging and never stops the
            // labels from updating.
            if (linearLayout.getVisibility() == View.VISIBLE) {
                LogTreeRegistry.tree.logDebug("PictureInPicture is showing");
            } else {
                LogTreeRegistry.tree.logDebug("PictureInPicture not showing");
            }
            // The status text is shown unformatted. Distance and waiting cost are placed into
            // string resource templates.
            homeActivity.getBinding().lblPipStatus.setText(pipInfo.status);
            // Passes the actual distance as the format argument of the distance template. The
            // label is rewritten on every emission, even when the value has not changed.
            homeActivity.getBinding().lblPipActualDistance.setText(homeActivity.getString(R.string.temp_actual_distance, pipInfo.actualDistance));
            String str = pipInfo.waitingCost;
            // A non-empty waiting cost shows the label with the formatted cost. An empty one sets
            // the label to View.GONE, so it takes no space. Visibility is changed only when it
            // differs.
            if (str.length() > 0) {
                TextView textView = homeActivity.getBinding().lblPipWaitingCost;
                gd.c_2.h(textView, "lblPipWaitingCost");
                if (textView.getVisibility() != View.VISIBLE) {
                    textView.setVisibility(View.VISIBLE);
                }
                homeActivity.getBinding().lblPipWaitingCost.setText(homeActivity.getString(R.string.temp_waiting_cost, str));
            } else {
                TextView textView2 = homeActivity.getBinding().lblPipWaitingCost;
                gd.c_2.h(textView2, "lblPipWaitingCost");
                if (textView2.getVisibility() != View.GONE) {
                    textView2.setVisibility(View.GONE);
                }
            }
        }
        return re.j_2.a;
    }
}
