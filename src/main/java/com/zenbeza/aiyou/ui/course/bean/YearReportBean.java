/*
 * Holds a yearly report as a tree of plain data holders: the outer bean keeps four year-summary
 * objects, four rank entries, a record of date highlights, and two lists of further entries, each
 * typed by a nested static class. Every class here only stores and returns values through matching
 * getter and setter pairs, with no computation, validation, copying or required call order.
 * Whatever a caller sets is exactly what later getters hand back. Unset reference fields read as
 * null, while the three primitive int fields (ScaleYearDTO.useDay, BaseInfoDTO.activeTimeVal,
 * ActiveCountListDTO.rankNum) read as 0, so callers must tell "not set" apart differently for
 * each.
 */
package com.zenbeza.aiyou.ui.course.bean;

import java.util.List;

/**
 * Outer container with eleven references: nine single nested objects and two lists. None is
 * created by the bean itself, so a freshly constructed instance returns null from every getter
 * until the matching setter runs.
 */
public class YearReportBean {

    /**
     * The four year summaries use four separate nested types with no shared supertype or
     * interface, even where their fields overlap. A method written for one of them will not accept
     * another, so shared handling has to be repeated per type.
     */
    private DumbbellYearDTO dumbbellYear;
    private ScaleYearDTO scaleYear;
    private SkipYearDTO skipYear;
    private GripYearDTO gripYear;
    /**
     * Unlike scaleYear, which is a single ScaleYearDTO, this is a list of BaseInfoDTO. The two
     * types share several field names but not all field types, so values cannot be moved between
     * them without conversion.
     */
    private List<BaseInfoDTO> baseInfo;
    /**
     * Four rank entries follow (grip, skip, dumbbell and sportTotal), each a single object rather
     * than a list, so the bean carries at most one entry per rank type.
     */
    private GripRankDTO gripRank;
    private SkipRankDTO skipRank;
    /**
     * Despite its name, DateReportMapsDTO holds eight fixed String and Double fields and no
     * java.util.Map, so lookups are by getter, not by key.
     */
    private DateReportMapsDTO dateReportMaps;
    private DumbbellRankDTO dumbbellRank;
    private SportTotalRankDTO sportTotalRank;
    /**
     * A second list, whose elements carry their own year, month and rankNum values; nothing here
     * sorts them or keeps them unique, so order and duplicates are whatever the setter was given.
     */
    private List<ActiveCountListDTO> activeCountList;

    /**
     * Returns the stored list object itself, not a copy, so adding to or removing from the result
     * changes what this bean holds.
     */
    public List<BaseInfoDTO> getBaseInfo() {
        return baseInfo;
    }

    /**
     * Stores the caller's reference as is: later changes to that list show through getBaseInfo,
     * and passing null makes the getter return null again.
     */
    public void setBaseInfo(List<BaseInfoDTO> baseInfo) {
        this.baseInfo = baseInfo;
    }

    public GripRankDTO getGripRank() {
        return gripRank;
    }

    public void setGripRank(GripRankDTO gripRank) {
        this.gripRank = gripRank;
    }

    public ScaleYearDTO getScaleYear() {
        return scaleYear;
    }

    public void setScaleYear(ScaleYearDTO scaleYear) {
        this.scaleYear = scaleYear;
    }

    public SkipRankDTO getSkipRank() {
        return skipRank;
    }

    public void setSkipRank(SkipRankDTO skipRank) {
        this.skipRank = skipRank;
    }

    public DumbbellYearDTO getDumbbellYear() {
        return dumbbellYear;
    }

    public void setDumbbellYear(DumbbellYearDTO dumbbellYear) {
        this.dumbbellYear = dumbbellYear;
    }

    /**
     * Returns null until setDateReportMaps is called; callers reading its date strings need a null
     * check on this object first.
     */
    public DateReportMapsDTO getDateReportMaps() {
        return dateReportMaps;
    }

    public void setDateReportMaps(DateReportMapsDTO dateReportMaps) {
        this.dateReportMaps = dateReportMaps;
    }

    public DumbbellRankDTO getDumbbellRank() {
        return dumbbellRank;
    }

    public void setDumbbellRank(DumbbellRankDTO dumbbellRank) {
        this.dumbbellRank = dumbbellRank;
    }

    public SportTotalRankDTO getSportTotalRank() {
        return sportTotalRank;
    }

    public void setSportTotalRank(SportTotalRankDTO sportTotalRank) {
        this.sportTotalRank = sportTotalRank;
    }

    /**
     * Same sharing rule as getBaseInfo: the returned list is the bean's own, so callers that only
     * read it should avoid changing it.
     */
    public List<ActiveCountListDTO> getActiveCountList() {
        return activeCountList;
    }

    /**
     * Keeps the given reference without copying or null-checking; a null here is stored and
     * returned unchanged.
     */
    public void setActiveCountList(List<ActiveCountListDTO> activeCountList) {
        this.activeCountList = activeCountList;
    }

    public SkipYearDTO getSkipYear() {
        return skipYear;
    }

    public void setSkipYear(SkipYearDTO skipYear) {
        this.skipYear = skipYear;
    }

    public GripYearDTO getGripYear() {
        return gripYear;
    }

    public void setGripYear(GripYearDTO gripYear) {
        this.gripYear = gripYear;
    }

    /**
     * Year summary with Integer counters, Double calorie values, two String time stamps and four
     * Object-typed fields (three distances and ymd). Every field is a reference type, so each
     * reads as null until set, and every numeric getter can return null.
     */
    public static class GripYearDTO {

        private Integer memberId;
        private Integer sportCount;
        /**
         * Integer here and in DumbbellYearDTO, but Object in SkipYearDTO, so code that reads
         * sumSportDays from all three cannot use one typed path.
         */
        private Integer sumSportDays;
        private Integer sumSportTime;
        /**
         * The good-prefixed values (goodSportTime, goodNum, goodSpeed) are Integer in this class
         * and in SkipYearDTO, but Object in DumbbellYearDTO.
         */
        private Integer goodSportTime;
        private Integer sumNum;
        private Integer maxNum;
        private Integer goodNum;
        /**
         * Declared as Object, so the setter accepts a value of any type; readers must test the
         * runtime type with instanceof before casting, or a cast such as (Double) getSumDistance()
         * throws ClassCastException when an Integer or String was stored.
         */
        private Object sumDistance;
        private Object maxDistance;
        private Object minDistance;
        /**
         * Boxed Double, so unboxing a value that was never set fails: double c =
         * dto.getSumCalorie(); throws NullPointerException while the field is still null.
         */
        private Double sumCalorie;
        /**
         * The accessors getMaxColorie and setMaxColorie follow this field's spelling exactly, so
         * renaming the field means renaming both accessors and every caller together.
         */
        private Double maxColorie;
        private Integer maxSpeed;
        private Integer minSpeed;
        private Integer goodSpeed;
        /**
         * Both time stamps are kept as unparsed Strings; this class never checks their format or
         * that firstSportTime comes before lastSportTime.
         */
        private String firstSportTime;
        private String lastSportTime;
        /**
         * Object here and in the other year summaries, but Integer in ActiveCountListDTO, so
         * values read from the two places need different handling.
         */
        private Object ymd;

        /**
         * The accessor pairs below are not in field order; nothing depends on that order, since
         * each getter and setter touches only its own field.
         */
        public Integer getSumNum() {
            return sumNum;
        }

        public void setSumNum(Integer sumNum) {
            this.sumNum = sumNum;
        }

        public Double getSumCalorie() {
            return sumCalorie;
        }

        public void setSumCalorie(Double sumCalorie) {
            this.sumCalorie = sumCalorie;
        }

        /**
         * Integer, so the total is limited to Integer.MAX_VALUE and may be null; unbox only after
         * a null check.
         */
        public Integer getSumSportTime() {
            return sumSportTime;
        }

        public void setSumSportTime(Integer sumSportTime) {
            this.sumSportTime = sumSportTime;
        }

        /**
         * Returns the stored String unchanged; any date or time parsing has to be done by the
         * caller.
         */
        public String getFirstSportTime() {
            return firstSportTime;
        }

        public void setFirstSportTime(String firstSportTime) {
            this.firstSportTime = firstSportTime;
        }

        public String getLastSportTime() {
            return lastSportTime;
        }

        public void setLastSportTime(String lastSportTime) {
            this.lastSportTime = lastSportTime;
        }

        public Integer getMaxNum() {
            return maxNum;
        }

        public void setMaxNum(Integer maxNum) {
            this.maxNum = maxNum;
        }

        public Double getMaxColorie() {
            return maxColorie;
        }

        public void setMaxColorie(Double maxColorie) {
            this.maxColorie = maxColorie;
        }

        public Integer getMaxSpeed() {
            return maxSpeed;
        }

        public void setMaxSpeed(Integer maxSpeed) {
            this.maxSpeed = maxSpeed;
        }

        public Integer getMinSpeed() {
            return minSpeed;
        }

        public void setMinSpeed(Integer minSpeed) {
            this.minSpeed = minSpeed;
        }

        public Integer getMemberId() {
            return memberId;
        }

        public void setMemberId(Integer memberId) {
            this.memberId = memberId;
        }

        public Integer getSportCount() {
            return sportCount;
        }

        public void setSportCount(Integer sportCount) {
            this.sportCount = sportCount;
        }

        /**
         * Returns whatever object was stored; see the field note for the required type check.
         */
        public Object getSumDistance() {
            return sumDistance;
        }

        public void setSumDistance(Object sumDistance) {
            this.sumDistance = sumDistance;
        }

        public Object getMaxDistance() {
            return maxDistance;
        }

        public void setMaxDistance(Object maxDistance) {
            this.maxDistance = maxDistance;
        }

        public Object getMinDistance() {
            return minDistance;
        }

        public void setMinDistance(Object minDistance) {
            this.minDistance = minDistance;
        }

        public Object getYmd() {
            return ymd;
        }

        public void setYmd(Object ymd) {
            this.ymd = ymd;
        }

        public Integer getGoodSpeed() {
            return goodSpeed;
        }

        public void setGoodSpeed(Integer goodSpeed) {
            this.goodSpeed = goodSpeed;
        }

        public Integer getGoodSportTime() {
            return goodSportTime;
        }

        public void setGoodSportTime(Integer goodSportTime) {
            this.goodSportTime = goodSportTime;
        }

        public Integer getGoodNum() {
            return goodNum;
        }

        public void setGoodNum(Integer goodNum) {
            this.goodNum = goodNum;
        }

        /**
         * Integer in this class, so a caller can unbox it after a null check, which is not
         * possible for the Object-typed sumSportDays of SkipYearDTO.
         */
        public Integer getSumSportDays() {
            return sumSportDays;
        }

        public void setSumSportDays(Integer sumSportDays) {
            this.sumSportDays = sumSportDays;
        }
    }

    /**
     * Same field set as GripYearDTO plus goodMaxNum, except that sumSportDays is declared as
     * Object instead of Integer. As there, every field is a reference type and reads as null until
     * set.
     */
    public static class SkipYearDTO {

        private Integer memberId;
        private Integer sportCount;
        private Integer sumSportTime;
        private Integer goodSportTime;
        private Integer sumNum;
        private Integer maxNum;
        /**
         * goodMaxNum exists only in this year summary; the grip, dumbbell and scale summaries have
         * no field or accessor by that name.
         */
        private Integer goodMaxNum;
        private Integer goodNum;
        /**
         * The three distances are Object-typed in this class as well, with the same
         * instanceof-before-cast rule as in GripYearDTO.
         */
        private Object sumDistance;
        private Object maxDistance;
        private Object minDistance;
        private Double sumCalorie;
        private Double maxColorie;
        private Integer maxSpeed;
        private Integer minSpeed;
        private Integer goodSpeed;
        private String firstSportTime;
        private String lastSportTime;
        private Object ymd;
        /**
         * Object rather than Integer, so (Integer) getSumSportDays() throws ClassCastException if
         * a Long or Double was stored; checking instanceof Number and then calling intValue()
         * handles any numeric type.
         */
        private Object sumSportDays;

        /**
         * Boxed Integer: returns null when unset, so comparisons such as getGoodMaxNum() > 0 need
         * a null check first.
         */
        public Integer getGoodMaxNum() {
            return goodMaxNum;
        }

        public void setGoodMaxNum(Integer goodMaxNum) {
            this.goodMaxNum = goodMaxNum;
        }

        public Integer getSumNum() {
            return sumNum;
        }

        public void setSumNum(Integer sumNum) {
            this.sumNum = sumNum;
        }

        public Double getSumCalorie() {
            return sumCalorie;
        }

        public void setSumCalorie(Double sumCalorie) {
            this.sumCalorie = sumCalorie;
        }

        public Integer getSumSportTime() {
            return sumSportTime;
        }

        public void setSumSportTime(Integer sumSportTime) {
            this.sumSportTime = sumSportTime;
        }

        public String getFirstSportTime() {
            return firstSportTime;
        }

        public void setFirstSportTime(String firstSportTime) {
            this.firstSportTime = firstSportTime;
        }

        public String getLastSportTime() {
            return lastSportTime;
        }

        public void setLastSportTime(String lastSportTime) {
            this.lastSportTime = lastSportTime;
        }

        public Integer getMaxNum() {
            return maxNum;
        }

        public void setMaxNum(Integer maxNum) {
            this.maxNum = maxNum;
        }

        /**
         * Same spelling of the accessor name as in GripYearDTO; callers must use getMaxColorie and
         * setMaxColorie here too.
         */
        public Double getMaxColorie() {
            return maxColorie;
        }

        public void setMaxColorie(Double maxColorie) {
            this.maxColorie = maxColorie;
        }

        public Integer getMaxSpeed() {
            return maxSpeed;
        }

        public void setMaxSpeed(Integer maxSpeed) {
            this.maxSpeed = maxSpeed;
        }

        public Integer getMinSpeed() {
            return minSpeed;
        }

        public void setMinSpeed(Integer minSpeed) {
            this.minSpeed = minSpeed;
        }

        public Integer getMemberId() {
            return memberId;
        }

        public void setMemberId(Integer memberId) {
            this.memberId = memberId;
        }

        public Integer getSportCount() {
            return sportCount;
        }

        public void setSportCount(Integer sportCount) {
            this.sportCount = sportCount;
        }

        public Object getSumDistance() {
            return sumDistance;
        }

        public void setSumDistance(Object sumDistance) {
            this.sumDistance = sumDistance;
        }

        public Object getMaxDistance() {
            return maxDistance;
        }

        public void setMaxDistance(Object maxDistance) {
            this.maxDistance = maxDistance;
        }

        public Object getMinDistance() {
            return minDistance;
        }

        public void setMinDistance(Object minDistance) {
            this.minDistance = minDistance;
        }

        public Object getYmd() {
            return ymd;
        }

        public void setYmd(Object ymd) {
            this.ymd = ymd;
        }

        public Integer getGoodSpeed() {
            return goodSpeed;
        }

        public void setGoodSpeed(Integer goodSpeed) {
            this.goodSpeed = goodSpeed;
        }

        public Integer getGoodSportTime() {
            return goodSportTime;
        }

        public void setGoodSportTime(Integer goodSportTime) {
            this.goodSportTime = goodSportTime;
        }

        public Integer getGoodNum() {
            return goodNum;
        }

        public void setGoodNum(Integer goodNum) {
            this.goodNum = goodNum;
        }

        /**
         * Declared return type is Object, so the result cannot go straight into an int without a
         * cast and a type check.
         */
        public Object getSumSportDays() {
            return sumSportDays;
        }

        /**
         * Accepts any object, including a String or null; no conversion to a number happens here.
         */
        public void setSumSportDays(Object sumSportDays) {
            this.sumSportDays = sumSportDays;
        }
    }

    /**
     * Year summary with a different shape from the other three: it carries identity fields
     * (memberId, nickName, avatar), a year, day counts and body values, and no distance, speed or
     * calorie fields.
     */
    public static class ScaleYearDTO {

        private Integer memberId;
        private Integer year;
        /**
         * Primitive int, so it reads 0 before any set. For a fresh ScaleYearDTO, getUseDay()
         * returns 0, while a fresh BaseInfoDTO returns null from its own getUseDay(), so "unset"
         * looks different in the two classes.
         */
        private int useDay;
        /**
         * Accessors here are getNickName and setNickName with a capital N, while the rank entries
         * use getNickname and setNickname; code copying a name between them must call the right
         * pair.
         */
        private String nickName;
        private Integer continueDays;
        private Integer sportCount;
        private String avatar;
        /**
         * bestBodyFat and avgBodyScore are Strings, so arithmetic needs parsing first, for example
         * Double.parseDouble, which throws NumberFormatException on text that is not a number.
         */
        private String bestBodyFat;
        private String avgBodyScore;
        /**
         * maxCountWeight and weightDiff are boxed Doubles; nothing here restricts their sign or
         * range, so weightDiff may hold a negative value as easily as a positive one.
         */
        private Double maxCountWeight;
        private Double weightDiff;
        /**
         * sumDays is Integer here and in BaseInfoDTO, so either can be read the same way after a
         * null check.
         */
        private Integer sumDays;

        public String getBestBodyFat() {
            return bestBodyFat;
        }

        public void setBestBodyFat(String bestBodyFat) {
            this.bestBodyFat = bestBodyFat;
        }

        public String getAvgBodyScore() {
            return avgBodyScore;
        }

        public void setAvgBodyScore(String avgBodyScore) {
            this.avgBodyScore = avgBodyScore;
        }

        public Double getMaxCountWeight() {
            return maxCountWeight;
        }

        public void setMaxCountWeight(Double maxCountWeight) {
            this.maxCountWeight = maxCountWeight;
        }

        public Double getWeightDiff() {
            return weightDiff;
        }

        public void setWeightDiff(Double weightDiff) {
            this.weightDiff = weightDiff;
        }

        public Integer getMemberId() {
            return memberId;
        }

        public void setMemberId(Integer memberId) {
            this.memberId = memberId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public Integer getYear() {
            return year;
        }

        public void setYear(Integer year) {
            this.year = year;
        }

        /**
         * Never returns null, because the field is a primitive int.
         */
        public int getUseDay() {
            return useDay;
        }

        /**
         * Takes a primitive int: passing a null Integer unboxes it at the call site and throws
         * NullPointerException before this method runs.
         */
        public void setUseDay(int useDay) {
            this.useDay = useDay;
        }

        public Integer getContinueDays() {
            return continueDays;
        }

        public void setContinueDays(Integer continueDays) {
            this.continueDays = continueDays;
        }

        public Integer getSumDays() {
            return sumDays;
        }

        public void setSumDays(Integer sumDays) {
            this.sumDays = sumDays;
        }

        public Integer getSportCount() {
            return sportCount;
        }

        public void setSportCount(Integer sportCount) {
            this.sportCount = sportCount;
        }
    }

    /**
     * Overlaps ScaleYearDTO in memberId, year, useDay, nickName, continueDays, sportCount, avatar
     * and sumDays, but useDay is Integer and sportCount is Object here. It adds activeTimeVal and
     * has no body-value fields.
     */
    public static class BaseInfoDTO {

        private Integer memberId;
        private Integer year;
        private Integer useDay;
        private String nickName;
        private Integer continueDays;
        /**
         * Object here but Integer in ScaleYearDTO and ActiveCountListDTO; code summing sportCount
         * across these classes has to convert this one through a type check.
         */
        private Object sportCount;
        private String avatar;
        private Integer sumDays;
        /**
         * Primitive int defaulting to 0, so an entry whose activeTimeVal was never set cannot be
         * told from one explicitly set to 0.
         */
        private int activeTimeVal;

        /**
         * Always returns a number, never null.
         */
        public int getActiveTimeVal() {
            return activeTimeVal;
        }

        public void setActiveTimeVal(int activeTimeVal) {
            this.activeTimeVal = activeTimeVal;
        }

        public Integer getMemberId() {
            return memberId;
        }

        public void setMemberId(Integer memberId) {
            this.memberId = memberId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public Integer getYear() {
            return year;
        }

        public void setYear(Integer year) {
            this.year = year;
        }

        /**
         * Boxed Integer, unlike ScaleYearDTO's int: may return null and must be null-checked
         * before unboxing.
         */
        public Integer getUseDay() {
            return useDay;
        }

        public void setUseDay(Integer useDay) {
            this.useDay = useDay;
        }

        public Integer getContinueDays() {
            return continueDays;
        }

        public void setContinueDays(Integer continueDays) {
            this.continueDays = continueDays;
        }

        public Integer getSumDays() {
            return sumDays;
        }

        public void setSumDays(Integer sumDays) {
            this.sumDays = sumDays;
        }

        public Object getSportCount() {
            return sportCount;
        }

        /**
         * Accepts any object, so a String or a Double stored here is returned unchanged.
         */
        public void setSportCount(Object sportCount) {
            this.sportCount = sportCount;
        }
    }

    /**
     * Rank entry with eleven fields. It has the same field names as SkipRankDTO and
     * DumbbellRankDTO, but calorie is Integer here where those two use Double.
     */
    public static class GripRankDTO {

        private Integer memberId;
        /**
         * Boxed Integer, so it reads null until set, unlike ActiveCountListDTO.rankNum, which is a
         * primitive int defaulting to 0.
         */
        private Integer rankNum;
        private Integer num;
        /**
         * Integer holds whole numbers only: a value such as 12.5 has to be rounded or truncated
         * before setCalorie accepts it, and code shared with the Double calorie of the other rank
         * entries has to handle both types.
         */
        private Integer calorie;
        /**
         * A String, unlike the Integer sumSportTime of the year summaries, so it cannot be added
         * to those totals without parsing.
         */
        private String sportTime;
        /**
         * Object-typed, so readers need an instanceof check before casting; SportTotalRankDTO
         * declares the same field as String.
         */
        private Object distance;
        private String username;
        private String nickname;
        /**
         * Kept as a String, which preserves leading zeros and a leading plus sign that an integer
         * type would lose.
         */
        private String phone;
        /**
         * Object-typed in all four rank entries; the stored value is returned unchanged.
         */
        private Object city;
        private String avatar;

        public Integer getMemberId() {
            return memberId;
        }

        public void setMemberId(Integer memberId) {
            this.memberId = memberId;
        }

        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public Integer getCalorie() {
            return calorie;
        }

        /**
         * Takes Integer; see the calorie field note for the whole-number rule.
         */
        public void setCalorie(Integer calorie) {
            this.calorie = calorie;
        }

        public String getSportTime() {
            return sportTime;
        }

        public void setSportTime(String sportTime) {
            this.sportTime = sportTime;
        }

        public Object getDistance() {
            return distance;
        }

        public void setDistance(Object distance) {
            this.distance = distance;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public Integer getRankNum() {
            return rankNum;
        }

        public void setRankNum(Integer rankNum) {
            this.rankNum = rankNum;
        }
    }

    /**
     * Same eleven fields as GripRankDTO, with calorie as Double; the field set and types match
     * DumbbellRankDTO exactly.
     */
    public static class SkipRankDTO {

        private Integer memberId;
        private Integer rankNum;
        private Integer num;
        /**
         * Double here, so fractional values are kept, unlike GripRankDTO's Integer calorie.
         */
        private Double calorie;
        private String sportTime;
        private Object distance;
        private String username;
        private String nickname;
        private String phone;
        private Object city;
        private String avatar;

        public Integer getMemberId() {
            return memberId;
        }

        public void setMemberId(Integer memberId) {
            this.memberId = memberId;
        }

        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        /**
         * May return null; unboxing before a null check throws NullPointerException.
         */
        public Double getCalorie() {
            return calorie;
        }

        public void setCalorie(Double calorie) {
            this.calorie = calorie;
        }

        public String getSportTime() {
            return sportTime;
        }

        public void setSportTime(String sportTime) {
            this.sportTime = sportTime;
        }

        public Object getDistance() {
            return distance;
        }

        public void setDistance(Object distance) {
            this.distance = distance;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public Integer getRankNum() {
            return rankNum;
        }

        public void setRankNum(Integer rankNum) {
            this.rankNum = rankNum;
        }
    }

    /**
     * Year summary matching GripYearDTO's fields plus maxSportTime, except that goodSportTime,
     * goodNum and goodSpeed are declared as Object rather than Integer.
     */
    public static class DumbbellYearDTO {

        private Integer memberId;
        private Integer sportCount;
        private Integer sumSportDays;
        private Integer sumSportTime;
        /**
         * maxSportTime exists only in this year summary; GripYearDTO and SkipYearDTO have only the
         * sum and good values for sport time.
         */
        private Integer maxSportTime;
        /**
         * goodSportTime, goodNum and goodSpeed are Object here, so casting them to Integer, as
         * would work for the same fields in GripYearDTO, can throw ClassCastException.
         */
        private Object goodSportTime;
        private Integer sumNum;
        private Integer maxNum;
        private Object goodNum;
        private Object sumDistance;
        private Object maxDistance;
        private Object minDistance;
        private Double sumCalorie;
        private Double maxColorie;
        private Integer maxSpeed;
        private Integer minSpeed;
        private Object goodSpeed;
        private String firstSportTime;
        private String lastSportTime;
        private Object ymd;

        public Integer getMaxSportTime() {
            return maxSportTime;
        }

        public void setMaxSportTime(Integer maxSportTime) {
            this.maxSportTime = maxSportTime;
        }

        public Integer getSumNum() {
            return sumNum;
        }

        public void setSumNum(Integer sumNum) {
            this.sumNum = sumNum;
        }

        public Double getSumCalorie() {
            return sumCalorie;
        }

        public void setSumCalorie(Double sumCalorie) {
            this.sumCalorie = sumCalorie;
        }

        public Integer getSumSportTime() {
            return sumSportTime;
        }

        public void setSumSportTime(Integer sumSportTime) {
            this.sumSportTime = sumSportTime;
        }

        public String getFirstSportTime() {
            return firstSportTime;
        }

        public void setFirstSportTime(String firstSportTime) {
            this.firstSportTime = firstSportTime;
        }

        public String getLastSportTime() {
            return lastSportTime;
        }

        public void setLastSportTime(String lastSportTime) {
            this.lastSportTime = lastSportTime;
        }

        public Integer getMaxNum() {
            return maxNum;
        }

        public void setMaxNum(Integer maxNum) {
            this.maxNum = maxNum;
        }

        public Double getMaxColorie() {
            return maxColorie;
        }

        public void setMaxColorie(Double maxColorie) {
            this.maxColorie = maxColorie;
        }

        public Integer getMaxSpeed() {
            return maxSpeed;
        }

        public void setMaxSpeed(Integer maxSpeed) {
            this.maxSpeed = maxSpeed;
        }

        public Integer getMinSpeed() {
            return minSpeed;
        }

        public void setMinSpeed(Integer minSpeed) {
            this.minSpeed = minSpeed;
        }

        public Integer getMemberId() {
            return memberId;
        }

        public void setMemberId(Integer memberId) {
            this.memberId = memberId;
        }

        public Integer getSportCount() {
            return sportCount;
        }

        public void setSportCount(Integer sportCount) {
            this.sportCount = sportCount;
        }

        public Object getSumDistance() {
            return sumDistance;
        }

        public void setSumDistance(Object sumDistance) {
            this.sumDistance = sumDistance;
        }

        public Object getMaxDistance() {
            return maxDistance;
        }

        public void setMaxDistance(Object maxDistance) {
            this.maxDistance = maxDistance;
        }

        public Object getMinDistance() {
            return minDistance;
        }

        public void setMinDistance(Object minDistance) {
            this.minDistance = minDistance;
        }

        public Object getYmd() {
            return ymd;
        }

        public void setYmd(Object ymd) {
            this.ymd = ymd;
        }

        /**
         * Returns Object; a numeric use needs a type check and conversion, such as ((Number)
         * value).intValue() once instanceof Number holds.
         */
        public Object getGoodSpeed() {
            return goodSpeed;
        }

        public void setGoodSpeed(Object goodSpeed) {
            this.goodSpeed = goodSpeed;
        }

        public Object getGoodSportTime() {
            return goodSportTime;
        }

        public void setGoodSportTime(Object goodSportTime) {
            this.goodSportTime = goodSportTime;
        }

        public Object getGoodNum() {
            return goodNum;
        }

        public void setGoodNum(Object goodNum) {
            this.goodNum = goodNum;
        }

        /**
         * Integer, matching GripYearDTO and differing from SkipYearDTO's Object-typed
         * sumSportDays.
         */
        public Integer getSumSportDays() {
            return sumSportDays;
        }

        public void setSumSportDays(Integer sumSportDays) {
            this.sumSportDays = sumSportDays;
        }
    }

    /**
     * Date highlights held as pairs of Strings (a date plus a date-time for first, max-sport and
     * last) and a maxCalorieDate with a Double maxCalorieValue. Nothing here checks that the two
     * strings of a pair agree or that any string is a valid date.
     */
    public static class DateReportMapsDTO {

        private String firstTimeDate;
        private String firstTimeDateTime;
        private String maxSportDate;
        private String maxSportDateTime;
        private String maxCalorieDate;
        /**
         * The only numeric field in this class; it reads null until set, while the dates beside it
         * are plain Strings.
         */
        private Double maxCalorieValue;
        private String lastTimeDate;
        private String lastTimeDateTime;

        /**
         * Returned exactly as stored; parsing and formatting are left to callers.
         */
        public String getMaxSportDateTime() {
            return maxSportDateTime;
        }

        public void setMaxSportDateTime(String maxSportDateTime) {
            this.maxSportDateTime = maxSportDateTime;
        }

        public Double getMaxCalorieValue() {
            return maxCalorieValue;
        }

        public void setMaxCalorieValue(Double maxCalorieValue) {
            this.maxCalorieValue = maxCalorieValue;
        }

        public String getFirstTimeDate() {
            return firstTimeDate;
        }

        public void setFirstTimeDate(String firstTimeDate) {
            this.firstTimeDate = firstTimeDate;
        }

        public String getLastTimeDateTime() {
            return lastTimeDateTime;
        }

        public void setLastTimeDateTime(String lastTimeDateTime) {
            this.lastTimeDateTime = lastTimeDateTime;
        }

        public String getFirstTimeDateTime() {
            return firstTimeDateTime;
        }

        public void setFirstTimeDateTime(String firstTimeDateTime) {
            this.firstTimeDateTime = firstTimeDateTime;
        }

        public String getMaxSportDate() {
            return maxSportDate;
        }

        public void setMaxSportDate(String maxSportDate) {
            this.maxSportDate = maxSportDate;
        }

        public String getLastTimeDate() {
            return lastTimeDate;
        }

        public void setLastTimeDate(String lastTimeDate) {
            this.lastTimeDate = lastTimeDate;
        }

        public String getMaxCalorieDate() {
            return maxCalorieDate;
        }

        public void setMaxCalorieDate(String maxCalorieDate) {
            this.maxCalorieDate = maxCalorieDate;
        }
    }

    /**
     * Field names and types are the same as SkipRankDTO, yet the two classes share no supertype,
     * so a value of one cannot be passed where the other is expected.
     */
    public static class DumbbellRankDTO {

        private Integer memberId;
        private Integer rankNum;
        private Integer num;
        /**
         * Double, like SkipRankDTO and SportTotalRankDTO; only GripRankDTO declares calorie as
         * Integer.
         */
        private Double calorie;
        private String sportTime;
        private Object distance;
        private String username;
        private String nickname;
        private String phone;
        private Object city;
        private String avatar;

        public Integer getMemberId() {
            return memberId;
        }

        public void setMemberId(Integer memberId) {
            this.memberId = memberId;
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

        public String getSportTime() {
            return sportTime;
        }

        public void setSportTime(String sportTime) {
            this.sportTime = sportTime;
        }

        public Object getDistance() {
            return distance;
        }

        public void setDistance(Object distance) {
            this.distance = distance;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public Integer getRankNum() {
            return rankNum;
        }

        public void setRankNum(Integer rankNum) {
            this.rankNum = rankNum;
        }
    }

    /**
     * Rank entry with the common rank-entry fields, but distance is declared as String, the only
     * rank entry where it is not Object.
     */
    public static class SportTotalRankDTO {

        private Integer memberId;
        private Integer rankNum;
        private Integer num;
        private Double calorie;
        private String sportTime;
        /**
         * A String, so numeric comparisons between this and the Object-typed distances of the
         * other rank entries need parsing on this side and a type check on the other.
         */
        private String distance;
        private String username;
        private String nickname;
        private String phone;
        private Object city;
        private String avatar;

        public Integer getMemberId() {
            return memberId;
        }

        public void setMemberId(Integer memberId) {
            this.memberId = memberId;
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

        public String getSportTime() {
            return sportTime;
        }

        public void setSportTime(String sportTime) {
            this.sportTime = sportTime;
        }

        /**
         * Returns the String as stored; no unit or number format is applied here.
         */
        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public Integer getRankNum() {
            return rankNum;
        }

        public void setRankNum(Integer rankNum) {
            this.rankNum = rankNum;
        }
    }

    /**
     * One element of the outer activeCountList. ymd, month and year are Integers, useDay is
     * Object, and rankNum is a primitive int, so its fields have different null behaviour.
     */
    public static class ActiveCountListDTO {

        private Integer memberId;
        /**
         * Integer here, while the year summaries declare ymd as Object, so only this class lets it
         * be unboxed directly after a null check.
         */
        private Integer ymd;
        private Integer month;
        private Integer year;
        private Integer continueDays;
        /**
         * useDay has a third declared type in this file: int in ScaleYearDTO, Integer in
         * BaseInfoDTO and Object here, so it needs an instanceof check before numeric use.
         */
        private Object useDay;
        private Integer sportCount;
        /**
         * Primitive int defaulting to 0, unlike the Integer rankNum of the four rank entries; an
         * element never given a rank reads as rank 0, not null.
         */
        private int rankNum;

        public int getRankNum() {
            return rankNum;
        }

        /**
         * Takes an int, so passing a null Integer throws NullPointerException at the call site
         * during unboxing.
         */
        public void setRankNum(int rankNum) {
            this.rankNum = rankNum;
        }

        public Integer getMemberId() {
            return memberId;
        }

        public void setMemberId(Integer memberId) {
            this.memberId = memberId;
        }

        public Integer getYmd() {
            return ymd;
        }

        public void setYmd(Integer ymd) {
            this.ymd = ymd;
        }

        public Integer getMonth() {
            return month;
        }

        public void setMonth(Integer month) {
            this.month = month;
        }

        public Integer getSportCount() {
            return sportCount;
        }

        public void setSportCount(Integer sportCount) {
            this.sportCount = sportCount;
        }

        public Integer getYear() {
            return year;
        }

        public void setYear(Integer year) {
            this.year = year;
        }

        /**
         * Returns Object; see the field note for the required type check.
         */
        public Object getUseDay() {
            return useDay;
        }

        public void setUseDay(Object useDay) {
            this.useDay = useDay;
        }

        /**
         * Boxed Integer, so it returns null when never set and must be checked before unboxing.
         */
        public Integer getContinueDays() {
            return continueDays;
        }

        public void setContinueDays(Integer continueDays) {
            this.continueDays = continueDays;
        }
    }

}
