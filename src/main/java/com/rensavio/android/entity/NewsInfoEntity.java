/*
 * Holds one item's strings and its nested NewsTypeEntity, decoded from JSON by Gson, and carries
 * them between Android components as a Parcel. Annotated fields are bound to the JSON keys given
 * in their annotations. Unannotated fields use their own names as keys under Gson's default
 * naming. writeToParcel copies the ten strings and then the nested type in one fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class NewsInfoEntity implements Parcelable {
	private String id;
	/**
	 * The JSON key differs from the field name, so the annotation alone links them.
	 */
	@SerializedName("type_id")
	private String typeId;
	private String title;
	private String image;
	private String url;
	@SerializedName("created_at")
	private String createdAt;
	@SerializedName("updated_at")
	private String updatedAt;
	private String summary;
	@SerializedName("page_url")private String pageUrl;
	@SerializedName( "video_url" )private String videoUrl;
	/**
	 * Decoded from a nested JSON object; unlike the other fields it is parceled as a Parcelable,
	 * not as a string.
	 */
	@SerializedName( "type" )
	private NewsTypeEntity type;

	/**
	 * Builds an empty item for Gson or a caller to fill; every field starts as null.
	 */
	public NewsInfoEntity(){}
	
	public String getCreatedAt()
	{
		return createdAt;
	}
	
	public String getId()
	{
		return id;
	}
	public String getImage()
	{
		return image;
	}
	
	public String getPageUrl()
	{
		return pageUrl;
	}
	
	public String getSummary()
	{
		return summary;
	}
	
	public String getTitle()
	{
		return title;
	}
	
	public NewsTypeEntity getType()
	{
		return type;
	}
	
	public String getTypeId()
	{
		return typeId;
	}
	
	public String getUpdatedAt()
	{
		return updatedAt;
	}
	
	public String getUrl()
	{
		return url;
	}
	
	public String getVideoUrl()
	{
		return videoUrl;
	}
	
	public void setCreatedAt(final String createdAt)
	{
		this.createdAt = createdAt;
	}
	
	public void setId( final String id )
	{
		this.id = id;
	}
	
	public void setImage( final String image )
	{
		this.image = image;
	}
	
	public void setPageUrl( final String pageUrl )
	{
		this.pageUrl = pageUrl;
	}
	
	public void setSummary( final String summary )
	{
		this.summary = summary;
	}
	
	public void setTitle( final String title )
	{
		this.title = title;
	}
	
	public void setType( final NewsTypeEntity type )
	{
		this.type = type;
	}
	
	public void setTypeId( final String typeId )
	{
		this.typeId = typeId;
	}
	
	public void setUpdatedAt( final String updatedAt )
	{
		this.updatedAt = updatedAt;
	}
	
	public void setUrl(final String url)
	{
		this.url = url;
	}
	
	public void setVideoUrl( final String videoUrl )
	{
		this.videoUrl = videoUrl;
	}
	
	@Override
	public String toString()
	{
		return "NewsInfoEntity{" +
				"id='" + id + '\'' +
				", typeId='" + typeId + '\'' +
				", title='" + title + '\'' +
				", image='" + image + '\'' +
				", url='" + url + '\'' +
				", createdAt='" + createdAt + '\'' +
				", updatedAt='" + updatedAt + '\'' +
				", summary='" + summary + '\'' +
				", pageUrl='" + pageUrl + '\'' +
				", videoUrl='" + videoUrl + '\'' +
				", type=" + type +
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
		// The Parcel holds no field names, so this order of writes must match the reads in the
		// Parcel constructor exactly. Null strings are written, and read back, as null.
		dest.writeString( this.id );
		dest.writeString( this.typeId );
		dest.writeString( this.title );
		dest.writeString( this.image );
		dest.writeString( this.url );
		dest.writeString( this.createdAt );
		dest.writeString( this.updatedAt );
		dest.writeString( this.summary );
		dest.writeString( this.pageUrl );
		dest.writeString( this.videoUrl );
		// writeParcelable records the class name before the contents, so a null type goes out as a
		// null marker and comes back as null.
		dest.writeParcelable( this.type, flags );
	}
	
	protected NewsInfoEntity( final Parcel in )
	{
		this.id = in.readString();
		this.typeId = in.readString();
		this.title = in.readString();
		this.image = in.readString();
		this.url = in.readString();
		this.createdAt = in.readString();
		this.updatedAt = in.readString();
		this.summary = in.readString();
		this.pageUrl = in.readString();
		this.videoUrl = in.readString();
		// The class loader of NewsTypeEntity lets readParcelable load the class named in the
		// Parcel.
		this.type = in.readParcelable( NewsTypeEntity.class.getClassLoader() );
	}
	
	/**
	 * Android looks this field up by its exact name to rebuild instances, so it must stay public,
	 * static and named CREATOR.
	 */
	public static final Creator<NewsInfoEntity> CREATOR = new Creator<NewsInfoEntity>()
	{
		@Override
		public NewsInfoEntity createFromParcel( final Parcel source )
		{
			return new NewsInfoEntity( source );
		}
		
		@Override
		public NewsInfoEntity[] newArray( final int size )
		{
			return new NewsInfoEntity[size];
		}
	};
}
