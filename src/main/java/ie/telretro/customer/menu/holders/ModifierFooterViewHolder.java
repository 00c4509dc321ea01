/*
 * Drives the quantity and note controls at the bottom of an item customiser. Plus and minus clicks
 * change mModifierQuantity, show it, recolour the minus button and log an analytics event, and
 * each edit to the note is pushed out as it happens. Both kinds of change reach every MenuObserver
 * in one static list. That list is shared by every footer holder and by the static register and
 * clear methods, so observers outlive any single holder until unRegisterMenuObserver is called.
 */
package ie.telretro.customer.menu.holders;

import android.content.res.ColorStateList;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.collect.Lists;

import ie.telretro.customer.R;
import ie.telretro.customer.menu.MenuObservable;
import ie.telretro.customer.menu.MenuObserver;
import ie.telretro.customer.menu.datatype.Note;
import ie.telretro.customer.utils.AnalyticsUtil;
import ie.telretro.customer.utils.FontsUtil;

import java.util.List;

public class ModifierFooterViewHolder extends RecyclerView.ViewHolder implements MenuObservable {

    /**
     * Static and free of duplicates; the notify loops walk it in registration order, so an
     * observer must not register or clear during a callback, because changing an ArrayList while
     * iterating over it throws ConcurrentModificationException.
     */
    private static List<MenuObserver> mObservers = Lists.newArrayList();
    private int mModifierQuantity = 1;
    @BindView(R.id.remove_item)
    Button mReduceButton;
    @BindView(R.id.modifier_quantity)
    TextView mTextViewQuantity;
    @BindView(R.id.addNote)
    EditText mNote;

    public ModifierFooterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * With a note, the field is limited to note.getMaximumCharacters() characters and each edit is
     * sent to observers; with no note, the field is hidden so nothing can be typed.
     */
    public void setNoteVisibility(Note note) {
        if (note != null) {
            mNote.setTypeface(FontsUtil.getTTNormsRegular(itemView.getContext()));
            handleEditTextInput(note.getMaximumCharacters());
        } else {
            mNote.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.add_item)
    void increaseNumberOfItem() {
        mModifierQuantity++;
        mTextViewQuantity.setText(String.valueOf(mModifierQuantity));
        notifyQuantityChanged(mModifierQuantity);
        // Any quantity above 1 can be reduced, so every increase gives the minus button its active
        // colour.
        changeButtonColor(R.color.secondaryNavy);
        AnalyticsUtil.log(itemView.getContext(), "Item_Customiser_Clicked_Quantity_Increase", new Pair<>("quantity", mModifierQuantity));
    }

    @OnClick(R.id.remove_item)
    void reduceNumberOfItem() {
        // Example: from 2, a tap gives 1, observers hear 1 and the button turns grey; another tap
        // at 1 sends nothing but still greys the button and logs quantity 1.
        if (mModifierQuantity > 1) {
            mModifierQuantity--;
            mTextViewQuantity.setText(String.valueOf(mModifierQuantity));
            notifyQuantityChanged(mModifierQuantity);
        }
        if (mModifierQuantity == 1) {
            changeButtonColor(R.color.grey_disable);
        }
        AnalyticsUtil.log(itemView.getContext(), "Item_Customiser_Clicked_Quantity_Decrease", new Pair<>("quantity", mModifierQuantity));
    }

    private void changeButtonColor(int colour) {
        // getColor(int, Theme) exists from API 23; older versions use the one-argument form, and
        // the null theme means no theme attributes are resolved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mReduceButton.setBackgroundTintList(ColorStateList.valueOf(itemView.getResources().getColor(colour, null)));
        } else {
            mReduceButton.setBackgroundTintList(ColorStateList.valueOf(itemView.getResources().getColor(colour)));
        }
    }

    private void handleEditTextInput(int maximumCharacters) {
        // LengthFilter cuts typed or pasted text at the limit, so observers never receive a longer
        // note.
        mNote.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maximumCharacters)});
        mNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty note is sent too, so clearing the text clears the note.
                notifyNoteChanged(s.toString());
            }
        });

        // Logs only when the field gains focus, not when it loses it.
        mNote.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                AnalyticsUtil.log(itemView.getContext(), "Item_Customiser_Clicked_Notes");
            }
        });
    }

    @Override
    public void registerMenuObserver(MenuObserver observer) {
        if (!mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    /**
     * Applies the same duplicate check as registerMenuObserver but needs no holder instance,
     * because the list is static.
     */
    public static void sRegisterMenuObserver(MenuObserver observer) {
        if (!mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    /**
     * Removes every observer at once, whoever registered it.
     */
    public static void unRegisterMenuObserver() {
        if (mObservers != null && !mObservers.isEmpty()) {
            mObservers.clear();
        }
    }

    @Override
    public void notifyQuantityChanged(int quantity) {
        for (MenuObserver observer : mObservers) {
            observer.onQuantityChanged(quantity);
        }
    }

    @Override
    public void notifyNoteChanged(String note) {
        for (MenuObserver observer : mObservers) {
            observer.onNoteChanged(note);
        }
    }
}
