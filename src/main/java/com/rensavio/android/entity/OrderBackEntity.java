/*
 * Holds a short order record of six strings, decoded by Gson from snake_case JSON keys, and
 * parcels them in declaration order so CREATOR can rebuild it. Amounts and statuses stay the raw
 * strings the JSON held; nothing here parses them.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderBackEntity implements Parcelable {
	/**
	 * Each field is bound to its JSON key by the annotation, so the Java names can differ from the
	 * keys, as refund_status maps to refundStatus.
	 */
	@SerializedName( "refund_status" )private String refundStatus;
	@SerializedName( "status" )private String status;
	@SerializedName( "order_sn" )private String orderSn;
	@SerializedName( "total_amount" )private String totalAmount;
	@SerializedName( "created_at" )private String createdAt;
	@SerializedName( "id" )private String id;
	/**
	 * Empty constructor for Gson or callers; all fields start as null and stay null for any key
	 * the JSON leaves out.
	 */
	public OrderBackEntity(){}

	public String getCreatedAt()
	{
		return createdAt;
	}

	public String getId()
	{
		return id;
	}

	public String getOrderSn()
	{
		return orderSn;
	}

	public String getRefundStatus()
	{
		return refundStatus;
	}

	public String getStatus()
	{
		return status;
	}

	public String getTotalAmount()
	{
		return totalAmount;
	}

	public void setCreatedAt( String createdAt )
	{
		this.createdAt = createdAt;
	}

	public void setId( String id )
	{
		this.id = id;
	}

	public void setOrderSn( String orderSn )
	{
		this.orderSn = orderSn;
	}

	public void setRefundStatus( String refundStatus )
	{
		this.refundStatus = refundStatus;
	}

	public void setStatus( String status )
	{
		this.status = status;
	}

	public void setTotalAmount( String totalAmount )
	{
		this.totalAmount = totalAmount;
	}
	
	@Override
	public String toString()
	{
		return "OrderBackEntity{" +
				"refundStatus='" + refundStatus + '\'' +
				", status='" + status + '\'' +
				", orderSn='" + orderSn + '\'' +
				", totalAmount='" + totalAmount + '\'' +
				", createdAt='" + createdAt + '\'' +
				", id='" + id + '\'' +
				'}';
	}
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	@Override
	public void writeToParcel( Parcel dest, int flags )
	{
		// The order of writes is the Parcel format and must match the reads in the Parcel
		// constructor field for field. A new field has to go in at the same position in both.
		dest.writeString( this.refundStatus );
		dest.writeString( this.status );
		dest.writeString( this.orderSn );
		dest.writeString( this.totalAmount );
		dest.writeString( this.createdAt );
		dest.writeString( this.id );
	}
	
	protected OrderBackEntity( Parcel in )
	{
		this.refundStatus = in.readString();
		this.status = in.readString();
		this.orderSn = in.readString();
		this.totalAmount = in.readString();
		this.createdAt = in.readString();
		this.id = in.readString();
	}
	
	public static final Creator<OrderBackEntity> CREATOR = new Creator<OrderBackEntity>()
	{
		@Override
		public OrderBackEntity createFromParcel( Parcel source )
		{
			return new OrderBackEntity( source );
		}
		
		@Override
		public OrderBackEntity[] newArray( int size )
		{
			return new OrderBackEntity[size];
		}
	};
}
