/*
 * Wraps a view tree with a ConstraintLayout root and nine nested item bindings: one button and
 * eight lottery entries numbered 0 to 7. Either inflate overload builds the tree and hands it to
 * bind. bind finds each include by id, wraps it in a ListItemLuckyDrawBinding, and only then
 * constructs the object; bind can also be called on a tree inflated elsewhere. getRoot returns the
 * same view that bind received.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class LayoutLuckyDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListItemLuckyDrawBinding includeButton;

  /**
   * includeLottery0 to includeLottery7 follow ids include_lottery0 to include_lottery7 in order,
   * so field n here comes from id include_lotteryn in bind.
   */
  @NonNull
  public final ListItemLuckyDrawBinding includeLottery0;

  @NonNull
  public final ListItemLuckyDrawBinding includeLottery1;

  @NonNull
  public final ListItemLuckyDrawBinding includeLottery2;

  @NonNull
  public final ListItemLuckyDrawBinding includeLottery3;

  @NonNull
  public final ListItemLuckyDrawBinding includeLottery4;

  @NonNull
  public final ListItemLuckyDrawBinding includeLottery5;

  @NonNull
  public final ListItemLuckyDrawBinding includeLottery6;

  @NonNull
  public final ListItemLuckyDrawBinding includeLottery7;

  /**
   * Private, so a binding only comes from bind once every include has been found; the arguments
   * are stored as given.
   */
  private LayoutLuckyDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListItemLuckyDrawBinding includeButton,
      @NonNull ListItemLuckyDrawBinding includeLottery0,
      @NonNull ListItemLuckyDrawBinding includeLottery1,
      @NonNull ListItemLuckyDrawBinding includeLottery2,
      @NonNull ListItemLuckyDrawBinding includeLottery3,
      @NonNull ListItemLuckyDrawBinding includeLottery4,
      @NonNull ListItemLuckyDrawBinding includeLottery5,
      @NonNull ListItemLuckyDrawBinding includeLottery6,
      @NonNull ListItemLuckyDrawBinding includeLottery7) {
    this.rootView = rootView;
    this.includeButton = includeButton;
    this.includeLottery0 = includeLottery0;
    this.includeLottery1 = includeLottery1;
    this.includeLottery2 = includeLottery2;
    this.includeLottery3 = includeLottery3;
    this.includeLottery4 = includeLottery4;
    this.includeLottery5 = includeLottery5;
    this.includeLottery6 = includeLottery6;
    this.includeLottery7 = includeLottery7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and the caller must add getRoot to a
   * view tree itself.
   */
  @NonNull
  public static LayoutLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only to give the root matching layout params. addView then
   * attaches the root when attachToParent is true, which fails with NullPointerException if parent
   * is null.
   */
  @NonNull
  public static LayoutLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lucky_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the button include first, then lottery 0 to 7; the first miss ends the block, so later
   * ids go untried. If include_lottery3 is absent, id still holds R.id.include_lottery3 at the
   * break and the message ends with :id/include_lottery3.
   */
  @NonNull
  public static LayoutLuckyDrawBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.include_button;
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before the next id is tried,
      // so nested lookups run interleaved with this method's own.
      ListItemLuckyDrawBinding binding_includeButton = ListItemLuckyDrawBinding.bind(includeButton);

      id = R.id.include_lottery0;
      View includeLottery0 = ViewBindings.findChildViewById(rootView, id);
      if (includeLottery0 == null) {
        break missingId;
      }
      ListItemLuckyDrawBinding binding_includeLottery0 = ListItemLuckyDrawBinding.bind(includeLottery0);

      id = R.id.include_lottery1;
      View includeLottery1 = ViewBindings.findChildViewById(rootView, id);
      if (includeLottery1 == null) {
        break missingId;
      }
      ListItemLuckyDrawBinding binding_includeLottery1 = ListItemLuckyDrawBinding.bind(includeLottery1);

      id = R.id.include_lottery2;
      View includeLottery2 = ViewBindings.findChildViewById(rootView, id);
      if (includeLottery2 == null) {
        break missingId;
      }
      ListItemLuckyDrawBinding binding_includeLottery2 = ListItemLuckyDrawBinding.bind(includeLottery2);

      id = R.id.include_lottery3;
      View includeLottery3 = ViewBindings.findChildViewById(rootView, id);
      if (includeLottery3 == null) {
        break missingId;
      }
      ListItemLuckyDrawBinding binding_includeLottery3 = ListItemLuckyDrawBinding.bind(includeLottery3);

      id = R.id.include_lottery4;
      View includeLottery4 = ViewBindings.findChildViewById(rootView, id);
      if (includeLottery4 == null) {
        break missingId;
      }
      ListItemLuckyDrawBinding binding_includeLottery4 = ListItemLuckyDrawBinding.bind(includeLottery4);

      id = R.id.include_lottery5;
      View includeLottery5 = ViewBindings.findChildViewById(rootView, id);
      if (includeLottery5 == null) {
        break missingId;
      }
      ListItemLuckyDrawBinding binding_includeLottery5 = ListItemLuckyDrawBinding.bind(includeLottery5);

      id = R.id.include_lottery6;
      View includeLottery6 = ViewBindings.findChildViewById(rootView, id);
      if (includeLottery6 == null) {
        break missingId;
      }
      ListItemLuckyDrawBinding binding_includeLottery6 = ListItemLuckyDrawBinding.bind(includeLottery6);

      id = R.id.include_lottery7;
      View includeLottery7 = ViewBindings.findChildViewById(rootView, id);
      if (includeLottery7 == null) {
        break missingId;
      }
      ListItemLuckyDrawBinding binding_includeLottery7 = ListItemLuckyDrawBinding.bind(includeLottery7);

      // The cast requires the root view to be a ConstraintLayout; any other type throws
      // ClassCastException here, even after all nine includes were found.
      return new LayoutLuckyDrawBinding((ConstraintLayout) rootView, binding_includeButton,
          binding_includeLottery0, binding_includeLottery1, binding_includeLottery2,
          binding_includeLottery3, binding_includeLottery4, binding_includeLottery5,
          binding_includeLottery6, binding_includeLottery7);
    }
    // Reached only through a break, when id holds the lookup that came back null; getResourceName
    // turns that integer into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
