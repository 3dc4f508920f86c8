/*
 * Carries the start values of a course video screen between components as an Android Parcel. The
 * Parcel constructor and writeToParcel must read and write the fields in the same order and with
 * matching types, because a Parcel holds no field names. The platform uses CREATOR to rebuild the
 * object on the receiving side. Primitive fields come back as zero when they were never set. The
 * two boxed fields and the exercise records can come back as null.
 */
package com.zaltenex.newclass.cspro.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.edu24.data.server.cspro.entity.preclass.CSProEnhanceExerciseInfo;
import com.edu24.data.server.cspro.response.csprovideo.HomeworkInfo;

/**
 * What a course video screen is opened with: the ids of the course and of what it belongs to, where
 * on the study path it starts and how far it plays.
 */
public class CSProPlayBackVideoParams implements Parcelable {
    private long courseId;
    private long productId;
    private int goodsId;
    private int categoryId;
    private int secondCategoryId;
    private long buyOrderId;
    private int pathSource;
    private long startTimestamp;
    private long startPosition;
    /**
     * Boxed, so it can be absent. It goes through writeValue and readValue, so null comes back as
     * null rather than as zero.
     */
    private Long endPosition;
    /**
     * Nullable, and carried the same way as endPosition.
     */
    private Integer categoryType;
    private String planDate;
    /**
     * Both exercise records travel as Java-serialized objects, so their classes must stay
     * Serializable. Either may be null.
     */
    private HomeworkInfo csProHomeworkInfo;
    private CSProEnhanceExerciseInfo csProEnhanceExerciseInfo;

    public CSProPlayBackVideoParams() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field must go at the same position in
     * both methods, or every later field is read from the wrong bytes.
     */
    protected CSProPlayBackVideoParams(Parcel in) {
        courseId = in.readLong();
        productId = in.readLong();
        goodsId = in.readInt();
        categoryId = in.readInt();
        secondCategoryId = in.readInt();
        buyOrderId = in.readLong();
        pathSource = in.readInt();
        startTimestamp = in.readLong();
        startPosition = in.readLong();
        // readValue returns null when null was written, so the cast gives a null Long instead of
        // failing.
        endPosition = (Long) in.readValue(Long.class.getClassLoader());
        categoryType = (Integer) in.readValue(Integer.class.getClassLoader());
        planDate = in.readString();
        csProHomeworkInfo = (HomeworkInfo) in.readSerializable();
        csProEnhanceExerciseInfo = (CSProEnhanceExerciseInfo) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(courseId);
        dest.writeLong(productId);
        dest.writeInt(goodsId);
        dest.writeInt(categoryId);
        dest.writeInt(secondCategoryId);
        dest.writeLong(buyOrderId);
        dest.writeInt(pathSource);
        dest.writeLong(startTimestamp);
        dest.writeLong(startPosition);
        dest.writeValue(endPosition);
        dest.writeValue(categoryType);
        dest.writeString(planDate);
        dest.writeSerializable(csProHomeworkInfo);
        dest.writeSerializable(csProEnhanceExerciseInfo);
    }

    @Override
    public int describeContents() {
        // Nothing here is a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * The platform uses this to rebuild instances from a Parcel and to size arrays of them.
     */
    public static final Creator<CSProPlayBackVideoParams> CREATOR = new Creator<CSProPlayBackVideoParams>() {
        @Override
        public CSProPlayBackVideoParams createFromParcel(Parcel in) {
            return new CSProPlayBackVideoParams(in);
        }

        @Override
        public CSProPlayBackVideoParams[] newArray(int size) {
            return new CSProPlayBackVideoParams[size];
        }
    };

    public long getCourseId() {
        return courseId;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getSecondCategoryId() {
        return secondCategoryId;
    }

    public void setSecondCategoryId(int secondCategoryId) {
        this.secondCategoryId = secondCategoryId;
    }

    public long getBuyOrderId() {
        return buyOrderId;
    }

    public int getPathSource() {
        return pathSource;
    }

    public void setPathSource(int pathSource) {
        this.pathSource = pathSource;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    /**
     * A plain long, so an unset start reads as 0, whereas an unset endPosition reads as null.
     */
    public long getStartPosition() {
        return startPosition;
    }

    public Long getEndPosition() {
        return endPosition;
    }

    public Integer getCategoryType() {
        return categoryType;
    }

    public String getPlanDate() {
        return planDate;
    }

    public HomeworkInfo getCSProHomeworkInfo() {
        return csProHomeworkInfo;
    }

    public CSProEnhanceExerciseInfo getCSProEnhanceExerciseInfo() {
        return csProEnhanceExerciseInfo;
    }
}
