package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

/**
 * Holds one typed reference per id-bearing view of the activity_skip_course_details layout.
 * Instances come only from bind, which throws before construction if any view is absent, so every
 * field is non-null.
 */
public final class ActivitySkipCourseDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView courseCommentRv;

  @NonNull
  public final TextView courseCommentTv;

  @NonNull
  public final ImageView courseDetailsIv;

  @NonNull
  public final TextView courseDetailsNameTv;

  @NonNull
  public final ImageView courseDetailsPhoneIv;

  @NonNull
  public final LinearLayout courseDetailsPhoneLl;

  @NonNull
  public final TextView courseDetailsPhoneTv;

  @NonNull
  public final TextView courseDetailsSelectTv;

  @NonNull
  public final View courseDetailsView;

  @NonNull
  public final View courseDetailsView1;

  @NonNull
  public final View courseDetailsView2;

  @NonNull
  public final View courseDetailsView3;

  @NonNull
  public final View courseDetailsView4;

  @NonNull
  public final TextView courseIntroduction1Tv;

  @NonNull
  public final TextView courseIntroductionTv;

  @NonNull
  public final RecyclerView courseListRv;

  @NonNull
  public final TextView courseListTv;

  @NonNull
  public final TextView learnInStoreTv;

  @NonNull
  public final LinearLayout learningMethodLl;

  /**
   * This is a nested binding for the included title layout, built from the include's root view
   * during bind, not a view.
   */
  @NonNull
  public final LayoutTitleBinding mIcTitle;

  @NonNull
  public final TextView registerNowTv;

  @NonNull
  public final LinearLayout registeredLl;

  @NonNull
  public final ImageView skipCollectIv;

  @NonNull
  public final LinearLayout skipCollectLl;

  @NonNull
  public final LinearLayout skipCommentLl;

  @NonNull
  public final TextView skipTime1Tv;

  @NonNull
  public final ImageView skipTimeIv;

  @NonNull
  public final RelativeLayout skipTimeRl;

  @NonNull
  public final TextView skipTimeTv;

  @NonNull
  public final TextView studyingAtHomeTv;

  private ActivitySkipCourseDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView courseCommentRv, @NonNull TextView courseCommentTv,
      @NonNull ImageView courseDetailsIv, @NonNull TextView courseDetailsNameTv,
      @NonNull ImageView courseDetailsPhoneIv, @NonNull LinearLayout courseDetailsPhoneLl,
      @NonNull TextView courseDetailsPhoneTv, @NonNull TextView courseDetailsSelectTv,
      @NonNull View courseDetailsView, @NonNull View courseDetailsView1,
      @NonNull View courseDetailsView2, @NonNull View courseDetailsView3,
      @NonNull View courseDetailsView4, @NonNull TextView courseIntroduction1Tv,
      @NonNull TextView courseIntroductionTv, @NonNull RecyclerView courseListRv,
      @NonNull TextView courseListTv, @NonNull TextView learnInStoreTv,
      @NonNull LinearLayout learningMethodLl, @NonNull LayoutTitleBinding mIcTitle,
      @NonNull TextView registerNowTv, @NonNull LinearLayout registeredLl,
      @NonNull ImageView skipCollectIv, @NonNull LinearLayout skipCollectLl,
      @NonNull LinearLayout skipCommentLl, @NonNull TextView skipTime1Tv,
      @NonNull ImageView skipTimeIv, @NonNull RelativeLayout skipTimeRl,
      @NonNull TextView skipTimeTv, @NonNull TextView studyingAtHomeTv) {
    this.rootView = rootView;
    this.courseCommentRv = courseCommentRv;
    this.courseCommentTv = courseCommentTv;
    this.courseDetailsIv = courseDetailsIv;
    this.courseDetailsNameTv = courseDetailsNameTv;
    this.courseDetailsPhoneIv = courseDetailsPhoneIv;
    this.courseDetailsPhoneLl = courseDetailsPhoneLl;
    this.courseDetailsPhoneTv = courseDetailsPhoneTv;
    this.courseDetailsSelectTv = courseDetailsSelectTv;
    this.courseDetailsView = courseDetailsView;
    this.courseDetailsView1 = courseDetailsView1;
    this.courseDetailsView2 = courseDetailsView2;
    this.courseDetailsView3 = courseDetailsView3;
    this.courseDetailsView4 = courseDetailsView4;
    this.courseIntroduction1Tv = courseIntroduction1Tv;
    this.courseIntroductionTv = courseIntroductionTv;
    this.courseListRv = courseListRv;
    this.courseListTv = courseListTv;
    this.learnInStoreTv = learnInStoreTv;
    this.learningMethodLl = learningMethodLl;
    this.mIcTitle = mIcTitle;
    this.registerNowTv = registerNowTv;
    this.registeredLl = registeredLl;
    this.skipCollectIv = skipCollectIv;
    this.skipCollectLl = skipCollectLl;
    this.skipCommentLl = skipCommentLl;
    this.skipTime1Tv = skipTime1Tv;
    this.skipTimeIv = skipTimeIv;
    this.skipTimeRl = skipTimeRl;
    this.skipTimeTv = skipTimeTv;
    this.studyingAtHomeTv = studyingAtHomeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params have nothing to resolve against. This suits
   * setContentView, which supplies its own.
   */
  @NonNull
  public static ActivitySkipCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, or addView throws
   * NullPointerException after inflation.
   */
  @NonNull
  public static ActivitySkipCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attaching is deferred, so LayoutInflater can build the root's
    // LayoutParams for that parent type. The inflater is never told to attach, so only this method
    // adds the view.
    View root = inflater.inflate(R.layout.activity_skip_course_details, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so it stays in the parent even if bind then throws for
      // a missing id.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's RelativeLayout root, or the cast at construction throws
   * ClassCastException. A view found under an id but of another class also throws
   * ClassCastException at its assignment.
   */
  @NonNull
  public static ActivitySkipCourseDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores id before searching, so a break leaves id at the first view not found,
    // and the exception below names it. When several views are absent, only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.course_comment_rv;
      RecyclerView courseCommentRv = ViewBindings.findChildViewById(rootView, id);
      if (courseCommentRv == null) {
        break missingId;
      }

      id = R.id.course_comment_tv;
      TextView courseCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (courseCommentTv == null) {
        break missingId;
      }

      id = R.id.course_details_iv;
      ImageView courseDetailsIv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsIv == null) {
        break missingId;
      }

      id = R.id.course_details_name_tv;
      TextView courseDetailsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsNameTv == null) {
        break missingId;
      }

      id = R.id.course_details_phone_iv;
      ImageView courseDetailsPhoneIv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsPhoneIv == null) {
        break missingId;
      }

      id = R.id.course_details_phone_ll;
      LinearLayout courseDetailsPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsPhoneLl == null) {
        break missingId;
      }

      id = R.id.course_details_phone_tv;
      TextView courseDetailsPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsPhoneTv == null) {
        break missingId;
      }

      id = R.id.course_details_select_tv;
      TextView courseDetailsSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsSelectTv == null) {
        break missingId;
      }

      id = R.id.course_details_view;
      View courseDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsView == null) {
        break missingId;
      }

      id = R.id.course_details_view1;
      View courseDetailsView1 = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsView1 == null) {
        break missingId;
      }

      id = R.id.course_details_view2;
      View courseDetailsView2 = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsView2 == null) {
        break missingId;
      }

      id = R.id.course_details_view3;
      View courseDetailsView3 = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsView3 == null) {
        break missingId;
      }

      id = R.id.course_details_view4;
      View courseDetailsView4 = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsView4 == null) {
        break missingId;
      }

      id = R.id.course_introduction1_tv;
      TextView courseIntroduction1Tv = ViewBindings.findChildViewById(rootView, id);
      if (courseIntroduction1Tv == null) {
        break missingId;
      }

      id = R.id.course_introduction_tv;
      TextView courseIntroductionTv = ViewBindings.findChildViewById(rootView, id);
      if (courseIntroductionTv == null) {
        break missingId;
      }

      id = R.id.course_list_rv;
      RecyclerView courseListRv = ViewBindings.findChildViewById(rootView, id);
      if (courseListRv == null) {
        break missingId;
      }

      id = R.id.course_list_tv;
      TextView courseListTv = ViewBindings.findChildViewById(rootView, id);
      if (courseListTv == null) {
        break missingId;
      }

      id = R.id.learn_in_store_tv;
      TextView learnInStoreTv = ViewBindings.findChildViewById(rootView, id);
      if (learnInStoreTv == null) {
        break missingId;
      }

      id = R.id.learning_method_ll;
      LinearLayout learningMethodLl = ViewBindings.findChildViewById(rootView, id);
      if (learningMethodLl == null) {
        break missingId;
      }

      // This is looked up as a plain View because the include's root goes to the nested binding
      // rather than into a field.
      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind never receives null. Any exception
      // it throws for its own missing views propagates unchanged.
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.register_now_tv;
      TextView registerNowTv = ViewBindings.findChildViewById(rootView, id);
      if (registerNowTv == null) {
        break missingId;
      }

      id = R.id.registered_ll;
      LinearLayout registeredLl = ViewBindings.findChildViewById(rootView, id);
      if (registeredLl == null) {
        break missingId;
      }

      id = R.id.skip_collect_iv;
      ImageView skipCollectIv = ViewBindings.findChildViewById(rootView, id);
      if (skipCollectIv == null) {
        break missingId;
      }

      id = R.id.skip_collect_ll;
      LinearLayout skipCollectLl = ViewBindings.findChildViewById(rootView, id);
      if (skipCollectLl == null) {
        break missingId;
      }

      id = R.id.skip_comment_ll;
      LinearLayout skipCommentLl = ViewBindings.findChildViewById(rootView, id);
      if (skipCommentLl == null) {
        break missingId;
      }

      id = R.id.skip_time1_tv;
      TextView skipTime1Tv = ViewBindings.findChildViewById(rootView, id);
      if (skipTime1Tv == null) {
        break missingId;
      }

      id = R.id.skip_time_iv;
      ImageView skipTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (skipTimeIv == null) {
        break missingId;
      }

      id = R.id.skip_time_rl;
      RelativeLayout skipTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (skipTimeRl == null) {
        break missingId;
      }

      id = R.id.skip_time_tv;
      TextView skipTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTimeTv == null) {
        break missingId;
      }

      id = R.id.studying_at_home_tv;
      TextView studyingAtHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (studyingAtHomeTv == null) {
        break missingId;
      }

      // Same-typed arguments are matched by position, so swapping two TextViews here still
      // compiles but binds each field to the wrong view.
      return new ActivitySkipCourseDetailsBinding((RelativeLayout) rootView, courseCommentRv,
          courseCommentTv, courseDetailsIv, courseDetailsNameTv, courseDetailsPhoneIv,
          courseDetailsPhoneLl, courseDetailsPhoneTv, courseDetailsSelectTv, courseDetailsView,
          courseDetailsView1, courseDetailsView2, courseDetailsView3, courseDetailsView4,
          courseIntroduction1Tv, courseIntroductionTv, courseListRv, courseListTv, learnInStoreTv,
          learningMethodLl, binding_mIcTitle, registerNowTv, registeredLl, skipCollectIv,
          skipCollectLl, skipCommentLl, skipTime1Tv, skipTimeIv, skipTimeRl, skipTimeTv,
          studyingAtHomeTv);
    }
    // The id always comes from R, so the name has package:type/entry form, e.g.
    // "com.zenbeza.aiyou:id/skip_time_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // This throws rather than returning null, so a caller either gets a fully populated binding or
    // an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
