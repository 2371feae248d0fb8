/*
 * Wraps a DataDTO with msg, success, time and status fields. DataDTO splits into raffleInfo and
 * userRaffleInfo, and raffleInfo holds one RaffleDTO configuration and a list of
 * RafflePrizeListDTO entries. Reaching a prize takes
 * getData().getRaffleInfo().getRafflePrizeList(), and any step can return null because no field
 * has a default or a check. Every class here only stores and returns values, with no validation,
 * copying or computed field. Numbers are boxed Integer or Double and flags are Integer or Boolean,
 * so unset values read as null rather than zero or false.
 */
package com.zenbeza.aiyou.ui.health.bean;

import java.util.List;

public class LotteryBean {

    /**
     * msg and time are plain strings, success is a boxed Boolean and status is a boxed Integer, so
     * unboxing success in a condition throws NullPointerException when it was never set.
     */
    private String msg;
    /**
     * data holds the whole nested tree; when it is null, none of the raffle or user values can be
     * reached.
     */
    private DataDTO data;
    private Boolean success;
    private String time;
    private Integer status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * DataDTO keeps the raffle definition and the user's counters in separate objects, so each
     * half can be read or replaced on its own through its own setter.
     */
    public static class DataDTO {

        private RaffleInfoDTO raffleInfo;
        private UserRaffleInfoDTO userRaffleInfo;

        public RaffleInfoDTO getRaffleInfo() {
            return raffleInfo;
        }

        public void setRaffleInfo(RaffleInfoDTO raffleInfo) {
            this.raffleInfo = raffleInfo;
        }

        public UserRaffleInfoDTO getUserRaffleInfo() {
            return userRaffleInfo;
        }

        public void setUserRaffleInfo(UserRaffleInfoDTO userRaffleInfo) {
            this.userRaffleInfo = userRaffleInfo;
        }


        /**
         * Stores three independent Integer counts: haveNum, integral and freeHaveNum. Nothing here
         * relates them to each other or to RaffleDTO's freeNum or costIntegralNum, so any total or
         * comparison among them is left to the caller.
         */
        public static class UserRaffleInfoDTO {

            private Integer haveNum;
            private Integer integral;
            private Integer freeHaveNum;

            public Integer getHaveNum() {
                return haveNum;
            }

            public void setHaveNum(Integer haveNum) {
                this.haveNum = haveNum;
            }

            public Integer getIntegral() {
                return integral;
            }

            public void setIntegral(Integer integral) {
                this.integral = integral;
            }

            public Integer getFreeHaveNum() {
                return freeHaveNum;
            }

            public void setFreeHaveNum(Integer freeHaveNum) {
                this.freeHaveNum = freeHaveNum;
            }
        }

        /**
         * Pairs one raffle configuration with its prize list. The setter stores the list reference
         * as given and the getter returns that same reference, so outside edits to the list are
         * visible here, and the entries keep whatever order the list holds.
         */
        public static class RaffleInfoDTO {

            private RaffleDTO raffle;
            /**
             * A null list and an empty list are different states here: null means
             * setRafflePrizeList was never called or was passed null, and empty means it was given
             * a list with no entries.
             */
            private List<RafflePrizeListDTO> rafflePrizeList;

            public RaffleDTO getRaffle() {
                return raffle;
            }

            public void setRaffle(RaffleDTO raffle) {
                this.raffle = raffle;
            }

            public List<RafflePrizeListDTO> getRafflePrizeList() {
                return rafflePrizeList;
            }

            public void setRafflePrizeList(List<RafflePrizeListDTO> rafflePrizeList) {
                this.rafflePrizeList = rafflePrizeList;
            }

            /**
             * Holds one raffle's settings as loose fields: boxed Integer codes and counts, and
             * Strings for names, text, images, colors and times. No getter converts or checks
             * anything, so codes such as freeType, raffleLimitType, winLimitType, shareLimitType
             * and raffleGiveIntegralType come back exactly as stored.
             */
            public static class RaffleDTO {

                /**
                 * The Integer fields from costIntegralNum to status have no range checks, so zero,
                 * negative and null values are all kept as given.
                 */
                private Integer costIntegralNum;
                private Integer entranceShow;
                private Integer freeNum;
                private Integer freeType;
                private Integer id;
                private Integer raffleLimitNum;
                private Integer raffleLimitType;
                /**
                 * This status is separate from LotteryBean's top-level status even though both are
                 * Integer fields with the same name, so reading one tells nothing about the other.
                 */
                private Integer status;
                private  String raffleName;//抽奖名称
                private  String description;//面板描述
                private  String shareTitle;//分享标题
                private  String shareImg;//分享封面图片
                /**
                 * Start and end times are stored as Strings, not date types, so the caller must
                 * parse them before comparing or formatting, and their format is whatever was set.
                 */
                private  String startTime;//抽奖开始时间
                private  String endTime;//抽奖结束时间


                /**
                 * By name, the limit fields form type and number pairs: raffleLimitType with
                 * raffleLimitNum, winLimitType with winLimitNum, and shareLimitType with
                 * shareLimitNum. Each half is stored on its own, so setting one half never updates
                 * or validates the other.
                 */
                private Integer winLimitType;
                private Integer winLimitNum;


                private Integer shareLimitType;
                private Integer shareLimitNum;//数量

                /**
                 * createTime and updateTime are plain Strings, and no setter here refreshes
                 * updateTime when another field changes.
                 */
                private   String createTime;
                private   String updateTime;

                private  Integer winnerShow;
                private  Integer raffleGiveIntegralType;
                private  Integer raffleGiveIntegralNum;
                /**
                 * Colors are held as Strings with no format check, so any text that was set is
                 * passed on unchanged to the code that reads it.
                 */
                private  String fontColor;//文字颜色
                private  String backgroundColor;//背景颜色
                /**
                 * exchangeFlag, winnerShow and entranceShow are Integer rather than Boolean, so
                 * null or any number can be stored, and the code that reads each value decides
                 * what it means.
                 */
                private  Integer exchangeFlag;
                /**
                 * The getters and setters below follow no field order; each one reads or writes
                 * only its own field.
                 */
                public Integer getRaffleLimitNum() {
                    return raffleLimitNum;
                }

                public void setRaffleLimitNum(Integer raffleLimitNum) {
                    this.raffleLimitNum = raffleLimitNum;
                }

                public Integer getWinLimitType() {
                    return winLimitType;
                }

                public void setWinLimitType(Integer winLimitType) {
                    this.winLimitType = winLimitType;
                }

                public String getRaffleName() {
                    return raffleName;
                }

                public void setRaffleName(String raffleName) {
                    this.raffleName = raffleName;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public Integer getFreeType() {
                    return freeType;
                }

                public void setFreeType(Integer freeType) {
                    this.freeType = freeType;
                }

                public String getShareImg() {
                    return shareImg;
                }

                public void setShareImg(String shareImg) {
                    this.shareImg = shareImg;
                }

                public Integer getEntranceShow() {
                    return entranceShow;
                }

                public void setEntranceShow(Integer entranceShow) {
                    this.entranceShow = entranceShow;
                }

                public Integer getRaffleLimitType() {
                    return raffleLimitType;
                }

                public void setRaffleLimitType(Integer raffleLimitType) {
                    this.raffleLimitType = raffleLimitType;
                }

                public String getStartTime() {
                    return startTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public Integer getCostIntegralNum() {
                    return costIntegralNum;
                }

                public void setCostIntegralNum(Integer costIntegralNum) {
                    this.costIntegralNum = costIntegralNum;
                }

                public Integer getWinLimitNum() {
                    return winLimitNum;
                }

                public void setWinLimitNum(Integer winLimitNum) {
                    this.winLimitNum = winLimitNum;
                }

                public Integer getShareLimitType() {
                    return shareLimitType;
                }

                public void setShareLimitType(Integer shareLimitType) {
                    this.shareLimitType = shareLimitType;
                }

                public Integer getExchangeFlag() {
                    return exchangeFlag;
                }

                public void setExchangeFlag(Integer exchangeFlag) {
                    this.exchangeFlag = exchangeFlag;
                }

                public String getBackgroundColor() {
                    return backgroundColor;
                }

                public void setBackgroundColor(String backgroundColor) {
                    this.backgroundColor = backgroundColor;
                }

                public Integer getShareLimitNum() {
                    return shareLimitNum;
                }

                public void setShareLimitNum(Integer shareLimitNum) {
                    this.shareLimitNum = shareLimitNum;
                }

                public Integer getRaffleGiveIntegralNum() {
                    return raffleGiveIntegralNum;
                }

                public void setRaffleGiveIntegralNum(Integer raffleGiveIntegralNum) {
                    this.raffleGiveIntegralNum = raffleGiveIntegralNum;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public String getShareTitle() {
                    return shareTitle;
                }

                public void setShareTitle(String shareTitle) {
                    this.shareTitle = shareTitle;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public Integer getWinnerShow() {
                    return winnerShow;
                }

                public void setWinnerShow(Integer winnerShow) {
                    this.winnerShow = winnerShow;
                }

                public Integer getFreeNum() {
                    return freeNum;
                }

                public void setFreeNum(Integer freeNum) {
                    this.freeNum = freeNum;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public Integer getRaffleGiveIntegralType() {
                    return raffleGiveIntegralType;
                }

                public void setRaffleGiveIntegralType(Integer raffleGiveIntegralType) {
                    this.raffleGiveIntegralType = raffleGiveIntegralType;
                }

                public String getFontColor() {
                    return fontColor;
                }

                public void setFontColor(String fontColor) {
                    this.fontColor = fontColor;
                }

                public Integer getStatus() {
                    return status;
                }

                public void setStatus(Integer status) {
                    this.status = status;
                }
            }

            /**
             * Describes one entry of the prize list. Like RaffleDTO, it stores and returns fields
             * without checks, so ratio, counts and ids keep whatever values were set, including
             * null.
             */
            public static class RafflePrizeListDTO {

                /**
                 * ratio is the only Double here; nothing in this class checks its range or adds it
                 * up with the ratios of other entries in the list.
                 */
                private Double ratio;
                private Integer couponExprieDays;
                private Integer prizeType;
                private Integer prizeNum;
                private String createTime;
                /**
                 * maxNum, totalNum and haveNum are separate Integer counts. Nothing keeps haveNum
                 * at or below totalNum or maxNum, and none of them changes unless its own setter
                 * is called.
                 */
                private Integer maxNum;
                private String prizeTip;
                private String prizeName;
                private Integer totalNum;
                /**
                 * This haveNum belongs to each prize entry and is distinct from
                 * UserRaffleInfoDTO.haveNum, which sits on a different class.
                 */
                private Integer haveNum;
                private Integer id;
                /**
                 * raffleId is stored separately from RaffleDTO.id, and nothing here checks that an
                 * entry's raffleId matches the id of the raffle it is listed under.
                 */
                private Integer raffleId;
                /**
                 * isDel is an Integer, and nothing in these classes removes or skips list entries
                 * based on its value.
                 */
                private Integer isDel;
                /**
                 * selected is a boxed Boolean, so it can be null as well as true or false; check
                 * it for null before unboxing.
                 */
                private Boolean selected;//是否选择此奖品
                private String  productAttrId;
                private String  prizeImg ;//奖品图片
                /**
                 * location is a String, so sorting entries by it compares text unless it is parsed
                 * first: "10" sorts before "2" in String order.
                 */
                private String location ;//奖品排序位置
                private String  updateTime;//更新时间

                public Integer getHaveNum() {
                    return haveNum;
                }

                public void setHaveNum(Integer haveNum) {
                    this.haveNum = haveNum;
                }

                public Integer getRaffleId() {
                    return raffleId;
                }

                public void setRaffleId(Integer raffleId) {
                    this.raffleId = raffleId;
                }

                public Integer getCouponExprieDays() {
                    return couponExprieDays;
                }

                public void setCouponExprieDays(Integer couponExprieDays) {
                    this.couponExprieDays = couponExprieDays;
                }

                public Integer getPrizeType() {
                    return prizeType;
                }

                public void setPrizeType(Integer prizeType) {
                    this.prizeType = prizeType;
                }

                public Integer getPrizeNum() {
                    return prizeNum;
                }

                public void setPrizeNum(Integer prizeNum) {
                    this.prizeNum = prizeNum;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public String getPrizeImg() {
                    return prizeImg;
                }

                public void setPrizeImg(String prizeImg) {
                    this.prizeImg = prizeImg;
                }

                public Integer getMaxNum() {
                    return maxNum;
                }

                public void setMaxNum(Integer maxNum) {
                    this.maxNum = maxNum;
                }

                public String getPrizeTip() {
                    return prizeTip;
                }

                public void setPrizeTip(String prizeTip) {
                    this.prizeTip = prizeTip;
                }

                public String getPrizeName() {
                    return prizeName;
                }

                public void setPrizeName(String prizeName) {
                    this.prizeName = prizeName;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public Integer getTotalNum() {
                    return totalNum;
                }

                public void setTotalNum(Integer totalNum) {
                    this.totalNum = totalNum;
                }

                public String getLocation() {
                    return location;
                }

                public void setLocation(String location) {
                    this.location = location;
                }

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public Integer getIsDel() {
                    return isDel;
                }

                public void setIsDel(Integer isDel) {
                    this.isDel = isDel;
                }

                public Boolean getSelected() {
                    return selected;
                }

                public void setSelected(Boolean selected) {
                    this.selected = selected;
                }

                public Double getRatio() {
                    return ratio;
                }

                public void setRatio(Double ratio) {
                    this.ratio = ratio;
                }

                public String getProductAttrId() {
                    return productAttrId;
                }

                public void setProductAttrId(String productAttrId) {
                    this.productAttrId = productAttrId;
                }
            }
        }
    }
}
