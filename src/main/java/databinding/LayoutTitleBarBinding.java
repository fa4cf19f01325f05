// Written by hand to match the output of the view binding generator for res/layout/layout_title_bar.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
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
 * Binding for layout_title_bar: a FrameLayout root with three required children, a back control
 * and a title that are both TextViews, and a ProgressBar.
 */
public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as TextView, so btn_title_back must be a TextView or a subclass; another type fails
   * with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final TextView btnTitleBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar pbTitle;

  /**
   * Reached only through bind, after all three views were found.
   */
  private LayoutTitleBarBinding(@NonNull FrameLayout rootView, @NonNull TextView btnTitleBack, @NonNull TextView tvTitle, @NonNull ProgressBar pbTitle) {
    this.rootView = rootView;
    this.btnTitleBack = btnTitleBack;
    this.tvTitle = tvTitle;
    this.pbTitle = pbTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's FrameLayout root; a parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    // Attaching is done manually, which requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go back button, title, progress bar, and stop at the first miss. Example: pb_title
    // absent leaves id = R.id.pb_title after the two TextViews were found.
    missingId: {
      id = R.id.btn_title_back;
      TextView btnTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTitleBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.pb_title;
      ProgressBar pbTitle = ViewBindings.findChildViewById(rootView, id);
      if (pbTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, else ClassCastException.
      return new LayoutTitleBarBinding((FrameLayout) rootView, btnTitleBack, tvTitle, pbTitle);
    }
    // The message ends with the resource name of the missing view, for example "id/pb_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
