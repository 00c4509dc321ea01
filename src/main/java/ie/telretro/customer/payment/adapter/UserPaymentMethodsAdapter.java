/*
 * Binds a live Firebase list of payment methods to RecyclerView rows and funnels every row click
 * into one shared stream. The options passed to the constructor drive the list. Each bound row
 * gets a RowProperties built from its card and the adapter's menuId, and is subscribed to the
 * shared PublishSubject. When the data changes, the optional progress bar is hidden and the
 * optional empty message shows only when there are zero items. Callers observe clicks through
 * paymentMethodRowProperties.
 */
package ie.telretro.customer.payment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.common.base.Optional;

import ie.telretro.customer.R;
import ie.telretro.customer.payment.datatype.PaymentMethod;
import ie.telretro.customer.payment.holders.UserPaymentMethodsHolder;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class UserPaymentMethodsAdapter extends FirebaseRecyclerAdapter<PaymentMethod, UserPaymentMethodsHolder> {

    /**
     * Shared by every row; each holder pushes the RowProperties of its clicked row into it.
     */
    private final PublishSubject<RowProperties> onClickEvent = PublishSubject.create();

    private Optional<LinearLayout> mListEmptyMessage;
    private Optional<ProgressBar> mProgress;
    private String menuId;
    public UserPaymentMethodsAdapter(FirebaseRecyclerOptions<PaymentMethod> methodsQuery, LinearLayout mListEmptyMessage, ProgressBar progress, String menuId) {
        super(methodsQuery);
        // Either view may be null; wrapping both in Optional lets onDataChanged skip whichever is
        // absent.
        this.mListEmptyMessage = Optional.fromNullable(mListEmptyMessage);
        this.mProgress = Optional.fromNullable(progress);
        this.menuId = menuId;
    }

    @Override
    protected void onBindViewHolder(UserPaymentMethodsHolder holder, int position, PaymentMethod model) {
        holder.setCard(model, new RowProperties(model.getToken(), menuId, model.isDefault()));
        holder.subscribeCardEvent(onClickEvent);
    }

    @Override
    public UserPaymentMethodsHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.payment_list_item, viewGroup, false);

        return new UserPaymentMethodsHolder(view);
    }

    @Override
    public void onDataChanged() {
        super.onDataChanged();

        if (mProgress.isPresent()) {
            mProgress.get().setVisibility(View.GONE);
        }

        if (mListEmptyMessage.isPresent()) {
            // With 0 items the empty message is shown; with 3 items it is hidden.
            mListEmptyMessage.get().setVisibility(getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    public Observable<RowProperties> paymentMethodRowProperties() {
        // hide() hands out a read-only Observable, so callers can subscribe but cannot push their
        // own events into the subject.
        return onClickEvent.hide();
    }
}
