/*
 * Carries two lists of NewsInfoEntity decoded from the JSON keys news and hots. It parcels them as
 * typed lists, news first, then hots.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class NewsVideoHomeEntity implements Parcelable {
	@SerializedName("news")
	private List<NewsInfoEntity> news;

	@SerializedName( "hots" )
	private List<NewsInfoEntity> hots;

	public NewsVideoHomeEntity(){}

	/**
	 * Returns the stored list as is, with no empty default, so it is null when the JSON had no
	 * hots key and nothing was set.
	 */
	public List<NewsInfoEntity> getHots()
	{
		return hots;
	}
	
	public List<NewsInfoEntity> getNews()
	{
		return news;
	}
	
	public void setHots( final List<NewsInfoEntity> hots )
	{
		this.hots = hots;
	}
	
	public void setNews( final List<NewsInfoEntity> news )
	{
		this.news = news;
	}
	
	@Override
	public String toString()
	{
		return "NewsVideoHomeEntity{" +
				"news=" + news +
				", hots=" + hots +
				'}';
	}
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	@Override
	public void writeToParcel( final Parcel dest, final int flags )
	{
		dest.writeTypedList( this.news );
		dest.writeTypedList( this.hots );
	}
	
	protected NewsVideoHomeEntity( final Parcel in )
	{
		// Reads in the order writeToParcel wrote. NewsInfoEntity.CREATOR rebuilds each element,
		// and a list written as null comes back as null.
		this.news = in.createTypedArrayList( NewsInfoEntity.CREATOR );
		this.hots = in.createTypedArrayList( NewsInfoEntity.CREATOR );
	}
	
	public static final Creator<NewsVideoHomeEntity> CREATOR = new Creator<NewsVideoHomeEntity>()
	{
		@Override
		public NewsVideoHomeEntity createFromParcel( final Parcel source )
		{
			return new NewsVideoHomeEntity( source );
		}
		
		@Override
		public NewsVideoHomeEntity[] newArray( final int size )
		{
			return new NewsVideoHomeEntity[size];
		}
	};
}
