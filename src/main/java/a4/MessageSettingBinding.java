// Written by hand to match the output of the view binding generator for res/layout/message_setting.xml.
package a4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.alsavik.live.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the four notification switches of the message_setting layout. The root passed to bind is
 * cast to LinearLayout, so a layout whose root is another type would fail with a
 * ClassCastException.
 */
public final class MessageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat sbPostLike;

  @NonNull
  public final SwitchCompat sbUserFollow;

  @NonNull
  public final SwitchCompat sbSystemMessage;

  @NonNull
  public final SwitchCompat sbImMessage;

  /**
   * Receives views that bind has already found. The constructor is private, so instances come only
   * from bind or inflate.
   */
  private MessageSettingBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat sbPostLike, @NonNull SwitchCompat sbUserFollow, @NonNull SwitchCompat sbSystemMessage, @NonNull SwitchCompat sbImMessage) {
    this.rootView = rootView;
    this.sbPostLike = sbPostLike;
    this.sbUserFollow = sbUserFollow;
    this.sbSystemMessage = sbSystemMessage;
    this.sbImMessage = sbImMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, and the root is then added by hand. This
    // way bind gets the layout's own root rather than the parent. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.message_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, in the order post like, user follow, system
    // message, IM message. A break therefore leaves id naming the first switch that was not found.
    missingId: {
      id = R.id.sb_post_like;
      SwitchCompat sbPostLike = ViewBindings.findChildViewById(rootView, id);
      if (sbPostLike == null) {
        break missingId;
      }

      id = R.id.sb_user_follow;
      SwitchCompat sbUserFollow = ViewBindings.findChildViewById(rootView, id);
      if (sbUserFollow == null) {
        break missingId;
      }

      id = R.id.sb_system_message;
      SwitchCompat sbSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (sbSystemMessage == null) {
        break missingId;
      }

      id = R.id.sb_im_message;
      SwitchCompat sbImMessage = ViewBindings.findChildViewById(rootView, id);
      if (sbImMessage == null) {
        break missingId;
      }

      return new MessageSettingBinding((LinearLayout) rootView, sbPostLike, sbUserFollow, sbSystemMessage, sbImMessage);
    }
    // The failing numeric id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
