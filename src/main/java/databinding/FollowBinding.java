// Written by hand to match the output of the view binding generator for res/layout/follow.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.alsavik.live.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for the follow layout: a LinearLayout root with a title bar, a back container, two tab
 * labels each paired with an indicator view, and a ViewPager2. All are found by bind and stay
 * fixed for the life of the binding.
 */
public final class FollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewTitleBar;

  @NonNull
  public final FrameLayout flTitleBack;

  @NonNull
  public final TextView tvTab1;

  /**
   * Typed as plain View, so bind accepts any view class carrying tab1_indicator; the same holds
   * for tab2Indicator.
   */
  @NonNull
  public final View tab1Indicator;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final View tab2Indicator;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Reached only from bind, after all seven lookups have succeeded.
   */
  private FollowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout viewTitleBar, @NonNull FrameLayout flTitleBack, @NonNull TextView tvTab1, @NonNull View tab1Indicator, @NonNull TextView tvTab2, @NonNull View tab2Indicator, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.viewTitleBar = viewTitleBar;
    this.flTitleBack = flTitleBack;
    this.tvTab1 = tvTab1;
    this.tab1Indicator = tab1Indicator;
    this.tvTab2 = tvTab2;
    this.tab2Indicator = tab2Indicator;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned View is this layout's root, which bind needs. When
    // parent is non-null it still gives the root layout params that match that parent.
    View root = inflater.inflate(R.layout.follow, parent, false);
    // Attaching happens here and not through inflate, so root stays the layout root; a true flag
    // with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and the first miss breaks out with id still set to that view's
    // id. Example: view_title_bar through tv_tab2 are found but tab2_indicator is missing, so id =
    // R.id.tab2_indicator and view_page is never searched.
    missingId: {
      id = R.id.view_title_bar;
      LinearLayout viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }

      id = R.id.fl_title_back;
      FrameLayout flTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (flTitleBack == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tab1_indicator;
      View tab1Indicator = ViewBindings.findChildViewById(rootView, id);
      if (tab1Indicator == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tab2_indicator;
      View tab2Indicator = ViewBindings.findChildViewById(rootView, id);
      if (tab2Indicator == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to be one; any other root type throws
      // ClassCastException.
      return new FollowBinding((LinearLayout) rootView, viewTitleBar, flTitleBack, tvTab1, tab1Indicator, tvTab2, tab2Indicator, viewPage);
    }
    // Turns the numeric id into its resource name for the message, for example one ending in
    // "id/tab2_indicator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
