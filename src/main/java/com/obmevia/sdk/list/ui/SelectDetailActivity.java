/*
 * Shows detail for a list of selected dumbbell entries handed over in the start Intent, and loads
 * that detail only once location permission is held. start wraps the list with Parceler under
 * COURSE_KEY and adds a device type. onCreate unwraps the list and adds
 * DumbbellCourseSelectedDetailFragment only for the smart-dumbbell type with a non-empty list.
 * applyPermission checks that the location service is on, then
 * SelectDetailActivityPermissionsDispatcher requests the location permissions and calls back into
 * showStorage, storageOnShowRationale or storageOnPermissionDenied. showStorage then asks the
 * fragment to load its course detail.
 */
package com.obmevia.sdk.list.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.obmevia.sdk.R;
import com.obmevia.sdk.list.data.SelectedDumbbellData;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.utils.DialogManageUtils;
import com.obmevia.sdk.utils.LocationUtils;
import com.obmevia.sdk.utils.PermissionType;

import java.util.ArrayList;

import org.parceler.Parcels;

import permissions.dispatcher.PermissionRequest;

public class SelectDetailActivity extends BaseActivity {


    /**
     * Device type read from the Intent. It defaults to the smart-dumbbell type when the extra is
     * absent, and both onCreate and showStorage act only for that type.
     */
    private int type;

    /**
     * 保存课程详情数据
     **/
    private static final String COURSE_KEY = "c_k";
    private static final String TYPE_KEY = "type_k";

    public SelectDetailActivity() {
    }

    public static void start(Context context, ArrayList<SelectedDumbbellData> selects,int type) {
        Intent intent = new Intent(context, SelectDetailActivity.class);
        intent.putExtra(COURSE_KEY, Parcels.wrap(selects));
        intent.putExtra(TYPE_KEY,type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_toolbar_framelayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(R.string.picker_image_preview);
        // Without the list extra, only the title is set and no fragment is added; dumbbelFragment
        // then stays null and showStorage does nothing.
        if (getIntent() == null || !getIntent().hasExtra(COURSE_KEY)) {
            return;
        }
        type =  getIntent().getIntExtra(TYPE_KEY, DeviceSetType.SMART_DUMBBELL.getType());
        ArrayList<SelectedDumbbellData> mSelectedDumbbells = Parcels.unwrap(getIntent().getParcelableExtra(COURSE_KEY));
        if(type == DeviceSetType.SMART_DUMBBELL.getType() &&  mSelectedDumbbells!=null && !mSelectedDumbbells.isEmpty()){
            dumbbelFragment = DumbbellCourseSelectedDetailFragment.newInstance(mSelectedDumbbells);
            // commitAllowingStateLoss lets the add go through even if state was already saved, and
            // accepts that the transaction can be lost when the activity is restored from that
            // state.
            getSupportFragmentManager().beginTransaction().add(R.id.frameContainer ,dumbbelFragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Null unless onCreate added it, which is why showStorage checks it before use.
     */
    DumbbellCourseSelectedDetailFragment dumbbelFragment;


    public void applyPermission(){
        locationService();
    }

    public void locationService(){
        // When the location service is off, only a dialog offering to open location settings is
        // shown, and no permission request is made on this call.
        if(LocationUtils.isLocServiceEnable(this)){
            applyPermissions();
        }else{
            new MaterialDialog.Builder(this).theme(Theme.LIGHT)
                    .content(R.string.str_location_service_hint)
                    .positiveText(R.string.yes)
                    .negativeText(getString(R.string.no))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            LocationUtils.openLocation(SelectDetailActivity.this);
                        }
                    })
                    .build().show();

        }
    }


    /**
     * 申请权限
     */
    public void applyPermissions(){
        SelectDetailActivityPermissionsDispatcher.showStorageWithPermissionCheck(this);
    }

    /**
     * Package-private so that the dispatcher can call it once both location permissions are
     * granted.
     */
    void showStorage(){
        if(dumbbelFragment!=null && type == DeviceSetType.SMART_DUMBBELL.getType()){
            dumbbelFragment.getDumbbellCourseDetail();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super runs first; the dispatcher then matches its own request code and ignores any
        // other.
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // delegate the permission handling to the dispatcher
        SelectDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Both the rationale hint and the denial hint are shown for the location permission type.
     */
    void storageOnShowRationale(PermissionRequest request){
        DialogManageUtils.showApplyHint(this,PermissionType.LOCATION.getType(),request);
    }

    void storageOnPermissionDenied(){
        DialogManageUtils.showRejectHint(this,PermissionType.LOCATION.getType());
    }
}
