/*
 * Describes one handle's binding state through plain getters and setters: identifiers, hardware
 * details, the last user who bound it and the current admin. The int flags read 0 when a value is
 * never set. The field comments define 0 as "not linked" for calorieView and as the first handle
 * type for gripType.
 */
package com.obmevia.sdk.http.model.iugc;

/*
 * 描述：  手柄绑定信息
 */
public class GripInfoBean {

    /**
     * 累计消耗卡路里 0：不关联 1：关联
     */
    private int calorieView;


    /**
     * 当前绑定这台电器的partId主板Id
     */
    private String bindingId;

    /**
     * 是否第一次绑定此设备
     */
    private int firstBind;

    /**
     * 是否绑定的主键ID
     */
    private int id;

    /**
     * 设备名称
     */
    private String name;

    /**
     * 手柄的MAC地址
     */
    private String mac;

    /**
     * 最后一个绑定这台手柄的用户
     */
    private long lastUid;

    /**
     * 最后一个绑定这台手柄的用户名
     */
    private String lastUserName;

    /**
     * 当前管理员uid
     */
    private String adminUid;

    /**
     * 当前管理员用户名
     */
    private String adminUserName;

    /**
     * 手柄名称
     */
    private String gripName;

    /**
     * 设备SN
     */
    private String sn;

    /**
     * 设备类型 0：智御手柄 1：智能仪表手柄 2：智能体感手柄
     */
    private int gripType;

    /**
     * 设备对应的硬件信息
     */
    private String equipment;


    /**
     * The primary key is an int and is separate from bindingId, which is a String.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * A long, while adminUid is a String, so comparing the last user with the admin needs a
     * conversion; 0 when unset.
     */
    public long getLastUid() {
        return lastUid;
    }

    public void setLastUid(long lastUid) {
        this.lastUid = lastUid;
    }

    public String getLastUserName() {
        return lastUserName;
    }

    public void setLastUserName(String lastUserName) {
        this.lastUserName = lastUserName;
    }

    public String getAdminUid() {
        return adminUid;
    }

    public void setAdminUid(String adminUid) {
        this.adminUid = adminUid;
    }

    public String getAdminUserName() {
        return adminUserName;
    }

    public void setAdminUserName(String adminUserName) {
        this.adminUserName = adminUserName;
    }

    public String getGripName() {
        return gripName;
    }

    public void setGripName(String gripName) {
        this.gripName = gripName;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * The field comment defines values 0 to 2, but the setter stores any int as given.
     */
    public int getGripType() {
        return gripType;
    }

    public void setGripType(int gripType) {
        this.gripType = gripType;
    }

    public String getEquipment() {
        return equipment;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public String getBindingId() {
        return bindingId;
    }

    public void setBindingId(String bindingId) {
        this.bindingId = bindingId;
    }

    /**
     * Plain int flag with no values defined in this class; 0 when unset.
     */
    public int getFirstBind() {
        return firstBind;
    }

    public void setFirstBind(int firstBind) {
        this.firstBind = firstBind;
    }

    /**
     * Per the field comment, 0 means not linked and 1 means linked; the setter stores any int as
     * given.
     */
    public int getCalorieView() {
        return calorieView;
    }

    public void setCalorieView(int calorieView) {
        this.calorieView = calorieView;
    }
}
