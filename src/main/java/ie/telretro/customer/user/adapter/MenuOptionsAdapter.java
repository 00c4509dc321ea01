/*
 * Shows the app's side menu as a RecyclerView list. Labels and icons come from two resource arrays
 * read once in the constructor, and the row position is the shared key that picks the label, the
 * icon and the action taken on tap. onCreateViewHolder inflates a row whose views ButterKnife
 * binds in MenuViewHolder. onBindViewHolder fills the row and routes clicks on the row, label and
 * icon to MenuViewHolder.onClick with the bound position, which starts an activity or opens an
 * Intercom message composer.
 */
package ie.telretro.customer.user.adapter;

import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ie.telretro.customer.R;
import ie.telretro.customer.faq.FaqActivity;
import ie.telretro.customer.orderhistory.activities.OrderHistoryActivity;
import ie.telretro.customer.payment.activities.UserPaymentMethodsActivity;
import ie.telretro.customer.promocode.AddPromoCodeActivity;
import ie.telretro.customer.user.activities.SettingsActivity;
import ie.telretro.customer.utils.FontsUtil;

import io.intercom.android.sdk.Intercom;

public class MenuOptionsAdapter extends RecyclerView.Adapter<MenuOptionsAdapter.MenuViewHolder> {

  private String[] mListOptionNames;
  private TypedArray icons;

  /**
   * The two arrays are matched by index, so an entry added to one needs an entry at the same index
   * in the other and a case in onClick.
   */
  public MenuOptionsAdapter(Resources res) {
    mListOptionNames = res.getStringArray(R.array.menu_options);
    icons = res.obtainTypedArray(R.array.menu_options_icons);
  }

  @Override
  public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_options_row,
      parent, false);

    return new MenuViewHolder(view);
  }

  @Override
  public void onBindViewHolder(MenuViewHolder holder, int position) {
    holder.setOption(mListOptionNames[position]);
    // getResourceId returns the -1 default when the icon array has no resource at this index, and
    // setIcon receives that value as it is.
    holder.setIcon(icons.getResourceId(position, -1));
    // All three listeners capture this position, so a tap anywhere in the row is handled the same
    // way; rebinding a recycled holder replaces them with its new position.
    holder.parentLayout.setOnClickListener(view -> holder.onClick(position));
    holder.mOption.setOnClickListener(view -> holder.onClick(position));
    holder.mIcon.setOnClickListener(view -> holder.onClick(position));

    if (position == mListOptionNames.length) {
      icons.recycle();
    }
  }

  @Override
  public int getItemCount() {
    // The row count follows the name array alone; the icon array is not checked against it.
    return mListOptionNames.length;
  }

  public static class MenuViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.icon)
    ImageView mIcon;

    @BindView(R.id.option)
    TextView mOption;

    @BindView(R.id.parentLinear)
    LinearLayout parentLayout;

    public MenuViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void setOption(String option) {
      // A null or empty name leaves the label untouched, so a recycled row keeps the text and
      // typeface from its earlier position.
      if (!Strings.isNullOrEmpty(option)) {
        mOption.setText(option);
        mOption.setTypeface(FontsUtil.getAvenirBook(itemView.getContext()));
      }
    }

    public void setIcon(int resource) {
      // Any exception from setting the image is recorded as a Crashlytics custom key holding its
      // message, and the row keeps whatever image it had.
      try {
        mIcon.setImageResource(resource);
      } catch (Exception e) {
        FirebaseCrashlytics.getInstance().setCustomKey("MenuOptionAdapter", "setIcon catch" + e.getMessage());
      }
    }

    /**
     * Click callback for each item, handled in the order of the
     * R.array.menu_options string-array
     *
     * @param position click position of the item
     */
    public void onClick(int position) {
      // Positions 4 and 5 both open the Intercom composer; positions above 6 match no case, so a
      // tap there does nothing.
      switch (position) {
        case 0:
          // settings
          Intent intent = new Intent(itemView.getContext(), SettingsActivity.class);
          itemView.getContext().startActivity(intent);
          break;
        case 1:
          // order history
          intent = new Intent(itemView.getContext(), OrderHistoryActivity.class);
          itemView.getContext().startActivity(intent);
          break;
        case 2:
          // add promo code
          intent = new Intent(itemView.getContext(), AddPromoCodeActivity.class);
          // The promo code screen is the only one here that gets an extra: location_extra with the
          // value navigation.
          intent.putExtra("location_extra", "navigation");
          itemView.getContext().startActivity(intent);
          break;
        case 3:
          // payment methods
          intent = new Intent(itemView.getContext(), UserPaymentMethodsActivity.class);
          itemView.getContext().startActivity(intent);
          break;
        case 4:
        case 5:
          // Open new Intercom conversation
          Intercom.client().displayMessageComposer();
          break;
        case 6:
          // Open FAQ screen
          intent = new Intent(itemView.getContext(), FaqActivity.class);
          itemView.getContext().startActivity(intent);
          break;
      }
    }
  }
}
