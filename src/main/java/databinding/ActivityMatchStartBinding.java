// Written by hand to match the output of the view binding generator for res/layout/activity_match_start.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binds the activity_match_start layout: a LinearLayout root with a match info text, a start
 * button and a result text, each required.
 */
public final class ActivityMatchStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMatchInfo;

  @NonNull
  public final Button btnStartMatch;

  @NonNull
  public final TextView tvMatchResult;

  private ActivityMatchStartBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMatchInfo, @NonNull Button btnStartMatch, @NonNull TextView tvMatchResult) {
    this.rootView = rootView;
    this.tvMatchInfo = tvMatchInfo;
    this.btnStartMatch = btnStartMatch;
    this.tvMatchResult = tvMatchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root element's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; inflating with
    // true would return the parent.
    View root = inflater.inflate(R.layout.activity_match_start, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first records its id, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.tv_match_info;
      TextView tvMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchInfo == null) {
        break missingId;
      }

      id = R.id.btn_start_match;
      // Assigning to Button casts the generic result, so a non-Button view with this id throws
      // ClassCastException.
      Button btnStartMatch = ViewBindings.findChildViewById(rootView, id);
      if (btnStartMatch == null) {
        break missingId;
      }

      id = R.id.tv_match_result;
      TextView tvMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchResult == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout.
      return new ActivityMatchStartBinding((LinearLayout) rootView, tvMatchInfo, btnStartMatch, tvMatchResult);
    }
    // Example: if btn_start_match is missing, tv_match_info passes, id becomes
    // R.id.btn_start_match, the break skips tv_match_result, and the message names
    // btn_start_match.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
