/*
 * Binds the short list of hot countries to a RecyclerView, with the entry for the device's region
 * first, and shows each row as a name plus a bracketed prefix such as "(+86)". The list is fixed
 * once the constructor runs. A tapped row's Country is passed to the listener, if one is set.
 */
package com.obmevia.sdk.countrcodepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevia.sdk.R;

import java.util.List;

public class CountryHotAdapter extends RecyclerView.Adapter<CountryHotAdapter.CPCViewHolder> {
    private OnCountrySelectedListener mOnCountrySelectedListener;

    private Context mContext;
    private List<Country> mCountrys;

    public CountryHotAdapter(Context context) {
        this.mContext = context;
        // Loaded once here. A later change of the device locale does not reorder the rows of this
        // adapter.
        mCountrys = Country.getHotCountry(context);
    }

    public void setOnCountrySelectedListener(OnCountrySelectedListener listener) {
        mOnCountrySelectedListener = listener;
    }

    @Override
    public CPCViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CPCViewHolder(LayoutInflater.from(mContext).inflate(R.layout.country_hot_phone_code_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CPCViewHolder cpcViewHolder, int i) {
        final Country country = mCountrys.get(i);
        if (country != null) {
            cpcViewHolder.countryNameView.setText(country.getName());
            // The bracketed form sets these rows apart from the "+86" format of the full list.
            cpcViewHolder.countryPhoneCodeView.setText("(+" + country.getPhoneCode() + ")");
        }
        // The listener is read when the tap happens, not when the row is bound. A listener set
        // after binding is therefore still called, and a null listener makes the tap do nothing.
        cpcViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnCountrySelectedListener) {
                    mOnCountrySelectedListener.onCountrySelected(country);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while the list is null.
        return null != mCountrys ? mCountrys.size() : 0;
    }

    class CPCViewHolder extends RecyclerView.ViewHolder {
        View itemView;

        TextView countryNameView;
        TextView countryPhoneCodeView;

        public CPCViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            countryNameView = (TextView) itemView.findViewById(R.id.country_name);
            countryPhoneCodeView = (TextView) itemView.findViewById(R.id.country_phone_code);
        }
    }
}
