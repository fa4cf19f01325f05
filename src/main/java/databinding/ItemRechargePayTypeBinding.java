// Written by hand to match the output of the view binding generator for res/layout/item_recharge_pay_type.xml.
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
 * Binding for item_recharge_pay_type: a LinearLayout root with one ImageView and three TextViews,
 * all required and all found by id in bind.
 */
public final class ItemRechargePayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRechargePayType;

  @NonNull
  public final TextView tvRechargePayTypeChannelName;

  @NonNull
  public final TextView tvRechargePayTypeSave;

  @NonNull
  public final TextView tvRechargePayTypePrice;

  /**
   * Called only by bind, after all four views have been found.
   */
  private ItemRechargePayTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRechargePayType, @NonNull TextView tvRechargePayTypeChannelName, @NonNull TextView tvRechargePayTypeSave, @NonNull TextView tvRechargePayTypePrice) {
    this.rootView = rootView;
    this.ivRechargePayType = ivRechargePayType;
    this.tvRechargePayTypeChannelName = tvRechargePayTypeChannelName;
    this.tvRechargePayTypeSave = tvRechargePayTypeSave;
    this.tvRechargePayTypePrice = tvRechargePayTypePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargePayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attaching; the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargePayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is the layout's root view, and a parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_recharge_pay_type, parent, false);
    // Added to the parent here; with a null parent this flag throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargePayTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Four lookups run in field order, and the first null breaks out with id left on that view.
    // Example: the image and tv_recharge_pay_type_channel_name are found but
    // tv_recharge_pay_type_save is absent, so id = R.id.tv_recharge_pay_type_save and the price
    // view is not searched.
    missingId: {
      id = R.id.iv_recharge_pay_type;
      ImageView ivRechargePayType = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargePayType == null) {
        break missingId;
      }

      id = R.id.tv_recharge_pay_type_channel_name;
      TextView tvRechargePayTypeChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePayTypeChannelName == null) {
        break missingId;
      }

      id = R.id.tv_recharge_pay_type_save;
      TextView tvRechargePayTypeSave = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePayTypeSave == null) {
        break missingId;
      }

      id = R.id.tv_recharge_pay_type_price;
      TextView tvRechargePayTypePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePayTypePrice == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root throws ClassCastException.
      return new ItemRechargePayTypeBinding((LinearLayout) rootView, ivRechargePayType, tvRechargePayTypeChannelName, tvRechargePayTypeSave, tvRechargePayTypePrice);
    }
    // getResourceName returns the "package:id/name" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
