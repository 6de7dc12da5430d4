// Stand-in for rilixtech's CountryCodePicker view (com.rilixtech.widget.countrycodepicker; the library is not served
// here): shows "+code" of the selected country; a tap offers a short list of countries. The first selection follows
// the device's country when it is in the list, else the United States.
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * A plain TextView, whereas the library's picker is a layout with a flag and a searchable list of
 * all countries. Picker-specific layout attributes are not read, and the listener hears only
 * choices made in the tap dialog, never the first selection.
 */
public class CountryCodePicker extends TextView {
    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    private static final List<Country> COUNTRIES = Arrays.asList(
            new Country("cn", "86", "China"),
            new Country("hk", "852", "Hong Kong"),
            new Country("mo", "853", "Macao"),
            new Country("tw", "886", "Taiwan"),
            new Country("us", "1", "United States"),
            new Country("ca", "1", "Canada"),
            new Country("gb", "44", "United Kingdom"),
            new Country("au", "61", "Australia"),
            new Country("sg", "65", "Singapore"),
            new Country("my", "60", "Malaysia"),
            new Country("jp", "81", "Japan"),
            new Country("kr", "82", "South Korea"),
            new Country("de", "49", "Germany"),
            new Country("fr", "33", "France"));

    private Country selected;
    private OnCountryChangeListener listener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String device = Locale.getDefault().getCountry().toLowerCase(Locale.ROOT);
        selected = COUNTRIES.get(4);
        for (Country c : COUNTRIES) {
            if (c.getIso().equals(device)) {
                selected = c;
                break;
            }
        }
        showSelected();
        setOnClickListener(v -> showChooser());
    }

    public String getSelectedCountryCode() {
        return selected.getPhoneCode();
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        this.listener = listener;
    }

    private void showSelected() {
        setText("+" + selected.getPhoneCode());
    }

    private void showChooser() {
        CharSequence[] labels = new CharSequence[COUNTRIES.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = COUNTRIES.get(i).getName() + " +" + COUNTRIES.get(i).getPhoneCode();
        }
        new AlertDialog.Builder(getContext())
                .setItems(labels, (d, which) -> {
                    selected = COUNTRIES.get(which);
                    showSelected();
                    if (listener != null) listener.onCountrySelected(selected);
                })
                .show();
    }
}
