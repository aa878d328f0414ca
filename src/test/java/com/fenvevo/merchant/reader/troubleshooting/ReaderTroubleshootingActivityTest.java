/*
 * Starts ReaderTroubleshootingActivity under Robolectric at different steps and for different
 * callers, then follows which fragment sits in the fragment container after each click. The
 * activity's fragments use Hilt, so the test installs a host application whose component
 * implements the entry point Hilt's fragment context fix looks up. Fragment transactions are
 * posted to the main looper, so every lookup idles the looper first. The flows end in a new
 * fragment, in a back navigation, or in the activity finishing with RESULT_OK and the chosen
 * reader type as a serializable extra.
 */
package com.fenvevo.merchant.reader.troubleshooting;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.fenvevo.merchant.reader.R;
import com.fenvevo.merchant.reader.models.Reader;
import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootedReader;
import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootingCaller;
import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootingStep;
import com.fenvevo.merchant.reader.troubleshooting.ui.ReaderConnectionHelpFragment;
import com.fenvevo.merchant.reader.troubleshooting.ui.ReaderNotFoundFragment;
import com.fenvevo.merchant.reader.troubleshooting.ui.ReaderSelectionFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The troubleshooting flow as the SDK starts it: pick a reader, the not-found step, connect or help. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ReaderTroubleshootingActivityTest.HiltHostApplication.class)
public class ReaderTroubleshootingActivityTest {

  /** A host application with a Hilt singleton component, as the SDK's Hilt fragments require. */
  public static class HiltHostApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * Hands Hilt a new HostComponent on each call; the component holds no state, so separate
     * instances behave alike.
     */
    @Override
    public Object generatedComponent() {
      return new HostComponent();
    }
  }

  /**
   * Besides the GeneratedComponent marker, only the fragment context fix entry point is
   * implemented.
   */
  static final class HostComponent implements GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }
  }

  /**
   * setup runs create, start and resume in order; the idle afterwards lets the initial fragment
   * transaction commit.
   */
  private ReaderTroubleshootingActivity start(Intent intent) {
    ActivityController<ReaderTroubleshootingActivity> controller =
        Robolectric.buildActivity(ReaderTroubleshootingActivity.class, intent).setup();
    shadowOf(getMainLooper()).idle();
    return controller.get();
  }

  private Fragment shown(ReaderTroubleshootingActivity activity) {
    // Idling first commits pending transactions, so the lookup sees the fragment left by the
    // latest click or back press.
    shadowOf(getMainLooper()).idle();
    return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  @Test
  public void pickReaderTypeThenConnectReturnsTheReader() {
    // Started at reader selection from card reader setup, with no reader passed.
    ReaderTroubleshootingActivity activity = start(ReaderTroubleshootingActivity.newIntent(
        RuntimeEnvironment.getApplication(), TroubleshootingStep.READER_SELECTION,
        TroubleshootingCaller.CARD_READER_SETUP));
    assertTrue(shown(activity) instanceof ReaderSelectionFragment);

    RecyclerView list = activity.findViewById(R.id.rvReaderList);
    // Without an explicit measure and layout the RecyclerView binds no rows, and
    // findViewHolderForAdapterPosition would return null.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    // Four reader types are listed, and position 1 is Solo.
    assertEquals(4, list.getAdapter().getItemCount());
    View secondRow = list.findViewHolderForAdapterPosition(1).itemView;
    assertEquals("Solo", ((TextView) secondRow.findViewById(R.id.tvReaderName)).getText().toString());
    // Choosing a reader moves to the not-found step for that type.
    secondRow.performClick();

    assertTrue(shown(activity) instanceof ReaderNotFoundFragment);
    assertEquals("Solo not found", text(activity, R.id.tvTitle));
    // From card reader setup the main button reads Connect; from checkout it reads Try again, as
    // the next test shows.
    assertEquals("Connect", text(activity, R.id.btnConnect));

    // Connect ends the flow: the activity finishes with RESULT_OK and the chosen type in
    // EXTRA_TROUBLESHOOTED_READER.
    activity.findViewById(R.id.btnConnect).performClick();
    ShadowActivity shadow = shadowOf(activity);
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    TroubleshootedReader reader = (TroubleshootedReader) shadow.getResultIntent()
        .getSerializableExtra(ReaderTroubleshootingActivity.EXTRA_TROUBLESHOOTED_READER);
    assertEquals(Reader.Type.SOLO, reader.getReaderType());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void notFoundFromCheckoutOffersRetryAndOpensHelp() {
    // Starting at not-found needs the reader passed up front; its type name and the 123 identifier
    // appear in the description.
    ReaderTroubleshootingActivity activity = start(ReaderTroubleshootingActivity.newIntent(
        RuntimeEnvironment.getApplication(), TroubleshootingStep.READER_NOT_FOUND,
        TroubleshootingCaller.CHECKOUT, new TroubleshootedReader(Reader.Type.AIR, "123")));
    assertTrue(shown(activity) instanceof ReaderNotFoundFragment);
    assertEquals("Try again", text(activity, R.id.btnConnect));
    assertTrue(text(activity, R.id.tvDescription).startsWith("Make sure your Air #123 is switched on"));

    // Help replaces not-found in the container, and back brings not-found back, so help is reached
    // through the back stack.
    activity.findViewById(R.id.tvHelp).performClick();
    assertTrue(shown(activity) instanceof ReaderConnectionHelpFragment);

    activity.getOnBackPressedDispatcher().onBackPressed();
    assertTrue(shown(activity) instanceof ReaderNotFoundFragment);
  }

  @Test
  public void readerWithoutItsOwnHelpIsSetUpAnewFromTheList() {
    // For a PIN Plus reader the not-found screen shows the new-setup button, which leads back to
    // reader selection.
    ReaderTroubleshootingActivity activity = start(ReaderTroubleshootingActivity.newIntent(
        RuntimeEnvironment.getApplication(), TroubleshootingStep.READER_NOT_FOUND,
        TroubleshootingCaller.CARD_READER_SETUP, new TroubleshootedReader(Reader.Type.PIN_PLUS, "456")));
    assertTrue(shown(activity) instanceof ReaderNotFoundFragment);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.btnNewSetup).getVisibility());
    activity.findViewById(R.id.btnNewSetup).performClick();
    assertTrue(shown(activity) instanceof ReaderSelectionFragment);
  }

  @Test
  public void stepThatNeedsAReaderFallsBackToSelectionWithoutOne() {
    // BT_RESET_OPTION is asked for with no reader passed, and the activity falls back to reader
    // selection instead.
    ReaderTroubleshootingActivity activity = start(ReaderTroubleshootingActivity.newIntent(
        RuntimeEnvironment.getApplication(), TroubleshootingStep.BT_RESET_OPTION,
        TroubleshootingCaller.CHECKOUT));
    assertTrue(shown(activity) instanceof ReaderSelectionFragment);
  }
}
