/*
 * Row holder that binds a container layout and a title text view from the given item view through
 * ButterKnife in its constructor; it only exposes these as package-visible fields and fills
 * nothing itself.
 */
package ie.telretro.customer.orderhistory.holders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ie.telretro.customer.R;

public class OrderDetaisHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.order_details_container)
    RelativeLayout mContainer;

    @BindView(R.id.tvTitle)
    TextView mMerchantName;

    public OrderDetaisHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
