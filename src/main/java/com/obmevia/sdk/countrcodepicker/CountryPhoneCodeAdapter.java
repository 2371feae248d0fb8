/*
 * Binds the full master country list to a RecyclerView. Each row shows the localized name and the
 * prefix as "+code". The list is built once in the constructor and never changes, so row order
 * matches getLibraryMasterCountries. A tapped row's Country goes to the OnCountrySelectedListener,
 * if one is set.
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

public class CountryPhoneCodeAdapter extends RecyclerView.Adapter<CountryPhoneCodeAdapter.CPCViewHolder> {

    private OnCountrySelectedListener mOnCountrySelectedListener;

    private Context mContext;
    private List<Country> mCountrys;

    public CountryPhoneCodeAdapter(Context context) {
        this.mContext = context;
        // Built once. The names are resolved with this context's resources at construction time
        // and are not refreshed later.
        mCountrys = Country.getLibraryMasterCountries(mContext);
    }

    public void setOnCountrySelectedListener(OnCountrySelectedListener listener) {
        mOnCountrySelectedListener = listener;
    }

    @Override
    public CPCViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CPCViewHolder(LayoutInflater.from(mContext).inflate(R.layout.country_phone_code_row_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CPCViewHolder cpcViewHolder, int i) {
        final Country country = mCountrys.get(i);
        if (country != null) {
            cpcViewHolder.countryNameView.setText(country.getName());
            // Shows the prefix with a leading "+", for example "+44".
            cpcViewHolder.countryPhoneCodeView.setText("+" + country.getPhoneCode());
        }
        // A new click listener is attached on every bind, so a recycled row reports the country it
        // currently shows. The listener field is checked at click time.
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
