/*
 * Holds a weekly report as plain nested value objects: a top-level bean with one field per report
 * block, and static nested classes that carry each block's figures. No method computes anything;
 * each setter stores its argument and each getter returns the stored value or reference as is,
 * with no copying, validation or defaulting beyond Java's own. Reference-typed fields stay null
 * until set, while the four primitive fields read as zero. Callers fill the bean through setters
 * and read it back through getters, and no call order is required.
 */
package com.zenbeza.aiyou.ui.mine.bean;

import java.util.List;

/**
 * Groups the blocks map1 to map8, runMap and the runTypeMap list with two flat lists, plus a
 * ShowBlockMapDTO whose Integer fields share names with most of these members.
 */
public class WeeklyBean {
    /**
     * Stored exactly as the caller supplies it; getData returns this same list, so edits made
     * through the returned reference change the bean as well.
     */
    private List<String> data;

    /**
     * Each of map1 to map8 has its own nested type, so one block can't be assigned to another's
     * slot, and any of them is null if its setter was never called.
     */
    private Map1DTO map1;
    private Map2DTO map2;
    private Map3DTO map3;
    private Map4DTO map4;
    private Map5DTO map5;
    private Map6DTO map6;
    private Map7DTO map7;
    private Map8DTO map8;
    /**
     * Elements are boxed Double, so an entry may be null, and unboxing such an entry into a double
     * throws NullPointerException.
     */
    private List<Double> time;
    /**
     * Holds zero or more RunTypeMapDTO rows in the order the caller gave them; it is null, not an
     * empty list, when never set.
     */
    private List<RunTypeMapDTO> runTypeMap;
    private RunMapDTO runMap;
    /**
     * Its fields are named after the blocks above, but nothing in this class links them, so a
     * reader has to match them by name.
     */
    private ShowBlockMapDTO showBlockMap;

    public Map8DTO getMap8() {
        return map8;
    }

    public void setMap8(Map8DTO map8) {
        this.map8 = map8;
    }

    public Map7DTO getMap7() {
        return map7;
    }

    public void setMap7(Map7DTO map7) {
        this.map7 = map7;
    }

    public List<Double> getTime() {
        return time;
    }

    public void setTime(List<Double> time) {
        this.time = time;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public Map3DTO getMap3() {
        return map3;
    }

    public void setMap3(Map3DTO map3) {
        this.map3 = map3;
    }

    public Map2DTO getMap2() {
        return map2;
    }

    public void setMap2(Map2DTO map2) {
        this.map2 = map2;
    }

    public Map1DTO getMap1() {
        return map1;
    }

    public void setMap1(Map1DTO map1) {
        this.map1 = map1;
    }

    public Map6DTO getMap6() {
        return map6;
    }

    public void setMap6(Map6DTO map6) {
        this.map6 = map6;
    }

    public Map5DTO getMap5() {
        return map5;
    }

    public void setMap5(Map5DTO map5) {
        this.map5 = map5;
    }

    public Map4DTO getMap4() {
        return map4;
    }

    public void setMap4(Map4DTO map4) {
        this.map4 = map4;
    }

    /**
     * Returns the stored list itself rather than a copy, so sorting or filtering it in place
     * alters what later callers see.
     */
    public List<RunTypeMapDTO> getRunTypeMap() {
        return runTypeMap;
    }

    public void setRunTypeMap(List<RunTypeMapDTO> runTypeMap) {
        this.runTypeMap = runTypeMap;
    }

    public RunMapDTO getRunMap() {
        return runMap;
    }

    public void setRunMap(RunMapDTO runMap) {
        this.runMap = runMap;
    }

    public ShowBlockMapDTO getShowBlockMap() {
        return showBlockMap;
    }

    public void setShowBlockMap(ShowBlockMapDTO showBlockMap) {
        this.showBlockMap = showBlockMap;
    }

    /**
     * Holds one boxed Integer per block, named after the outer members map2 to map8 and
     * runTypeMap; there is no entry for map1 or runMap. An unset entry is null, so compare with
     * equals or after a null check, because == on Integer compares references outside the small
     * cached range.
     */
    public static class ShowBlockMapDTO {
        private Integer map2;//哑铃运动
        private Integer map3;//计时计数
        private Integer map4;//拉力检测
        private Integer map5;//跳绳运动次数
        private Integer map6;//跳绳运动时间
        private Integer map7;//自定义模式
        private Integer map8;//入户版握力器
        private Integer runTypeMap;//组合运动

        public Integer getMap3() {
            return map3;
        }

        public void setMap3(Integer map3) {
            this.map3 = map3;
        }

        public Integer getMap2() {
            return map2;
        }

        public void setMap2(Integer map2) {
            this.map2 = map2;
        }

        public Integer getMap7() {
            return map7;
        }

        public void setMap7(Integer map7) {
            this.map7 = map7;
        }

        public Integer getMap6() {
            return map6;
        }

        public void setMap6(Integer map6) {
            this.map6 = map6;
        }

        public Integer getMap5() {
            return map5;
        }

        public void setMap5(Integer map5) {
            this.map5 = map5;
        }

        public Integer getMap4() {
            return map4;
        }

        public void setMap4(Integer map4) {
            this.map4 = map4;
        }

        public Integer getRunTypeMap() {
            return runTypeMap;
        }

        public void setRunTypeMap(Integer runTypeMap) {
            this.runTypeMap = runTypeMap;
        }

        public Integer getMap8() {
            return map8;
        }

        public void setMap8(Integer map8) {
            this.map8 = map8;
        }
    }

    /**
     * Totals in which distance and calorie are Double and sportTime is a String, with num and rank
     * boxed, so any of them can be null when absent.
     */
    public static class RunMapDTO {
        private Double distance;
        private Integer num;
        private Double calorie;
        private Integer rank;
        private String sportTime;

        public Double getDistance() {
            return distance;
        }

        public void setDistance(Double distance) {
            this.distance = distance;
        }

        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public Double getCalorie() {
            return calorie;
        }

        public void setCalorie(Double calorie) {
            this.calorie = calorie;
        }

        public Integer getRank() {
            return rank;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
        }

        public String getSportTime() {
            return sportTime;
        }

        public void setSportTime(String sportTime) {
            this.sportTime = sportTime;
        }
    }

    /**
     * One row per mode, keyed by the boxed modelType and labelled by modelText. Here distance and
     * calorie are Strings, unlike the Double fields of RunMapDTO, so summing or sorting them needs
     * parsing first, and Double.parseDouble throws NumberFormatException on text that is not a
     * number.
     */
    public static class RunTypeMapDTO {
        private String distance;
        private Integer num;

        private String calorie;
        private String sportTime;
        private String modelText;
        private Integer modelType;

        public Integer getModelType() {
            return modelType;
        }

        public void setModelType(Integer modelType) {
            this.modelType = modelType;
        }

        public String getModelText() {
            return modelText;
        }

        public void setModelText(String modelText) {
            this.modelText = modelText;
        }

        public String getSportTime() {
            return sportTime;
        }

        public void setSportTime(String sportTime) {
            this.sportTime = sportTime;
        }

        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public String getCalorie() {
            return calorie;
        }

        public void setCalorie(String calorie) {
            this.calorie = calorie;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    }

    /**
     * time is a primitive double, so a block built without setTime reads 0.0 rather than null and
     * can't be told apart from a stored 0.0, while data stays null until set.
     */
    public static class Map4DTO {
        private double time;//最高拉力
        private List<Double> data;//拉力峰值时间段

        public List<Double> getData() {
            return data;
        }

        public void setData(List<Double> data) {
            this.data = data;
        }

        public double getTime() {
            return time;
        }

        public void setTime(double time) {
            this.time = time;
        }
    }

    /**
     * Both fields are public, so code can read or write them directly as well as through the
     * accessors. skipRank is a primitive int and reads 0 until set, while the Double field reads
     * null.
     */
    public static class Map5DTO {
        public int skipRank;
        public Double dumbbellCalorie;

        public Double getSkipeCalorie() {
            return dumbbellCalorie;
        }

        public void setSkipeCalorie(Double dumbbellCalorie) {
            this.dumbbellCalorie = dumbbellCalorie;
        }

        public int getSkipeRank() {
            return skipRank;
        }

        public void setSkipeRank(int skipeRank) {
            this.skipRank = skipeRank;
        }

    }

    /**
     * The fields are public like those of Map5DTO; skipeRank defaults to 0 and skipeCalorie to
     * null until a setter or a direct write fills them.
     */
    public static class Map6DTO {
        public int skipeRank;
        public Double skipeCalorie;

        public int getSkipeRank() {
            return skipeRank;
        }

        public void setSkipeRank(int skipeRank) {
            this.skipeRank = skipeRank;
        }

        public Double getDumbbellCalorie() {
            return skipeCalorie;
        }

        public void setDumbbellCalorie(Double dumbbellCalorie) {
            this.skipeCalorie = dumbbellCalorie;
        }
    }

    /**
     * Holds a single primitive int, so an unset value reads 0 and can't be told apart from a
     * stored 0.
     */
    public static class Map1DTO {
        private int time;//最大握力

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }
    }

    /**
     * Wraps a single list of ReportReultByListDTO entries, and the getter hands back that list
     * itself.
     */
    public static class Map7DTO {
        private List<ReportReultByListDTO> reportReultByList;

        public List<ReportReultByListDTO> getReportReultByList() {
            return reportReultByList;
        }

        public void setReportReultByList(List<ReportReultByListDTO> reportReultByList) {
            this.reportReultByList = reportReultByList;
        }

        /**
         * sportTime is kept as text and num is boxed, so a missing count reads null rather than 0,
         * and unboxing it into an int throws NullPointerException.
         */
        public static class ReportReultByListDTO {
            private String modelText;
            private String sportTime;
            private Integer num;

            public String getModelText() {
                return modelText;
            }

            public void setModelText(String modelText) {
                this.modelText = modelText;
            }

            public String getSportTime() {
                return sportTime;
            }

            public void setSportTime(String sportTime) {
                this.sportTime = sportTime;
            }

            public Integer getNum() {
                return num;
            }

            public void setNum(Integer num) {
                this.num = num;
            }
        }
    }

    /**
     * Both values are boxed Integer, so an unset rank is null, and assigning getGripToolsRank() to
     * an int without a null check throws NullPointerException.
     */
    public static class Map8DTO {

        private Integer gripToolsNum;
        private Integer gripToolsRank;

        public Integer getGripToolsNum() {
            return gripToolsNum;
        }

        public void setGripToolsNum(Integer gripToolsNum) {
            this.gripToolsNum = gripToolsNum;
        }

        public Integer getGripToolsRank() {
            return gripToolsRank;
        }

        public void setGripToolsRank(Integer gripToolsRank) {
            this.gripToolsRank = gripToolsRank;
        }
    }

    /**
     * Both values are Double, sport time included, while most sport times elsewhere in this bean
     * are Strings, so mixing them requires a conversion.
     */
    public static class Map2DTO {

        private Double dumbbellCalorie;
        private Double dumbbellSportTime;

        public Double getDumbbellSportTime() {
            return dumbbellSportTime;
        }

        public void setDumbbellSportTime(Double dumbbellSportTime) {
            this.dumbbellSportTime = dumbbellSportTime;
        }

        public Double getDumbbellCalorie() {
            return dumbbellCalorie;
        }

        public void setDumbbellCalorie(Double dumbbellCalorie) {
            this.dumbbellCalorie = dumbbellCalorie;
        }
    }

    /**
     * Holds three sub-blocks whose classes CountDTO, TimeDTO and FreeDTO declare the same seven
     * fields but are distinct types, so a FreeDTO can't be passed to setCount and copying between
     * them has to go field by field.
     */
    public static class Map3DTO {
        private CountDTO count;
        private TimeDTO time;
        private FreeDTO free;

        public CountDTO getCount() {
            return count;
        }

        public void setCount(CountDTO count) {
            this.count = count;
        }

        public TimeDTO getTime() {
            return time;
        }

        public void setTime(TimeDTO time) {
            this.time = time;
        }

        public FreeDTO getFree() {
            return free;
        }

        public void setFree(FreeDTO free) {
            this.free = free;
        }


        public static class FreeDTO {
            /**
             * createTime and updateTime are typed Object, so any value fits; a reader must check
             * the runtime type before casting, or a ClassCastException follows.
             */
            private Object createTime;
            private Object updateTime;
            private Integer memberId;
            /**
             * totalSportTime is a String while totalCalorie is a Double, and totalNum and memberId
             * are boxed, so each of them reads null until set.
             */
            private String totalSportTime;
            private Double totalCalorie;
            private Integer totalNum;
            private String modelText;

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public String getModelText() {
                return modelText;
            }

            public void setModelText(String modelText) {
                this.modelText = modelText;
            }

            public String getTotalSportTime() {
                return totalSportTime;
            }

            public void setTotalSportTime(String totalSportTime) {
                this.totalSportTime = totalSportTime;
            }

            public Double getTotalCalorie() {
                return totalCalorie;
            }

            public void setTotalCalorie(Double totalCalorie) {
                this.totalCalorie = totalCalorie;
            }

            public Integer getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(Integer totalNum) {
                this.totalNum = totalNum;
            }

            public Integer getMemberId() {
                return memberId;
            }

            public void setMemberId(Integer memberId) {
                this.memberId = memberId;
            }
        }

        /**
         * Has the same field layout and the same null-until-set behaviour as FreeDTO, but is a
         * separate type used only by the time slot of Map3DTO.
         */
        public static class TimeDTO {
            private Object createTime;
            private Object updateTime;
            private Integer memberId;
            private String totalSportTime;
            private Double totalCalorie;
            private Integer totalNum;
            private String modelText;

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public String getModelText() {
                return modelText;
            }

            public void setModelText(String modelText) {
                this.modelText = modelText;
            }

            public String getTotalSportTime() {
                return totalSportTime;
            }

            public void setTotalSportTime(String totalSportTime) {
                this.totalSportTime = totalSportTime;
            }

            public Double getTotalCalorie() {
                return totalCalorie;
            }

            public void setTotalCalorie(Double totalCalorie) {
                this.totalCalorie = totalCalorie;
            }

            public Integer getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(Integer totalNum) {
                this.totalNum = totalNum;
            }

            public Integer getMemberId() {
                return memberId;
            }

            public void setMemberId(Integer memberId) {
                this.memberId = memberId;
            }

        }

        /**
         * Has the same layout again and is held only by the count slot; a change to its fields has
         * to be repeated in FreeDTO and TimeDTO for the three to stay alike.
         */
        public static class CountDTO {
            private Object createTime;
            private Object updateTime;
            private Integer memberId;
            private String totalSportTime;
            private Double totalCalorie;
            private Integer totalNum;
            private String modelText;

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public String getModelText() {
                return modelText;
            }

            public void setModelText(String modelText) {
                this.modelText = modelText;
            }

            public String getTotalSportTime() {
                return totalSportTime;
            }

            public void setTotalSportTime(String totalSportTime) {
                this.totalSportTime = totalSportTime;
            }

            public Double getTotalCalorie() {
                return totalCalorie;
            }

            public void setTotalCalorie(Double totalCalorie) {
                this.totalCalorie = totalCalorie;
            }

            public Integer getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(Integer totalNum) {
                this.totalNum = totalNum;
            }

            public Integer getMemberId() {
                return memberId;
            }

            public void setMemberId(Integer memberId) {
                this.memberId = memberId;
            }
        }
    }
}
