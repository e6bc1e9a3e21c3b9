/*
 * Groups two lists of NewsTypeEntity, one under article and one under video, and parcels them as
 * typed lists in article-then-video order. The Parcel constructor reads them back in that same
 * order, using NewsTypeEntity.CREATOR for each element.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class NewsTypeListEntity implements Parcelable {
	private List<NewsTypeEntity> article;
	private List<NewsTypeEntity> video;

	public NewsTypeListEntity(){}

	/**
	 * The first time the field is null, this getter stores a new empty list, so it never returns
	 * null and later calls return that same list.
	 */
	public List<NewsTypeEntity> getArticle()
	{
		if ( null == article )
		{
			article = new ArrayList<>();
		}
		return article;
	}
	
	public List<NewsTypeEntity> getVideo()
	{
		if ( null == video )
		{
			video = new ArrayList<>();
		}
		return video;
	}
	
	public void setArticle( final List<NewsTypeEntity> article )
	{
		this.article = article;
	}
	
	public void setVideo( final List<NewsTypeEntity> video )
	{
		this.video = video;
	}
	
	@Override
	public String toString()
	{
		return "NewsTypeListEntity{" +
				"article=" + article +
				", video=" + video +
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
		// The fields are written directly, not through the getters, so a list that was never
		// fetched or set goes out as null and comes back as null.
		dest.writeTypedList( this.article );
		dest.writeTypedList( this.video );
	}
	
	protected NewsTypeListEntity( final Parcel in )
	{
		this.article = in.createTypedArrayList( NewsTypeEntity.CREATOR );
		this.video = in.createTypedArrayList( NewsTypeEntity.CREATOR );
	}
	
	public static final Creator<NewsTypeListEntity> CREATOR = new Creator<NewsTypeListEntity>()
	{
		@Override
		public NewsTypeListEntity createFromParcel( final Parcel source )
		{
			return new NewsTypeListEntity( source );
		}
		
		@Override
		public NewsTypeListEntity[] newArray( final int size )
		{
			return new NewsTypeListEntity[size];
		}
	};
}
