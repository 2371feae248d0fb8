/*
 * ORMLite table row and Parceler model that links one user medal to one coin product under a
 * composite string key. The two beans are foreign fields, and the id is built from both of them.
 */
package com.obmevia.sdk.model.reward;

import com.obmevia.sdk.model.medal.UserMedalShowBean;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.parceler.Parcel;

@DatabaseTable
@Parcel
public class CoinProductMedal {

    /**
     * Column-name strings offered to callers; the annotated fields below set no columnName of
     * their own.
     */
    public static final String USER_MEDAL_SHOW_BEAN_ID_FIELD_NAME = "UserMedalShowBean_id";
    public static final String COIN_PRODUCT_BEAN_ID_FIELD_NAME = "CoinProductBean_id";


    /**
     * Primary key; ORMLite uses it for lookups and updates, so changing it breaks the link to the
     * stored row.
     */
    @DatabaseField(id = true)
    String id;

    /**
     * As a foreign field, only the referenced bean's id is stored in this row.
     */
    @DatabaseField(foreign = true)
    UserMedalShowBean userMedalShowBean;

    @DatabaseField(foreign = true)
    CoinProductBean coinProductBean;

    /**
     * No-argument constructor needed by ORMLite and by the Parcelable reader, which calls it
     * before filling fields.
     */
    CoinProductMedal(){

    }

    public CoinProductMedal(CoinProductBean coinProductBean, UserMedalShowBean userMedalShowBean){
        this.userMedalShowBean = userMedalShowBean;
        this.coinProductBean = coinProductBean;
        // For example, pId "12" and medal id 7 give "12_7"; a null argument fails here with a
        // NullPointerException.
        this.id = coinProductBean.getpId()+"_"+userMedalShowBean.getId();
    }

    public UserMedalShowBean getUserMedalShowBean() {
        return userMedalShowBean;
    }

    public void setUserMedalShowBean(UserMedalShowBean userMedalShowBean) {
        this.userMedalShowBean = userMedalShowBean;
    }

    public CoinProductBean getCoinProductBean() {
        return coinProductBean;
    }

    public void setCoinProductBean(CoinProductBean coinProductBean) {
        this.coinProductBean = coinProductBean;
    }

    public String getId(){
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
