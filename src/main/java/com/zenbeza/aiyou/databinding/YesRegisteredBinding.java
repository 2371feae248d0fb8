/*
 * Binds the views of the yes_registered layout to typed final fields so callers can reach each
 * child without their own lookups. A caller gets an instance from either inflate method, which
 * inflates the layout and hands its root to bind, or by calling bind directly on a view that is
 * already inflated. bind looks up 43 child ids in a fixed order and builds the instance through
 * the private constructor only when every one is found. The first id that is not found ends the
 * lookups and leads to a NullPointerException naming that id. Fields are final and set once, so an
 * instance always reflects the views found at bind time.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.NumberProgressBar;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class YesRegisteredBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot; bind casts the view
   * it receives to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the child found by bind under the matching R.id entry, e.g. this
   * one under cevent_return_iv1; none can be null once an instance exists, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final ImageView ceventReturnIv1;

  @NonNull
  public final ImageView eventBsfsIv;

  @NonNull
  public final TextView eventBsfsTv;

  @NonNull
  public final ImageView eventBsjdIv;

  /**
   * Typed as the app's own NumberProgressBar, so the view under event_bsjd_pb must be that class
   * or a subclass of it for bind to succeed.
   */
  @NonNull
  public final NumberProgressBar eventBsjdPb;

  @NonNull
  public final TextView eventBsjdTv;

  @NonNull
  public final ImageView eventBssjIv;

  @NonNull
  public final TextView eventBssjTv;

  @NonNull
  public final ImageView eventBsxmIv;

  @NonNull
  public final TextView eventBsxmTv;

  /**
   * One of three RecyclerView fields, the others being eventCszjdRv and yesRv; the binding only
   * holds the views, and adapters and layout managers are set elsewhere.
   */
  @NonNull
  public final RecyclerView eventCalendarRv;

  @NonNull
  public final ConstraintLayout eventCl1;

  /**
   * RConstraintLayout and RTextView fields come from the com.ruffian widget library, so the layout
   * must declare those classes, not the plain ConstraintLayout or TextView, under these ids.
   */
  @NonNull
  public final RConstraintLayout eventCl2;

  @NonNull
  public final RConstraintLayout eventCl3;

  @NonNull
  public final RTextView eventComboTv1;

  @NonNull
  public final ImageView eventCszjdIv;

  @NonNull
  public final ImageView eventCszjdIv1;

  @NonNull
  public final RConstraintLayout eventCszjdRl;

  @NonNull
  public final RecyclerView eventCszjdRv;

  @NonNull
  public final TextView eventCszjdTv;

  @NonNull
  public final TextView eventCszjdTv1;

  @NonNull
  public final TextView eventDirectionsTv1;

  @NonNull
  public final ImageView eventDkrlIv;

  @NonNull
  public final ImageView eventDkrlIv1;

  @NonNull
  public final RConstraintLayout eventDkrlRl;

  @NonNull
  public final TextView eventDkrlTv;

  @NonNull
  public final TextView eventDkrlTv1;

  @NonNull
  public final ImageView eventIv1;

  @NonNull
  public final TextView eventNameTv1;

  @NonNull
  public final TextView eventZkTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView yesBsTv;

  @NonNull
  public final TextView yesFenTv;

  @NonNull
  public final TextView yesGsTv;

  @NonNull
  public final TextView yesMoreTv;

  @NonNull
  public final RConstraintLayout yesPmCl;

  @NonNull
  public final TextView yesPmTv;

  @NonNull
  public final TextView yesPmTv1;

  @NonNull
  public final TextView yesPsTv;

  @NonNull
  public final TextView yesQkTv;

  @NonNull
  public final RecyclerView yesRv;

  @NonNull
  public final TextView yesTimeTv;

  @NonNull
  public final TextView yesXhTv;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given
   * without its own checks and relies on bind having rejected every null lookup first.
   */
  private YesRegisteredBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ceventReturnIv1,
      @NonNull ImageView eventBsfsIv, @NonNull TextView eventBsfsTv, @NonNull ImageView eventBsjdIv,
      @NonNull NumberProgressBar eventBsjdPb, @NonNull TextView eventBsjdTv,
      @NonNull ImageView eventBssjIv, @NonNull TextView eventBssjTv, @NonNull ImageView eventBsxmIv,
      @NonNull TextView eventBsxmTv, @NonNull RecyclerView eventCalendarRv,
      @NonNull ConstraintLayout eventCl1, @NonNull RConstraintLayout eventCl2,
      @NonNull RConstraintLayout eventCl3, @NonNull RTextView eventComboTv1,
      @NonNull ImageView eventCszjdIv, @NonNull ImageView eventCszjdIv1,
      @NonNull RConstraintLayout eventCszjdRl, @NonNull RecyclerView eventCszjdRv,
      @NonNull TextView eventCszjdTv, @NonNull TextView eventCszjdTv1,
      @NonNull TextView eventDirectionsTv1, @NonNull ImageView eventDkrlIv,
      @NonNull ImageView eventDkrlIv1, @NonNull RConstraintLayout eventDkrlRl,
      @NonNull TextView eventDkrlTv, @NonNull TextView eventDkrlTv1, @NonNull ImageView eventIv1,
      @NonNull TextView eventNameTv1, @NonNull TextView eventZkTv, @NonNull TextView titleTv,
      @NonNull TextView yesBsTv, @NonNull TextView yesFenTv, @NonNull TextView yesGsTv,
      @NonNull TextView yesMoreTv, @NonNull RConstraintLayout yesPmCl, @NonNull TextView yesPmTv,
      @NonNull TextView yesPmTv1, @NonNull TextView yesPsTv, @NonNull TextView yesQkTv,
      @NonNull RecyclerView yesRv, @NonNull TextView yesTimeTv, @NonNull TextView yesXhTv) {
    // Assigns every field exactly once; since all are final, a binding cannot be pointed at
    // different views later, and a fresh bind is needed after re-inflation.
    this.rootView = rootView;
    this.ceventReturnIv1 = ceventReturnIv1;
    this.eventBsfsIv = eventBsfsIv;
    this.eventBsfsTv = eventBsfsTv;
    this.eventBsjdIv = eventBsjdIv;
    this.eventBsjdPb = eventBsjdPb;
    this.eventBsjdTv = eventBsjdTv;
    this.eventBssjIv = eventBssjIv;
    this.eventBssjTv = eventBssjTv;
    this.eventBsxmIv = eventBsxmIv;
    this.eventBsxmTv = eventBsxmTv;
    this.eventCalendarRv = eventCalendarRv;
    this.eventCl1 = eventCl1;
    this.eventCl2 = eventCl2;
    this.eventCl3 = eventCl3;
    this.eventComboTv1 = eventComboTv1;
    this.eventCszjdIv = eventCszjdIv;
    this.eventCszjdIv1 = eventCszjdIv1;
    this.eventCszjdRl = eventCszjdRl;
    this.eventCszjdRv = eventCszjdRv;
    this.eventCszjdTv = eventCszjdTv;
    this.eventCszjdTv1 = eventCszjdTv1;
    this.eventDirectionsTv1 = eventDirectionsTv1;
    this.eventDkrlIv = eventDkrlIv;
    this.eventDkrlIv1 = eventDkrlIv1;
    this.eventDkrlRl = eventDkrlRl;
    this.eventDkrlTv = eventDkrlTv;
    this.eventDkrlTv1 = eventDkrlTv1;
    this.eventIv1 = eventIv1;
    this.eventNameTv1 = eventNameTv1;
    this.eventZkTv = eventZkTv;
    this.titleTv = titleTv;
    this.yesBsTv = yesBsTv;
    this.yesFenTv = yesFenTv;
    this.yesGsTv = yesGsTv;
    this.yesMoreTv = yesMoreTv;
    this.yesPmCl = yesPmCl;
    this.yesPmTv = yesPmTv;
    this.yesPmTv1 = yesPmTv1;
    this.yesPsTv = yesPsTv;
    this.yesQkTv = yesQkTv;
    this.yesRv = yesRv;
    this.yesTimeTv = yesTimeTv;
    this.yesXhTv = yesXhTv;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast; it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against
   * and are ignored; the caller adds the root to a container itself.
   */
  @NonNull
  public static YesRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater can build layout params that match that parent's type;
   * attachToParent only decides whether the root is also added to it.
   */
  @NonNull
  public static YesRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so the root returned here is
    // the layout's own root view and not the parent, which bind needs for its lookups and its
    // cast.
    View root = inflater.inflate(R.layout.yes_registered, parent, false);
    // When attachToParent is true the parent must be non-null; with a null parent the addView call
    // throws a NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id still throws even though the root may
    // already sit in the parent.
    return bind(root);
  }

  /**
   * Accepts a view that was inflated elsewhere, such as an item view or an included layout, as
   * long as it is a ConstraintLayout holding every required id; it does not inflate anything
   * itself.
   */
  @NonNull
  public static YesRegisteredBinding bind(@NonNull View rootView) {
    // Declared before the labeled block and updated before each lookup, so after a break it still
    // holds the id that failed and the error path can name it.
    int id;
    // Every break leaves this block and skips the return at its end, so control reaches the code
    // after the block only when some lookup came back null.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure; if both cevent_return_iv1
      // and yes_rv were missing, only cevent_return_iv1 would be reported.
      id = R.id.cevent_return_iv1;
      // findChildViewById returns null when no child carries the id, which triggers the break; its
      // result is generic, so a view found under the id but of an unrelated class fails with a
      // ClassCastException at this assignment instead.
      ImageView ceventReturnIv1 = ViewBindings.findChildViewById(rootView, id);
      if (ceventReturnIv1 == null) {
        break missingId;
      }

      id = R.id.event_bsfs_iv;
      ImageView eventBsfsIv = ViewBindings.findChildViewById(rootView, id);
      if (eventBsfsIv == null) {
        break missingId;
      }

      id = R.id.event_bsfs_tv;
      TextView eventBsfsTv = ViewBindings.findChildViewById(rootView, id);
      if (eventBsfsTv == null) {
        break missingId;
      }

      id = R.id.event_bsjd_iv;
      ImageView eventBsjdIv = ViewBindings.findChildViewById(rootView, id);
      if (eventBsjdIv == null) {
        break missingId;
      }

      id = R.id.event_bsjd_pb;
      // The lookup is the same as for plain views; only the declared type differs, and it is what
      // makes the layout's class for this id matter.
      NumberProgressBar eventBsjdPb = ViewBindings.findChildViewById(rootView, id);
      if (eventBsjdPb == null) {
        break missingId;
      }

      id = R.id.event_bsjd_tv;
      TextView eventBsjdTv = ViewBindings.findChildViewById(rootView, id);
      if (eventBsjdTv == null) {
        break missingId;
      }

      id = R.id.event_bssj_iv;
      ImageView eventBssjIv = ViewBindings.findChildViewById(rootView, id);
      if (eventBssjIv == null) {
        break missingId;
      }

      id = R.id.event_bssj_tv;
      TextView eventBssjTv = ViewBindings.findChildViewById(rootView, id);
      if (eventBssjTv == null) {
        break missingId;
      }

      id = R.id.event_bsxm_iv;
      ImageView eventBsxmIv = ViewBindings.findChildViewById(rootView, id);
      if (eventBsxmIv == null) {
        break missingId;
      }

      id = R.id.event_bsxm_tv;
      TextView eventBsxmTv = ViewBindings.findChildViewById(rootView, id);
      if (eventBsxmTv == null) {
        break missingId;
      }

      id = R.id.event_calendar_rv;
      // A RecyclerView found here may still be empty; bind checks only that the view exists, not
      // its adapter or contents.
      RecyclerView eventCalendarRv = ViewBindings.findChildViewById(rootView, id);
      if (eventCalendarRv == null) {
        break missingId;
      }

      id = R.id.event_cl1;
      ConstraintLayout eventCl1 = ViewBindings.findChildViewById(rootView, id);
      if (eventCl1 == null) {
        break missingId;
      }

      id = R.id.event_cl2;
      // Same null check as the others; RConstraintLayout extends ConstraintLayout, so this lookup
      // also fails through a cast if the layout declares a plain ConstraintLayout under event_cl2.
      RConstraintLayout eventCl2 = ViewBindings.findChildViewById(rootView, id);
      if (eventCl2 == null) {
        break missingId;
      }

      id = R.id.event_cl3;
      RConstraintLayout eventCl3 = ViewBindings.findChildViewById(rootView, id);
      if (eventCl3 == null) {
        break missingId;
      }

      id = R.id.event_combo_tv1;
      RTextView eventComboTv1 = ViewBindings.findChildViewById(rootView, id);
      if (eventComboTv1 == null) {
        break missingId;
      }

      id = R.id.event_cszjd_iv;
      ImageView eventCszjdIv = ViewBindings.findChildViewById(rootView, id);
      if (eventCszjdIv == null) {
        break missingId;
      }

      id = R.id.event_cszjd_iv1;
      ImageView eventCszjdIv1 = ViewBindings.findChildViewById(rootView, id);
      if (eventCszjdIv1 == null) {
        break missingId;
      }

      id = R.id.event_cszjd_rl;
      RConstraintLayout eventCszjdRl = ViewBindings.findChildViewById(rootView, id);
      if (eventCszjdRl == null) {
        break missingId;
      }

      id = R.id.event_cszjd_rv;
      RecyclerView eventCszjdRv = ViewBindings.findChildViewById(rootView, id);
      if (eventCszjdRv == null) {
        break missingId;
      }

      id = R.id.event_cszjd_tv;
      TextView eventCszjdTv = ViewBindings.findChildViewById(rootView, id);
      if (eventCszjdTv == null) {
        break missingId;
      }

      id = R.id.event_cszjd_tv1;
      TextView eventCszjdTv1 = ViewBindings.findChildViewById(rootView, id);
      if (eventCszjdTv1 == null) {
        break missingId;
      }

      id = R.id.event_directions_tv1;
      TextView eventDirectionsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (eventDirectionsTv1 == null) {
        break missingId;
      }

      id = R.id.event_dkrl_iv;
      ImageView eventDkrlIv = ViewBindings.findChildViewById(rootView, id);
      if (eventDkrlIv == null) {
        break missingId;
      }

      id = R.id.event_dkrl_iv1;
      ImageView eventDkrlIv1 = ViewBindings.findChildViewById(rootView, id);
      if (eventDkrlIv1 == null) {
        break missingId;
      }

      id = R.id.event_dkrl_rl;
      RConstraintLayout eventDkrlRl = ViewBindings.findChildViewById(rootView, id);
      if (eventDkrlRl == null) {
        break missingId;
      }

      id = R.id.event_dkrl_tv;
      TextView eventDkrlTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDkrlTv == null) {
        break missingId;
      }

      id = R.id.event_dkrl_tv1;
      TextView eventDkrlTv1 = ViewBindings.findChildViewById(rootView, id);
      if (eventDkrlTv1 == null) {
        break missingId;
      }

      id = R.id.event_iv1;
      ImageView eventIv1 = ViewBindings.findChildViewById(rootView, id);
      if (eventIv1 == null) {
        break missingId;
      }

      id = R.id.event_name_tv1;
      TextView eventNameTv1 = ViewBindings.findChildViewById(rootView, id);
      if (eventNameTv1 == null) {
        break missingId;
      }

      id = R.id.event_zk_tv;
      TextView eventZkTv = ViewBindings.findChildViewById(rootView, id);
      if (eventZkTv == null) {
        break missingId;
      }

      // The only id outside the event_ and yes_ prefixes; it is required like all the others, so a
      // layout without title_tv fails binding too.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.yes_bs_tv;
      TextView yesBsTv = ViewBindings.findChildViewById(rootView, id);
      if (yesBsTv == null) {
        break missingId;
      }

      id = R.id.yes_fen_tv;
      TextView yesFenTv = ViewBindings.findChildViewById(rootView, id);
      if (yesFenTv == null) {
        break missingId;
      }

      id = R.id.yes_gs_tv;
      TextView yesGsTv = ViewBindings.findChildViewById(rootView, id);
      if (yesGsTv == null) {
        break missingId;
      }

      id = R.id.yes_more_tv;
      TextView yesMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (yesMoreTv == null) {
        break missingId;
      }

      id = R.id.yes_pm_cl;
      RConstraintLayout yesPmCl = ViewBindings.findChildViewById(rootView, id);
      if (yesPmCl == null) {
        break missingId;
      }

      id = R.id.yes_pm_tv;
      TextView yesPmTv = ViewBindings.findChildViewById(rootView, id);
      if (yesPmTv == null) {
        break missingId;
      }

      id = R.id.yes_pm_tv1;
      TextView yesPmTv1 = ViewBindings.findChildViewById(rootView, id);
      if (yesPmTv1 == null) {
        break missingId;
      }

      id = R.id.yes_ps_tv;
      TextView yesPsTv = ViewBindings.findChildViewById(rootView, id);
      if (yesPsTv == null) {
        break missingId;
      }

      id = R.id.yes_qk_tv;
      TextView yesQkTv = ViewBindings.findChildViewById(rootView, id);
      if (yesQkTv == null) {
        break missingId;
      }

      id = R.id.yes_rv;
      // Last of the three RecyclerView lookups; from here only yes_time_tv and yes_xh_tv remain
      // before construction.
      RecyclerView yesRv = ViewBindings.findChildViewById(rootView, id);
      if (yesRv == null) {
        break missingId;
      }

      id = R.id.yes_time_tv;
      TextView yesTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (yesTimeTv == null) {
        break missingId;
      }

      id = R.id.yes_xh_tv;
      // Final lookup; when it succeeds, all 43 views are known to be non-null and construction can
      // go ahead.
      TextView yesXhTv = ViewBindings.findChildViewById(rootView, id);
      if (yesXhTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root itself to be a
      // ConstraintLayout, so any other root type fails here with a ClassCastException, not through
      // the missing-id path below.
      return new YesRegisteredBinding((ConstraintLayout) rootView, ceventReturnIv1, eventBsfsIv,
          eventBsfsTv, eventBsjdIv, eventBsjdPb, eventBsjdTv, eventBssjIv, eventBssjTv, eventBsxmIv,
          eventBsxmTv, eventCalendarRv, eventCl1, eventCl2, eventCl3, eventComboTv1, eventCszjdIv,
          eventCszjdIv1, eventCszjdRl, eventCszjdRv, eventCszjdTv, eventCszjdTv1,
          eventDirectionsTv1, eventDkrlIv, eventDkrlIv1, eventDkrlRl, eventDkrlTv, eventDkrlTv1,
          eventIv1, eventNameTv1, eventZkTv, titleTv, yesBsTv, yesFenTv, yesGsTv, yesMoreTv,
          yesPmCl, yesPmTv, yesPmTv1, yesPsTv, yesQkTv, yesRv, yesTimeTv, yesXhTv);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form. For example, a
    // missing yes_rv gives "com.zenbeza.aiyou:id/yes_rv".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException. Its message has the form "Missing
    // required view with ID: com.zenbeza.aiyou:id/yes_rv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
