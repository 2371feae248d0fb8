/*
 * Holds a country as a lowercase region code, a dialling prefix without the plus sign and a
 * display name read from string resources, and builds the fixed country lists that the picker
 * shows. getLibraryMasterCountries and getHotCountries create a new list on each call. The other
 * static helpers search those lists, either by the device's default locale region or by a code the
 * caller passes in. The two adapters in this package load their lists once, in their constructors.
 * No state is kept between calls, so each call that builds a list resolves one string resource per
 * entry.
 */
package com.obmevia.sdk.countrcodepicker;

import android.content.Context;
import android.util.Log;

import com.obmevia.sdk.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * All three fields are Strings, so instances can be written and read with Java serialization as
 * they are.
 */
public class Country implements Serializable {
    /**
     * Two-letter region code, lowercase in every entry built here; getCountryZipCode compares it
     * with exact equals, so case matters there.
     */
    String nameCode;
    /**
     * Dialling prefix as digits only; the adapters add the "+" when displaying it. A prefix is not
     * unique to one country: "1" is shared by us, ca and pr, and "7" by kz and ru, so a prefix
     * cannot be mapped back to a single entry.
     */
    String phoneCode;
    /**
     * Localized display name, resolved through Context.getString when the entry is built; it is
     * the only field with a setter.
     */
    String name;

    /**
     * Leaves every field null until set. Only name can be set afterwards, so nameCode and
     * phoneCode stay null on such an instance.
     */
    public Country() {
    }

    /**
     * Stores the arguments exactly as given, with no trimming or case change. Entries meant to be
     * found by getCountryZipCode therefore need a lowercase nameCode.
     */
    public Country(String nameCode, String phoneCode, String name) {
        this.nameCode = nameCode;
        this.phoneCode = phoneCode;
        this.name = name;
    }

    /**
     * Returns the master-list entry whose code matches the default locale's region, lowercased.
     * Example: locale en_GB gives "GB", which becomes "gb" and matches the gb entry with phoneCode
     * "44". A region that is absent from the master list leaves the cn fallback in place, so the
     * result is never null.
     */
    public static Country getCountryZipCode(Context context) {
        // The fallback is built before the search so that the method has a result when nothing
        // matches. It is a separate instance from the cn entry in the list.
        Country country = new Country("cn", "86", context.getString(R.string.country_cn));
        // Lowercased because every nameCode in the master list is lowercase, and the comparison
        // below is case-sensitive.
        String CountryID = Locale.getDefault().getCountry().toLowerCase();
        // Logs the detected region at error level on every call.
        Log.e("ss", "CountryID--->>>" + CountryID);
        // Builds the whole master list on each call, resolving every country name from resources,
        // only to pick out one entry.
        List<Country> rawCountries = Country.getLibraryMasterCountries(context);
        for (int i = 0; i < rawCountries.size(); i++) {
            // Exact, case-sensitive match on the trimmed region. The loop breaks at the first hit,
            // so a code that appeared twice would resolve to its earlier entry.
            if (rawCountries.get(i).nameCode.equals(CountryID.trim())) {
                country = rawCountries.get(i);
                break;
            }
        }
        return country;
    }

    /**
     * Returns the hot list with the entry for the device's region moved to the front, while the
     * others keep their relative order. Example: with region "jp", the loop appends cn, tw, hk, mo
     * and kr, inserts jp at index 0, then appends us, ca and mx. The result is jp, cn, tw, hk, mo,
     * kr, us, ca, mx. A region that is not in the hot list, such as "gb", leaves the order
     * unchanged.
     */
    public static List<Country> getHotCountry(Context context) {
        // Lowercased to match the lowercase codes of the hot list.
        String CountryID = Locale.getDefault().getCountry().toLowerCase();
        List<Country> countries = new ArrayList<>();
        List<Country> hotCountries = Country.getHotCountries(context);
        for (int i = 0; i < hotCountries.size(); i++) {
            if (hotCountries.get(i).nameCode.equals(CountryID.trim())) {
                // Inserting at index 0 shifts the entries already added one place to the right.
                // Entries appended later still go after them.
                countries.add(0, hotCountries.get(i));
            } else {
                countries.add(hotCountries.get(i));
            }
        }
        return countries;
    }

    /**
     * Nine fixed shortcut entries, in an order that differs from the head of the master list (tw
     * comes before hk here). getHotCountry reorders this list, and CountryHotAdapter shows it. A
     * new list is returned on each call, so a caller may change it freely.
     */
    public static List<Country> getHotCountries(Context context) {
        List<Country> countries = new ArrayList<>();
        countries.add(new Country("cn", "86", context.getString(R.string.country_cn)));
        countries.add(new Country("tw", "886", context.getString(R.string.country_tw)));
        countries.add(new Country("hk", "852", context.getString(R.string.country_hk)));
        countries.add(new Country("mo", "853", context.getString(R.string.country_mo)));
        countries.add(new Country("kr", "82", context.getString(R.string.country_kr)));
        countries.add(new Country("jp", "81", context.getString(R.string.country_jp)));
        countries.add(new Country("us", "1", context.getString(R.string.country_us)));
        countries.add(new Country("ca", "1", context.getString(R.string.country_ca)));
        countries.add(new Country("mx", "52", context.getString(R.string.country_mx)));

        return countries;
    }

    /**
     * The single source for getCountryZipCode, getCountryForNameCodeFromLibraryMasterList and
     * CountryPhoneCodeAdapter. An entry added here becomes both listable and detectable from the
     * locale. Every entry needs a matching R.string.country_ resource, or the code does not
     * compile. The list is rebuilt on each call, so changing the returned list or its items does
     * not affect later calls.
     */
    public static List<Country> getLibraryMasterCountries(Context context) {
        List<Country> countries = new ArrayList<>();
        // These first eight entries (cn, hk, tw, mo, us, gb, jp, kr) sit ahead of the rest, so
        // they head the full picker list. The adapter shows entries in exactly the order they are
        // added here.
        countries.add(new Country("cn", "86", context.getString(R.string.country_cn)));
        countries.add(new Country("hk", "852", context.getString(R.string.country_hk)));
        countries.add(new Country("tw", "886", context.getString(R.string.country_tw)));
        countries.add(new Country("mo", "853", context.getString(R.string.country_mo)));
        countries.add(new Country("us", "1", context.getString(R.string.country_us)));
        countries.add(new Country("gb", "44", context.getString(R.string.country_gb)));
        countries.add(new Country("jp", "81", context.getString(R.string.country_jp)));
        countries.add(new Country("kr", "82", context.getString(R.string.country_kr)));
        // From here on, the remaining countries follow in a fixed order. Several share prefixes
        // with others, for example "61" for au, cx and cc, and "44" for gb and im.
        countries.add(new Country("af", "93", context.getString(R.string.country_af)));
        countries.add(new Country("al", "355", context.getString(R.string.country_al)));
        countries.add(new Country("dz", "213", context.getString(R.string.country_dz)));
        countries.add(new Country("ad", "376", context.getString(R.string.country_ad)));
        countries.add(new Country("ao", "244", context.getString(R.string.country_ao)));
        countries.add(new Country("aq", "672", context.getString(R.string.country_aq)));
        countries.add(new Country("ar", "54", context.getString(R.string.country_ar)));
        countries.add(new Country("am", "374", context.getString(R.string.country_am)));
        countries.add(new Country("aw", "297", context.getString(R.string.country_aw)));
        countries.add(new Country("au", "61", context.getString(R.string.country_au)));
        countries.add(new Country("at", "43", context.getString(R.string.country_at)));
        countries.add(new Country("az", "994", context.getString(R.string.country_az)));
        countries.add(new Country("bh", "973", context.getString(R.string.country_bh)));
        countries.add(new Country("bd", "880", context.getString(R.string.country_bd)));
        countries.add(new Country("by", "375", context.getString(R.string.country_by)));
        countries.add(new Country("be", "32", context.getString(R.string.country_be)));
        countries.add(new Country("bz", "501", context.getString(R.string.country_bz)));
        countries.add(new Country("bj", "229", context.getString(R.string.country_bj)));
        countries.add(new Country("bt", "975", context.getString(R.string.country_bt)));
        countries.add(new Country("bo", "591", context.getString(R.string.country_bo)));
        countries.add(new Country("ba", "387", context.getString(R.string.country_ba)));
        countries.add(new Country("bw", "267", context.getString(R.string.country_bw)));
        countries.add(new Country("br", "55", context.getString(R.string.country_br)));
        countries.add(new Country("bn", "673", context.getString(R.string.country_bn)));
        countries.add(new Country("bg", "359", context.getString(R.string.country_bg)));
        countries.add(new Country("bf", "226", context.getString(R.string.country_bf)));
        countries.add(new Country("mm", "95", context.getString(R.string.country_mm)));
        countries.add(new Country("bi", "257", context.getString(R.string.country_bi)));
        countries.add(new Country("kh", "855", context.getString(R.string.country_kh)));
        countries.add(new Country("cm", "237", context.getString(R.string.country_cm)));
        countries.add(new Country("ca", "1", context.getString(R.string.country_ca)));
        countries.add(new Country("cv", "238", context.getString(R.string.country_cv)));
        countries.add(new Country("cf", "236", context.getString(R.string.country_cf)));
        countries.add(new Country("td", "235", context.getString(R.string.country_td)));
        countries.add(new Country("cl", "56", context.getString(R.string.country_cl)));
        countries.add(new Country("cx", "61", context.getString(R.string.country_cx)));
        countries.add(new Country("cc", "61", context.getString(R.string.country_cc)));
        countries.add(new Country("co", "57", context.getString(R.string.country_co)));
        countries.add(new Country("km", "269", context.getString(R.string.country_km)));
        countries.add(new Country("cg", "242", context.getString(R.string.country_cg)));
        countries.add(new Country("cd", "243", context.getString(R.string.country_cd)));
        countries.add(new Country("ck", "682", context.getString(R.string.country_ck)));
        countries.add(new Country("cr", "506", context.getString(R.string.country_cr)));
        countries.add(new Country("hr", "385", context.getString(R.string.country_hr)));
        countries.add(new Country("cu", "53", context.getString(R.string.country_cu)));
        countries.add(new Country("cy", "357", context.getString(R.string.country_cy)));
        countries.add(new Country("cz", "420", context.getString(R.string.country_cz)));
        countries.add(new Country("dk", "45", context.getString(R.string.country_dk)));
        countries.add(new Country("dj", "253", context.getString(R.string.country_dj)));
        countries.add(new Country("tl", "670", context.getString(R.string.country_tl)));
        countries.add(new Country("ec", "593", context.getString(R.string.country_ec)));
        countries.add(new Country("eg", "20", context.getString(R.string.country_eg)));
        countries.add(new Country("sv", "503", context.getString(R.string.country_sv)));
        countries.add(new Country("gq", "240", context.getString(R.string.country_gq)));
        countries.add(new Country("er", "291", context.getString(R.string.country_er)));
        countries.add(new Country("ee", "372", context.getString(R.string.country_ee)));
        countries.add(new Country("et", "251", context.getString(R.string.country_et)));
        countries.add(new Country("fk", "500", context.getString(R.string.country_fk)));
        countries.add(new Country("fo", "298", context.getString(R.string.country_fo)));
        countries.add(new Country("fj", "679", context.getString(R.string.country_fj)));
        countries.add(new Country("fi", "358", context.getString(R.string.country_fi)));
        countries.add(new Country("fr", "33", context.getString(R.string.country_fr)));
        countries.add(new Country("pf", "689", context.getString(R.string.country_pf)));
        countries.add(new Country("ga", "241", context.getString(R.string.country_ga)));
        countries.add(new Country("gm", "220", context.getString(R.string.country_gm)));
        countries.add(new Country("ge", "995", context.getString(R.string.country_ge)));
        countries.add(new Country("de", "49", context.getString(R.string.country_de)));
        countries.add(new Country("gh", "233", context.getString(R.string.country_gh)));
        countries.add(new Country("gi", "350", context.getString(R.string.country_gi)));
        countries.add(new Country("gr", "30", context.getString(R.string.country_gr)));
        countries.add(new Country("gl", "299", context.getString(R.string.country_gl)));
        countries.add(new Country("gt", "502", context.getString(R.string.country_gt)));
        countries.add(new Country("gn", "224", context.getString(R.string.country_gn)));
        countries.add(new Country("gw", "245", context.getString(R.string.country_gw)));
        countries.add(new Country("gy", "592", context.getString(R.string.country_gy)));
        countries.add(new Country("ht", "509", context.getString(R.string.country_ht)));
        countries.add(new Country("hn", "504", context.getString(R.string.country_hn)));
        countries.add(new Country("hu", "36", context.getString(R.string.country_hu)));
        countries.add(new Country("is", "354", context.getString(R.string.country_is)));
        countries.add(new Country("in", "91", context.getString(R.string.country_in)));
        countries.add(new Country("id", "62", context.getString(R.string.country_id)));
        countries.add(new Country("ir", "98", context.getString(R.string.country_ir)));
        countries.add(new Country("iq", "964", context.getString(R.string.country_iq)));
        countries.add(new Country("ie", "353", context.getString(R.string.country_ie)));
        countries.add(new Country("im", "44", context.getString(R.string.country_im)));
        countries.add(new Country("il", "972", context.getString(R.string.country_il)));
        countries.add(new Country("it", "39", context.getString(R.string.country_it)));
        countries.add(new Country("ci", "225", context.getString(R.string.country_ci)));
        countries.add(new Country("jo", "962", context.getString(R.string.country_jo)));
        countries.add(new Country("kz", "7", context.getString(R.string.country_kz)));
        countries.add(new Country("ke", "254", context.getString(R.string.country_ke)));
        countries.add(new Country("ki", "686", context.getString(R.string.country_ki)));
        countries.add(new Country("kw", "965", context.getString(R.string.country_kw)));
        countries.add(new Country("kg", "996", context.getString(R.string.country_kg)));
        countries.add(new Country("la", "856", context.getString(R.string.country_la)));
        countries.add(new Country("lv", "371", context.getString(R.string.country_lv)));
        countries.add(new Country("lb", "961", context.getString(R.string.country_lb)));
        countries.add(new Country("ls", "266", context.getString(R.string.country_ls)));
        countries.add(new Country("lr", "231", context.getString(R.string.country_lr)));
        countries.add(new Country("ly", "218", context.getString(R.string.country_ly)));
        countries.add(new Country("li", "423", context.getString(R.string.country_li)));
        countries.add(new Country("lt", "370", context.getString(R.string.country_lt)));
        countries.add(new Country("lu", "352", context.getString(R.string.country_lu)));
        countries.add(new Country("mk", "389", context.getString(R.string.country_mk)));
        countries.add(new Country("mg", "261", context.getString(R.string.country_mg)));
        countries.add(new Country("mw", "265", context.getString(R.string.country_mw)));
        countries.add(new Country("my", "60", context.getString(R.string.country_my)));
        countries.add(new Country("mv", "960", context.getString(R.string.country_mv)));
        countries.add(new Country("ml", "223", context.getString(R.string.country_ml)));
        countries.add(new Country("mt", "356", context.getString(R.string.country_mt)));
        countries.add(new Country("mh", "692", context.getString(R.string.country_mh)));
        countries.add(new Country("mr", "222", context.getString(R.string.country_mr)));
        countries.add(new Country("mu", "230", context.getString(R.string.country_mu)));
        countries.add(new Country("yt", "262", context.getString(R.string.country_yt)));
        countries.add(new Country("mx", "52", context.getString(R.string.country_mx)));
        countries.add(new Country("fm", "691", context.getString(R.string.country_fm)));
        countries.add(new Country("md", "373", context.getString(R.string.country_md)));
        countries.add(new Country("mc", "377", context.getString(R.string.country_mc)));
        countries.add(new Country("mn", "976", context.getString(R.string.country_mn)));
        countries.add(new Country("me", "382", context.getString(R.string.country_me)));
        countries.add(new Country("ma", "212", context.getString(R.string.country_ma)));
        countries.add(new Country("mz", "258", context.getString(R.string.country_mz)));
        countries.add(new Country("na", "264", context.getString(R.string.country_na)));
        countries.add(new Country("nr", "674", context.getString(R.string.country_nr)));
        countries.add(new Country("np", "977", context.getString(R.string.country_np)));
        countries.add(new Country("nl", "31", context.getString(R.string.country_nl)));
        countries.add(new Country("nc", "687", context.getString(R.string.country_nc)));
        countries.add(new Country("nz", "64", context.getString(R.string.country_nz)));
        countries.add(new Country("ni", "505", context.getString(R.string.country_ni)));
        countries.add(new Country("ne", "227", context.getString(R.string.country_ne)));
        countries.add(new Country("ng", "234", context.getString(R.string.country_ng)));
        countries.add(new Country("nu", "683", context.getString(R.string.country_nu)));
        countries.add(new Country("kp", "850", context.getString(R.string.country_kp)));
        countries.add(new Country("no", "47", context.getString(R.string.country_no)));
        countries.add(new Country("om", "968", context.getString(R.string.country_om)));
        countries.add(new Country("pk", "92", context.getString(R.string.country_pk)));
        countries.add(new Country("pw", "680", context.getString(R.string.country_pw)));
        countries.add(new Country("pa", "507", context.getString(R.string.country_pa)));
        countries.add(new Country("pg", "675", context.getString(R.string.country_pg)));
        countries.add(new Country("py", "595", context.getString(R.string.country_py)));
        countries.add(new Country("pe", "51", context.getString(R.string.country_pe)));
        countries.add(new Country("ph", "63", context.getString(R.string.country_ph)));
        countries.add(new Country("pn", "870", context.getString(R.string.country_pn)));
        countries.add(new Country("pl", "48", context.getString(R.string.country_pl)));
        countries.add(new Country("pt", "351", context.getString(R.string.country_pt)));
        countries.add(new Country("pr", "1", context.getString(R.string.country_pr)));
        countries.add(new Country("qa", "974", context.getString(R.string.country_qa)));
        countries.add(new Country("ro", "40", context.getString(R.string.country_ro)));
        countries.add(new Country("ru", "7", context.getString(R.string.country_ru)));
        countries.add(new Country("rw", "250", context.getString(R.string.country_rw)));
        countries.add(new Country("bl", "590", context.getString(R.string.country_bl)));
        countries.add(new Country("ws", "685", context.getString(R.string.country_ws)));
        countries.add(new Country("sm", "378", context.getString(R.string.country_sm)));
        countries.add(new Country("st", "239", context.getString(R.string.country_st)));
        countries.add(new Country("sa", "966", context.getString(R.string.country_sa)));
        countries.add(new Country("sn", "221", context.getString(R.string.country_sn)));
        countries.add(new Country("rs", "381", context.getString(R.string.country_rs)));
        countries.add(new Country("sc", "248", context.getString(R.string.country_sc)));
        countries.add(new Country("sl", "232", context.getString(R.string.country_sl)));
        countries.add(new Country("sg", "65", context.getString(R.string.country_sg)));
        countries.add(new Country("sk", "421", context.getString(R.string.country_sk)));
        countries.add(new Country("si", "386", context.getString(R.string.country_si)));
        countries.add(new Country("sb", "677", context.getString(R.string.country_sb)));
        countries.add(new Country("so", "252", context.getString(R.string.country_so)));
        countries.add(new Country("za", "27", context.getString(R.string.country_za)));
        countries.add(new Country("es", "34", context.getString(R.string.country_es)));
        countries.add(new Country("lk", "94", context.getString(R.string.country_lk)));
        countries.add(new Country("sh", "290", context.getString(R.string.country_sh)));
        countries.add(new Country("pm", "508", context.getString(R.string.country_pm)));
        countries.add(new Country("sd", "249", context.getString(R.string.country_sd)));
        countries.add(new Country("sr", "597", context.getString(R.string.country_sr)));
        countries.add(new Country("sz", "268", context.getString(R.string.country_sz)));
        countries.add(new Country("se", "46", context.getString(R.string.country_se)));
        countries.add(new Country("ch", "41", context.getString(R.string.country_ch)));
        countries.add(new Country("sy", "963", context.getString(R.string.country_sy)));
        countries.add(new Country("tj", "992", context.getString(R.string.country_tj)));
        countries.add(new Country("tz", "255", context.getString(R.string.country_tz)));
        countries.add(new Country("th", "66", context.getString(R.string.country_th)));
        countries.add(new Country("tg", "228", context.getString(R.string.country_tg)));
        countries.add(new Country("tk", "690", context.getString(R.string.country_tk)));
        countries.add(new Country("to", "676", context.getString(R.string.country_to)));
        countries.add(new Country("tn", "216", context.getString(R.string.country_tn)));
        countries.add(new Country("tr", "90", context.getString(R.string.country_tr)));
        countries.add(new Country("tm", "993", context.getString(R.string.country_tm)));
        countries.add(new Country("tv", "688", context.getString(R.string.country_tv)));
        countries.add(new Country("ae", "971", context.getString(R.string.country_ae)));
        countries.add(new Country("ug", "256", context.getString(R.string.country_ug)));
        countries.add(new Country("ua", "380", context.getString(R.string.country_ua)));
        countries.add(new Country("uy", "598", context.getString(R.string.country_uy)));
        countries.add(new Country("uz", "998", context.getString(R.string.country_uz)));
        countries.add(new Country("vu", "678", context.getString(R.string.country_vu)));
        countries.add(new Country("va", "39", context.getString(R.string.country_va)));
        countries.add(new Country("ve", "58", context.getString(R.string.country_ve)));
        countries.add(new Country("vn", "84", context.getString(R.string.country_vn)));
        countries.add(new Country("wf", "681", context.getString(R.string.country_wf)));
        countries.add(new Country("ye", "967", context.getString(R.string.country_ye)));
        countries.add(new Country("zm", "260", context.getString(R.string.country_zm)));
        countries.add(new Country("zw", "263", context.getString(R.string.country_zw)));

        return countries;
    }

    /**
     * Returns the lowercase region code that the lookups compare against.
     */
    public String getNameCode() {
        return nameCode;
    }

    /**
     * Returns the prefix digits without "+".
     */
    public String getPhoneCode() {
        return phoneCode;
    }

    public String getName() {
        return name;
    }

    /**
     * The only mutator. Because the list builders create new instances on each call, renaming an
     * entry here does not show up in any list built afterwards.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Finds an entry by region code, ignoring case, unlike getCountryZipCode. For example, "GB"
     * and "gb" both return the gb entry. A code that is not present, or null, returns null,
     * because equalsIgnoreCase(null) is false. Callers must therefore handle a null result. The
     * master list is rebuilt on every lookup.
     */
    public static Country getCountryForNameCodeFromLibraryMasterList(String nameCode, Context ctx) {
        List<Country> rawCountryList = getLibraryMasterCountries(ctx);
        for (Country c : rawCountryList) {
            if (c.getNameCode().equalsIgnoreCase(nameCode)) {
                return c;
            }
        }
        return null;
    }
}
