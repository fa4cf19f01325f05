// Written by hand to match the output of the view binding generator for res/layout/activity_main.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.alsavik.live.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the activity_main layout, whose root is a FrameLayout, to its home list, message icon,
 * match and my text views, and banner container. All five are required.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final ImageView ivNavMessage;

  @NonNull
  public final TextView tvNavMatch;

  @NonNull
  public final TextView tvNavMy;

  /**
   * A second FrameLayout inside the root, found by fl_banner like the other children.
   */
  @NonNull
  public final FrameLayout flBanner;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvHome, @NonNull ImageView ivNavMessage, @NonNull TextView tvNavMatch, @NonNull TextView tvNavMy, @NonNull FrameLayout flBanner) {
    this.rootView = rootView;
    this.rvHome = rvHome;
    this.ivNavMessage = ivNavMessage;
    this.tvNavMatch = tvNavMatch;
    this.tvNavMy = tvNavMy;
    this.flBanner = flBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because inflating with attach true
    // returns the parent and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block by break skips the constructor and reaches the throw with id still set to
    // the missing view.
    missingId: {
      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.iv_nav_message;
      // The generic lookup is cast at this assignment, so a view with this id that is not an
      // ImageView throws ClassCastException here.
      ImageView ivNavMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivNavMessage == null) {
        break missingId;
      }

      id = R.id.tv_nav_match;
      TextView tvNavMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvNavMatch == null) {
        break missingId;
      }

      id = R.id.tv_nav_my;
      TextView tvNavMy = ViewBindings.findChildViewById(rootView, id);
      if (tvNavMy == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed.
      return new ActivityMainBinding((FrameLayout) rootView, rvHome, ivNavMessage, tvNavMatch, tvNavMy, flBanner);
    }
    // Example: if only fl_banner is absent, all four earlier lookups pass, id ends as
    // R.id.fl_banner, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
