/*
 * Maps a shipment tracking response from the com, nu, com_name, data and deliver_place keys and
 * lets it be parcelled. writeToParcel and the protected constructor walk the fields in the same
 * order: three strings, the entry list, then deliverPlace. CREATOR links the constructor to
 * Android's unparcelling.
 */
package com.rensavio.android.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.rensavio.android.entity.LogisticsEntity;

import java.util.List;

/**
 * <pre>
 *     desc  :  物流数据
 * </pre>
 */

public class LogisticsDTO implements Parcelable {

    @SerializedName(value = "com")
    private String com;

    @SerializedName(value = "nu")
    private String nu;

    @SerializedName(value = "com_name")
    private String comName;

    @SerializedName(value = "data")
    private List<LogisticsEntity> data;

    @SerializedName(value = "deliver_place")
    private String deliverPlace;

    public String getCom() {
        return com;
    }

    public String getComName() {
        return comName;
    }

    public List<LogisticsEntity> getData() {
        return data;
    }

    public String getDeliverPlace() {
        return deliverPlace;
    }

    public String getNu() {
        return nu;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public void setData(List<LogisticsEntity> data) {
        this.data = data;
    }

    public void setDeliverPlace(String deliverPlace) {
        this.deliverPlace = deliverPlace;
    }

    public void setNu(String nu) {
        this.nu = nu;
    }

    @Override
    public String toString() {
        return "LogisticsDTO{" +
                "com='" + com + '\'' +
                ", nu='" + nu + '\'' +
                ", comName='" + comName + '\'' +
                ", data=" + data +
                ", deliverPlace='" + deliverPlace + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it, so absent strings come back as null.
        dest.writeString(this.com);
        dest.writeString(this.nu);
        dest.writeString(this.comName);
        // The entry list sits between the strings. The reader must call createTypedArrayList at
        // this same point, or every later field is misread.
        dest.writeTypedList(this.data);
        dest.writeString(this.deliverPlace);
    }

    public LogisticsDTO() {
    }

    protected LogisticsDTO(Parcel in) {
        this.com = in.readString();
        this.nu = in.readString();
        this.comName = in.readString();
        // Returns null when writeTypedList saw a null list; otherwise it returns a new ArrayList
        // built by LogisticsEntity.CREATOR.
        this.data = in.createTypedArrayList(LogisticsEntity.CREATOR);
        this.deliverPlace = in.readString();
    }

    public static final Parcelable.Creator<LogisticsDTO> CREATOR = new Parcelable.Creator<LogisticsDTO>() {
        @Override
        public LogisticsDTO createFromParcel(Parcel source) {
            return new LogisticsDTO(source);
        }

        @Override
        public LogisticsDTO[] newArray(int size) {
            return new LogisticsDTO[size];
        }
    };
}
