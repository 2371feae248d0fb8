/*
 * Gives typed access to the twenty-one required child views of the fragment_body_fat_scale1
 * layout, whose root is a ScrollView. Both inflate overloads produce the tree and pass its root to
 * bind. bind looks the views up by id in a fixed order and stops at the first one it cannot find.
 * Besides platform and AndroidX widgets, the fields include the app's own CircularProgressView and
 * MyNoPaddingTextView types. A view under one of those ids whose class differs from its field's
 * type fails the cast at assignment.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.CircularProgressView;
import com.zenbeza.aiyou.ui.widget.MyNoPaddingTextView;

public final class FragmentBodyFatScale1Binding implements ViewBinding {
  /**
   * Typed ScrollView because bind casts the root to that class; getRoot returns it for the caller
   * to show or attach.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout tzcCl;

  @NonNull
  public final ConstraintLayout tzcCl1;

  @NonNull
  public final ConstraintLayout tzcCl2;

  /**
   * Declared as the app's CircularProgressView, so the layout must place that class, or a
   * subclass, under tzc_cpv.
   */
  @NonNull
  public final CircularProgressView tzcCpv;

  @NonNull
  public final ImageView tzcIv;

  @NonNull
  public final ImageView tzcIv1;

  @NonNull
  public final ImageView tzcIv2;

  @NonNull
  public final ImageView tzcIv3;

  @NonNull
  public final TextView tzcKgTv;

  @NonNull
  public final TextView tzcKgTv1;

  @NonNull
  public final TextView tzcKgTv2;

  /**
   * A RelativeLayout, not a LinearLayout; the lookup in bind casts to this type.
   */
  @NonNull
  public final RelativeLayout tzcLl;

  @NonNull
  public final ImageView tzcNameIv;

  @NonNull
  public final TextView tzcNameTv;

  @NonNull
  public final RecyclerView tzcRv;

  @NonNull
  public final RecyclerView tzcRv1;

  /**
   * tzcScoreLabel and tzcTvScore share the MyNoPaddingTextView type and are two separate views
   * under different ids.
   */
  @NonNull
  public final MyNoPaddingTextView tzcScoreLabel;

  @NonNull
  public final TextView tzcTimeTv;

  @NonNull
  public final TextView tzcTv;

  /**
   * Kept as AppCompatTextView, unlike the plain TextView fields, so this view must be that class
   * or a subclass.
   */
  @NonNull
  public final AppCompatTextView tzcTv4;

  @NonNull
  public final MyNoPaddingTextView tzcTvScore;

  /**
   * Private; bind passes these arguments in the same order as they are declared, and only after
   * every lookup has returned non-null.
   */
  private FragmentBodyFatScale1Binding(@NonNull ScrollView rootView, @NonNull ConstraintLayout tzcCl,
      @NonNull ConstraintLayout tzcCl1, @NonNull ConstraintLayout tzcCl2,
      @NonNull CircularProgressView tzcCpv, @NonNull ImageView tzcIv, @NonNull ImageView tzcIv1,
      @NonNull ImageView tzcIv2, @NonNull ImageView tzcIv3, @NonNull TextView tzcKgTv,
      @NonNull TextView tzcKgTv1, @NonNull TextView tzcKgTv2, @NonNull RelativeLayout tzcLl,
      @NonNull ImageView tzcNameIv, @NonNull TextView tzcNameTv, @NonNull RecyclerView tzcRv,
      @NonNull RecyclerView tzcRv1, @NonNull MyNoPaddingTextView tzcScoreLabel,
      @NonNull TextView tzcTimeTv, @NonNull TextView tzcTv, @NonNull AppCompatTextView tzcTv4,
      @NonNull MyNoPaddingTextView tzcTvScore) {
    this.rootView = rootView;
    this.tzcCl = tzcCl;
    this.tzcCl1 = tzcCl1;
    this.tzcCl2 = tzcCl2;
    this.tzcCpv = tzcCpv;
    this.tzcIv = tzcIv;
    this.tzcIv1 = tzcIv1;
    this.tzcIv2 = tzcIv2;
    this.tzcIv3 = tzcIv3;
    this.tzcKgTv = tzcKgTv;
    this.tzcKgTv1 = tzcKgTv1;
    this.tzcKgTv2 = tzcKgTv2;
    this.tzcLl = tzcLl;
    this.tzcNameIv = tzcNameIv;
    this.tzcNameTv = tzcNameTv;
    this.tzcRv = tzcRv;
    this.tzcRv1 = tzcRv1;
    this.tzcScoreLabel = tzcScoreLabel;
    this.tzcTimeTv = tzcTimeTv;
    this.tzcTv = tzcTv;
    this.tzcTv4 = tzcTv4;
    this.tzcTvScore = tzcTvScore;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBodyFatScale1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodyFatScale1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ScrollView root; with true it would return
    // parent and the cast in bind would fail.
    View root = inflater.inflate(R.layout.fragment_body_fat_scale1, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodyFatScale1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared, and each one sets id first. If everything
    // up to tzc_rv1 exists but tzc_score_label is missing, the break leaves id equal to
    // R.id.tzc_score_label, and the last four lookups never run.
    missingId: {
      id = R.id.tzc_cl;
      ConstraintLayout tzcCl = ViewBindings.findChildViewById(rootView, id);
      if (tzcCl == null) {
        break missingId;
      }

      id = R.id.tzc_cl1;
      ConstraintLayout tzcCl1 = ViewBindings.findChildViewById(rootView, id);
      if (tzcCl1 == null) {
        break missingId;
      }

      id = R.id.tzc_cl2;
      ConstraintLayout tzcCl2 = ViewBindings.findChildViewById(rootView, id);
      if (tzcCl2 == null) {
        break missingId;
      }

      id = R.id.tzc_cpv;
      // The generic lookup returns whatever view carries tzc_cpv; assigning it to
      // CircularProgressView inserts the cast that checks its class.
      CircularProgressView tzcCpv = ViewBindings.findChildViewById(rootView, id);
      if (tzcCpv == null) {
        break missingId;
      }

      id = R.id.tzc_iv;
      ImageView tzcIv = ViewBindings.findChildViewById(rootView, id);
      if (tzcIv == null) {
        break missingId;
      }

      id = R.id.tzc_iv1;
      ImageView tzcIv1 = ViewBindings.findChildViewById(rootView, id);
      if (tzcIv1 == null) {
        break missingId;
      }

      id = R.id.tzc_iv2;
      ImageView tzcIv2 = ViewBindings.findChildViewById(rootView, id);
      if (tzcIv2 == null) {
        break missingId;
      }

      id = R.id.tzc_iv3;
      ImageView tzcIv3 = ViewBindings.findChildViewById(rootView, id);
      if (tzcIv3 == null) {
        break missingId;
      }

      id = R.id.tzc_kg_tv;
      TextView tzcKgTv = ViewBindings.findChildViewById(rootView, id);
      if (tzcKgTv == null) {
        break missingId;
      }

      id = R.id.tzc_kg_tv1;
      TextView tzcKgTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tzcKgTv1 == null) {
        break missingId;
      }

      id = R.id.tzc_kg_tv2;
      TextView tzcKgTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tzcKgTv2 == null) {
        break missingId;
      }

      id = R.id.tzc_ll;
      RelativeLayout tzcLl = ViewBindings.findChildViewById(rootView, id);
      if (tzcLl == null) {
        break missingId;
      }

      id = R.id.tzc_name_iv;
      ImageView tzcNameIv = ViewBindings.findChildViewById(rootView, id);
      if (tzcNameIv == null) {
        break missingId;
      }

      id = R.id.tzc_name_tv;
      TextView tzcNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tzcNameTv == null) {
        break missingId;
      }

      id = R.id.tzc_rv;
      RecyclerView tzcRv = ViewBindings.findChildViewById(rootView, id);
      if (tzcRv == null) {
        break missingId;
      }

      id = R.id.tzc_rv1;
      RecyclerView tzcRv1 = ViewBindings.findChildViewById(rootView, id);
      if (tzcRv1 == null) {
        break missingId;
      }

      id = R.id.tzc_score_label;
      MyNoPaddingTextView tzcScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (tzcScoreLabel == null) {
        break missingId;
      }

      id = R.id.tzc_time_tv;
      TextView tzcTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (tzcTimeTv == null) {
        break missingId;
      }

      id = R.id.tzc_tv;
      TextView tzcTv = ViewBindings.findChildViewById(rootView, id);
      if (tzcTv == null) {
        break missingId;
      }

      id = R.id.tzc_tv4;
      AppCompatTextView tzcTv4 = ViewBindings.findChildViewById(rootView, id);
      if (tzcTv4 == null) {
        break missingId;
      }

      id = R.id.tzc_tv_score;
      MyNoPaddingTextView tzcTvScore = ViewBindings.findChildViewById(rootView, id);
      if (tzcTvScore == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed, so no field of the new instance is null.
      return new FragmentBodyFatScale1Binding((ScrollView) rootView, tzcCl, tzcCl1, tzcCl2, tzcCpv,
          tzcIv, tzcIv1, tzcIv2, tzcIv3, tzcKgTv, tzcKgTv1, tzcKgTv2, tzcLl, tzcNameIv, tzcNameTv,
          tzcRv, tzcRv1, tzcScoreLabel, tzcTimeTv, tzcTv, tzcTv4, tzcTvScore);
    }
    // Resolves the failing id to its resource name for the message; the exception then propagates
    // to the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
