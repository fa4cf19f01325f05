// Written by hand to match the output of the view binding generator for res/layout/activity_my.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.alsavik.live.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the activity_my layout: a LinearLayout root with six required text views for user info,
 * settings, follow, fans, message setting and account deletion.
 */
public final class ActivityMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvMessageSetting;

  @NonNull
  public final TextView tvDeleteAccount;

  private ActivityMyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUserInfo, @NonNull TextView tvSettings, @NonNull TextView tvFollow, @NonNull TextView tvFans, @NonNull TextView tvMessageSetting, @NonNull TextView tvDeleteAccount) {
    this.rootView = rootView;
    this.tvUserInfo = tvUserInfo;
    this.tvSettings = tvSettings;
    this.tvFollow = tvFollow;
    this.tvFans = tvFans;
    this.tvMessageSetting = tvMessageSetting;
    this.tvDeleteAccount = tvDeleteAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent from which to create layout params for the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call, which then returns the inflated root that bind
    // needs rather than the parent.
    View root = inflater.inflate(R.layout.activity_my, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The six lookups run in field order; the first null ends the block with id naming that view.
    missingId: {
      id = R.id.tv_user_info;
      // A view with this id that is not a TextView throws ClassCastException at this assignment,
      // as the generic result is cast here.
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_message_setting;
      TextView tvMessageSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSetting == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityMyBinding((LinearLayout) rootView, tvUserInfo, tvSettings, tvFollow, tvFans, tvMessageSetting, tvDeleteAccount);
    }
    // Example: if tv_fans is absent, the first three lookups succeed and id becomes R.id.tv_fans.
    // tv_message_setting and tv_delete_account are never searched, and the message names tv_fans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
