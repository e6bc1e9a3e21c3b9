/*
 * Holds six strings decoded by Gson from a JSON object with keys such as title, alert and action.
 * It parcels them in declaration order so the Parcel constructor can read them back one for one.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NotifyEntity implements Parcelable {
	/**
	 * Each key is spelled out even where it equals the field name, so renaming a field does not
	 * change the JSON key it maps to.
	 */
	@SerializedName( "title" )private String title;
	@SerializedName( "alert" )private String alert;
	@SerializedName( "orderSn" )private String orderSn;
	@SerializedName( "action" )private String action;
	@SerializedName( "badge" )private String badge;
	/**
	 * The JSON key has a leading underscore that the field name drops; the annotation carries the
	 * mapping.
	 */
	@SerializedName( "_expiration_time" )private String expirationTime;

	public NotifyEntity(){}

	public String getAction()
	{
		return action;
	}

	public String getAlert()
	{
		return alert;
	}

	public String getBadge()
	{
		return badge;
	}

	public String getExpirationTime()
	{
		return expirationTime;
	}

	public String getOrderSn()
	{
		return orderSn;
	}

	public String getTitle()
	{
		return title;
	}

	public void setAction( String action )
	{
		this.action = action;
	}

	public void setAlert( String alert )
	{
		this.alert = alert;
	}

	public void setBadge( String badge )
	{
		this.badge = badge;
	}

	public void setExpirationTime( String expirationTime )
	{
		this.expirationTime = expirationTime;
	}

	public void setOrderSn( String orderSn )
	{
		this.orderSn = orderSn;
	}

	public void setTitle( String title )
	{
		this.title = title;
	}
	
	@Override
	public String toString()
	{
		return "NotifyEntity{" +
				"title='" + title + '\'' +
				", alert='" + alert + '\'' +
				", orderSn='" + orderSn + '\'' +
				", action='" + action + '\'' +
				", badge='" + badge + '\'' +
				", expirationTime='" + expirationTime + '\'' +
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
		// The Parcel carries no field names, so this order must match the reads in the Parcel
		// constructor. Swapping two lines here would swap their values on the reading side.
		dest.writeString( this.title );
		dest.writeString( this.alert );
		dest.writeString( this.orderSn );
		dest.writeString( this.action );
		dest.writeString( this.badge );
		dest.writeString( this.expirationTime );
	}
	
	protected NotifyEntity( Parcel in )
	{
		this.title = in.readString();
		this.alert = in.readString();
		this.orderSn = in.readString();
		this.action = in.readString();
		this.badge = in.readString();
		this.expirationTime = in.readString();
	}
	
	/**
	 * Android finds this field by its exact name to rebuild instances; newArray only allocates an
	 * array of nulls.
	 */
	public static final Creator<NotifyEntity> CREATOR = new Creator<NotifyEntity>()
	{
		@Override
		public NotifyEntity createFromParcel( Parcel source )
		{
			return new NotifyEntity( source );
		}
		
		@Override
		public NotifyEntity[] newArray( int size )
		{
			return new NotifyEntity[size];
		}
	};
}
