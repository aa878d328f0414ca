/*
 * One scroll listener serves two lists, chosen by which constructor is used, and its three Object
 * fields are cast back according to kind. For messages, when scrolling settles it reads the
 * position from R0 on the layout manager and shows the v component of that message pair in the
 * sender label. For the calendar, every scroll offsets the adapter's base month by the position
 * found, stores the result on the calendar view, and writes a localized month-year title into the
 * button. When calendar scrolling stops, the button text is announced for accessibility.
 */
package app.ui.messages;

import android.os.Build;
import android.text.format.DateUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltelin.driver.ui.messages.PersistentMessageBottomDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.c0_2;
import com.google.android.material.datepicker.m_2;
import com.google.android.material.datepicker.s_2;
import com.google.android.material.datepicker.w_2;

import app.ui.flow.HomeLauncher;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

// kind 0 follows the message list; kind 1 follows the calendar's month list.
public final class ScrollListener extends RecyclerView.OnScrollListener {
   /**
    * onScrollStateChanged treats any non-zero kind as the calendar, while onScrolled acts only for
    * kind 1.
    */
   public final int kind;
   public final Object target;
   public final Object owner;
   public final Object data;

   public ScrollListener(LinearLayoutManager manager, PersistentMessageBottomDialogFragment fragment, List messages) {
      super();
      this.kind = 0;
      this.target = manager;
      this.owner = fragment;
      this.data = messages;
   }

   public ScrollListener(m_2 calendar, w_2 adapter, MaterialButton button) {
      super();
      this.kind = 1;
      // The field roles differ from kind 0: data holds the calendar view and target the adapter.
      this.data = calendar;
      this.target = adapter;
      this.owner = button;
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      switch(this.kind) {
      case 0:
         gd.c_2.k(recyclerView, "recyclerView");
         super.onScrollStateChanged(recyclerView, newState);
         // Updating only at idle keeps the label still while a fling is running.
         if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            LinearLayoutManager manager = (LinearLayoutManager)this.target;
            int visiblePosition = manager.R0();
            List data = (List)this.data;
            PersistentMessageBottomDialogFragment fragment = (PersistentMessageBottomDialogFragment)this.owner;
            HomeLauncher companion = PersistentMessageBottomDialogFragment.Companion;
            // The position indexes the messages list directly, so the adapter's item order must
            // match the list order.
            fragment.getBinding().sender.setText((CharSequence)((kotlin.Pair)data.get(visiblePosition)).v);
         }
         break;
      default:
         if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.announceForAccessibility(((MaterialButton)this.owner).getText());
         }
         break;
      }
   }

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      switch(this.kind) {
      case 1:
         int position;
         // A leftward scroll takes its position from R0, any other from S0.
         if (dx < 0) {
            position = ((LinearLayoutManager)((m_2)this.data).C.getLayoutManager()).R0();
         } else {
            position = ((LinearLayoutManager)((m_2) data).C.getLayoutManager()).S0();
         }

         m_2 calendarView = (m_2) this.data;
         w_2 adapter = (w_2) this.target;
         Calendar current = c0_2.d(adapter.a.u.u);
         // Field 2 is Calendar.MONTH, so position counts months from the base; a January base with
         // position 3 gives April.
         current.add(2, position);
         calendarView.y = new s_2(current);
         MaterialButton button = (MaterialButton) this.owner;
         Calendar firstOfMonth = c0_2.d(adapter.a.u.u);
         firstOfMonth.add(2, position);
         // Field 5 is Calendar.DAY_OF_MONTH, so the title is formatted from the first day of that
         // month.
         firstOfMonth.set(5, 1);
         Calendar month = c0_2.d(firstOfMonth);
         month.get(2);
         month.get(1);
         month.getMaximum(7);
         month.getActualMaximum(5);
         month.getTimeInMillis();
         long timeInMillis = month.getTimeInMillis();
         String title;
         // From API 24 the title uses the "yMMMM" pattern in the default locale; earlier versions
         // use DateUtils with fixed flags.
         if (Build.VERSION.SDK_INT >= 24) {
            title = c0_2.c("yMMMM", Locale.getDefault()).format(new Date(timeInMillis));
         } else {
            title = DateUtils.formatDateTime(null, timeInMillis, 8228);
         }

         button.setText((CharSequence)title);
         break;
      default:
         break;
      }

   }
}
