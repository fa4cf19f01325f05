// Written by hand to match the output of the view binding generator for res/layout/view_im_banner.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binding for view_im_banner: a LinearLayout root with an ImageView and two TextViews, each
 * required and found once in bind.
 */
public final class ViewImBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBannerAvatar;

  @NonNull
  public final TextView tvBannerName;

  @NonNull
  public final TextView tvBannerContent;

  /**
   * Private; only bind builds instances, passing views it has already checked for null.
   */
  private ViewImBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBannerAvatar, @NonNull TextView tvBannerName, @NonNull TextView tvBannerContent) {
    this.rootView = rootView;
    this.ivBannerAvatar = ivBannerAvatar;
    this.tvBannerName = tvBannerName;
    this.tvBannerContent = tvBannerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs; a non-null parent
    // still supplies matching layout params.
    View root = inflater.inflate(R.layout.view_im_banner, parent, false);
    // Added to the parent by hand; a true flag with a null parent throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Three lookups in field order, each setting id first. Example: the avatar and name are found
    // but tv_banner_content is missing, so the block exits with id = R.id.tv_banner_content.
    missingId: {
      id = R.id.iv_banner_avatar;
      ImageView ivBannerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerAvatar == null) {
        break missingId;
      }

      id = R.id.tv_banner_name;
      TextView tvBannerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerName == null) {
        break missingId;
      }

      id = R.id.tv_banner_content;
      TextView tvBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerContent == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout; another root type throws ClassCastException.
      return new ViewImBannerBinding((LinearLayout) rootView, ivBannerAvatar, tvBannerName, tvBannerContent);
    }
    // Converts the missing id to "package:id/name" text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
