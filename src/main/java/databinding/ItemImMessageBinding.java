// Written by hand to match the output of the view binding generator for res/layout/item_im_message.xml.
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
import com.base.common.view.CircleImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for item_im_message: a LinearLayout root holding a CircleImageView and a TextView, both
 * found by id in bind.
 */
public final class ItemImMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivRegion;

  @NonNull
  public final TextView tvMessageContent;

  /**
   * Only bind calls this, and it passes both views after checking them for null.
   */
  private ItemImMessageBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivRegion, @NonNull TextView tvMessageContent) {
    this.rootView = rootView;
    this.ivRegion = ivRegion;
    this.tvMessageContent = tvMessageContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own root. A non-null parent only supplies
    // layout params, and attachToParent true then adds root to it, which needs that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_im_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // iv_region is looked up first; if it is absent, the block exits with id = R.id.iv_region and
    // tv_message_content is never searched.
    missingId: {
      id = R.id.iv_region;
      CircleImageView ivRegion = ViewBindings.findChildViewById(rootView, id);
      if (ivRegion == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, else ClassCastException.
      return new ItemImMessageBinding((LinearLayout) rootView, ivRegion, tvMessageContent);
    }
    // The message names the missing view, for example ending in "id/tv_message_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
