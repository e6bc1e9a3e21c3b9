/*
 * Holds one order's address, payment, discount, delivery and product data, decoded by Gson from
 * snake_case JSON keys, on top of whatever BaseEntity holds. Every scalar stays the raw JSON
 * string, and the products arrive as a list of OrderProductEntity. writeToParcel first lets
 * BaseEntity write its part, then writes twenty-five strings, with the product list placed just
 * before the last one. The Parcel constructor calls super(in) and reads back in exactly that
 * order, and CREATOR uses it to rebuild the object.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Parceling chains to the superclass: BaseEntity's writeToParcel and Parcel constructor run first,
 * so their data sits at the front of the Parcel.
 */
public class OrderEntity extends BaseEntity {
	/**
	 * Each field takes its JSON key from its annotation, and a field whose key is absent from the
	 * JSON stays null.
	 */
	@SerializedName( "id" )private String id;
	@SerializedName( "refund_status" )private String refundStatus;
	@SerializedName( "has_comment" )private String hasComment;
	@SerializedName( "order_sn" )private String orderSn;
	@SerializedName( "total_amount" )private String totalAmount;
	@SerializedName( "status" )private String status;
	@SerializedName( "payment_mode" )private String paymentMode;
	@SerializedName( "remark" )private String remark;
	@SerializedName( "point_total_amount" )private String pointTotalAmount;
	@SerializedName( "address_name" )private String addressName;
	@SerializedName( "address_phone" )private String addressPhone;
	@SerializedName( "address_zip" )private String addressZip;
	@SerializedName( "address_detail" )private String addressDetail;
	@SerializedName( "agent" )private String agent;
	@SerializedName( "shipping_fee" )private String shippingFee;
	@SerializedName( "sale_support" )private String saleSupport;
	@SerializedName( "cancel_reason" )private String cancelReason;
	@SerializedName( "pay_total_amount" )private String payTotalAmount;
	@SerializedName( "coupon_discount_value" )private String couponDiscountValue;
	@SerializedName( "activity_discount_value" )private String activityDiscountValue;
	@SerializedName( "courier_company" )private String courierCompany;
	@SerializedName( "courier_number" )private String courierNumber;
	/**
	 * Bound to order_products_count and kept as the JSON string; nothing here derives it from the
	 * size of orderProducts.
	 */
	@SerializedName( "order_products_count" )private String orderProductCount;
	@SerializedName( "agent_person" )private String agentPerson;
	/**
	 * Each element of the JSON array is decoded as an OrderProductEntity; the list is null when
	 * the key is absent.
	 */
	@SerializedName( "order_products" )private List<OrderProductEntity> orderProducts;
	/**
	 * Kept as the raw JSON string; nothing here turns it into a boolean.
	 */
	@SerializedName( "can_use_wepay" )private String canUseWepay;
    /**
     * Empty constructor for Gson and callers; no field, the product list included, gets a default
     * value.
     */
    public OrderEntity(){}


	public String getActivityDiscountValue()
	{
		return activityDiscountValue;
	}

	public String getAddressDetail()
	{
		return addressDetail;
	}

	public String getAddressName()
	{
		return addressName;
	}

	public String getAddressPhone()
	{
		return addressPhone;
	}

	public String getAddressZip()
	{
		return addressZip;
	}

	public String getAgent()
	{
		return agent;
	}

	public String getAgentPerson()
	{
		return agentPerson;
	}

	public String getCanUseWepay()
	{
		return canUseWepay;
	}

	public String getCancelReason()
	{
		return cancelReason;
	}

	public String getCouponDiscountValue()
	{
		return couponDiscountValue;
	}

	public String getCourierCompany()
	{
		return courierCompany;
	}

	public String getCourierNumber()
	{
		return courierNumber;
	}

	public String getHasComment()
	{
		return hasComment;
	}

	public String getId()
	{
		return id;
	}

	public String getOrderProductCount()
	{
		return orderProductCount;
	}

	/**
	 * Returns the stored list itself, so a caller's changes to it show up in this order and in
	 * what is later parceled.
	 */
	public List<OrderProductEntity> getOrderProducts()
	{
		return orderProducts;
	}

	public String getOrderSn()
	{
		return orderSn;
	}

	public String getPayTotalAmount()
	{
		return payTotalAmount;
	}

	public String getPaymentMode()
	{
		return paymentMode;
	}

	public String getPointTotalAmount()
	{
		return pointTotalAmount;
	}

	public String getRefundStatus()
	{
		return refundStatus;
	}

	public String getRemark()
	{
		return remark;
	}

	public String getSaleSupport()
	{
		return saleSupport;
	}

	public String getShippingFee()
	{
		return shippingFee;
	}

	public String getStatus()
	{
		return status;
	}

	public String getTotalAmount()
	{
		return totalAmount;
	}

	public void setActivityDiscountValue( String activityDiscountValue )
	{
		this.activityDiscountValue = activityDiscountValue;
	}

	public void setAddressDetail( String addressDetail )
	{
		this.addressDetail = addressDetail;
	}

	public void setAddressName( String addressName )
	{
		this.addressName = addressName;
	}

	public void setAddressPhone( String addressPhone )
	{
		this.addressPhone = addressPhone;
	}

	public void setAddressZip( String addressZip )
	{
		this.addressZip = addressZip;
	}

	public void setAgent( String agent )
	{
		this.agent = agent;
	}

	public void setAgentPerson( String agentPerson )
	{
		this.agentPerson = agentPerson;
	}

	public void setCanUseWepay( String canUseWepay )
	{
		this.canUseWepay = canUseWepay;
	}

	public void setCancelReason( String cancelReason )
	{
		this.cancelReason = cancelReason;
	}

	public void setCouponDiscountValue( String couponDiscountValue )
	{
		this.couponDiscountValue = couponDiscountValue;
	}

	public void setCourierCompany( String courierCompany )
	{
		this.courierCompany = courierCompany;
	}

	public void setCourierNumber( String courierNumber )
	{
		this.courierNumber = courierNumber;
	}

	public void setHasComment( String hasComment )
	{
		this.hasComment = hasComment;
	}

	public void setId( String id )
	{
		this.id = id;
	}

	public void setOrderProductCount( String orderProductCount )
	{
		this.orderProductCount = orderProductCount;
	}

	/**
	 * Stores the given list without copying; a null list is kept and later parceled as null.
	 */
	public void setOrderProducts( List<OrderProductEntity> orderProducts )
	{
		this.orderProducts = orderProducts;
	}

	public void setOrderSn( String orderSn )
	{
		this.orderSn = orderSn;
	}

	public void setPayTotalAmount( String payTotalAmount )
	{
		this.payTotalAmount = payTotalAmount;
	}

	public void setPaymentMode( String paymentMode )
	{
		this.paymentMode = paymentMode;
	}

	public void setPointTotalAmount( String pointTotalAmount )
	{
		this.pointTotalAmount = pointTotalAmount;
	}

	public void setRefundStatus( String refundStatus )
	{
		this.refundStatus = refundStatus;
	}

	public void setRemark( String remark )
	{
		this.remark = remark;
	}

	public void setSaleSupport( String saleSupport )
	{
		this.saleSupport = saleSupport;
	}

	public void setShippingFee( String shippingFee )
	{
		this.shippingFee = shippingFee;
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
		// Prints every field, and orderProducts is rendered through the list's and each
		// OrderProductEntity's own toString, so the text includes the address and phone fields.
		return "OrderEntity{" +
				"id='" + id + '\'' +
				", refundStatus='" + refundStatus + '\'' +
				", hasComment='" + hasComment + '\'' +
				", orderSn='" + orderSn + '\'' +
				", totalAmount='" + totalAmount + '\'' +
				", status='" + status + '\'' +
				", paymentMode='" + paymentMode + '\'' +
				", remark='" + remark + '\'' +
				", pointTotalAmount='" + pointTotalAmount + '\'' +
				", addressName='" + addressName + '\'' +
				", addressPhone='" + addressPhone + '\'' +
				", addressZip='" + addressZip + '\'' +
				", addressDetail='" + addressDetail + '\'' +
				", agent='" + agent + '\'' +
				", shippingFee='" + shippingFee + '\'' +
				", saleSupport='" + saleSupport + '\'' +
				", cancelReason='" + cancelReason + '\'' +
				", payTotalAmount='" + payTotalAmount + '\'' +
				", couponDiscountValue='" + couponDiscountValue + '\'' +
				", activityDiscountValue='" + activityDiscountValue + '\'' +
				", courierCompany='" + courierCompany + '\'' +
				", courierNumber='" + courierNumber + '\'' +
				", orderProductCount='" + orderProductCount + '\'' +
				", agentPerson='" + agentPerson + '\'' +
				", orderProducts=" + orderProducts +
				", canUseWepay='" + canUseWepay + '\'' +
				'}';
	}
	
	@Override
	public int describeContents()
	{
		// Returns 0, flagging no special contents such as file descriptors to the Parcel
		// framework.
		return 0;
	}
	
	@Override
	public void writeToParcel( Parcel dest, int flags )
	{
		// This call must come first because the Parcel constructor calls super(in) before its own
		// reads; otherwise every later read would be shifted.
		super.writeToParcel( dest, flags );
		dest.writeString( this.id );
		dest.writeString( this.refundStatus );
		dest.writeString( this.hasComment );
		dest.writeString( this.orderSn );
		dest.writeString( this.totalAmount );
		dest.writeString( this.status );
		dest.writeString( this.paymentMode );
		dest.writeString( this.remark );
		dest.writeString( this.pointTotalAmount );
		dest.writeString( this.addressName );
		dest.writeString( this.addressPhone );
		dest.writeString( this.addressZip );
		dest.writeString( this.addressDetail );
		dest.writeString( this.agent );
		dest.writeString( this.shippingFee );
		dest.writeString( this.saleSupport );
		dest.writeString( this.cancelReason );
		dest.writeString( this.payTotalAmount );
		dest.writeString( this.couponDiscountValue );
		dest.writeString( this.activityDiscountValue );
		dest.writeString( this.courierCompany );
		dest.writeString( this.courierNumber );
		dest.writeString( this.orderProductCount );
		dest.writeString( this.agentPerson );
		// The list sits between agentPerson and canUseWepay. writeTypedList writes a length, or a
		// null marker, and then each element through its own writeToParcel.
		dest.writeTypedList( this.orderProducts );
		// Written last, after the list; a field added later must go at the matching spot in both
		// this method and the Parcel constructor.
		dest.writeString( this.canUseWepay );
	}
	
	/**
	 * Each read takes the next value in the Parcel, so a read that is missing or out of place here
	 * shifts every later field into the wrong slot.
	 */
	protected OrderEntity( Parcel in )
	{
		super( in );
		this.id = in.readString();
		this.refundStatus = in.readString();
		this.hasComment = in.readString();
		this.orderSn = in.readString();
		this.totalAmount = in.readString();
		this.status = in.readString();
		this.paymentMode = in.readString();
		this.remark = in.readString();
		this.pointTotalAmount = in.readString();
		this.addressName = in.readString();
		this.addressPhone = in.readString();
		this.addressZip = in.readString();
		this.addressDetail = in.readString();
		this.agent = in.readString();
		this.shippingFee = in.readString();
		this.saleSupport = in.readString();
		this.cancelReason = in.readString();
		this.payTotalAmount = in.readString();
		this.couponDiscountValue = in.readString();
		this.activityDiscountValue = in.readString();
		this.courierCompany = in.readString();
		this.courierNumber = in.readString();
		this.orderProductCount = in.readString();
		this.agentPerson = in.readString();
		// OrderProductEntity.CREATOR rebuilds each element; a list written as null comes back as
		// null rather than empty.
		this.orderProducts = in.createTypedArrayList( OrderProductEntity.CREATOR );
		this.canUseWepay = in.readString();
	}
	
	/**
	 * Android reads the CREATOR field of the class recorded in the Parcel, so this field is what
	 * rebuilds an OrderEntity through the Parcel constructor.
	 */
	public static final Parcelable.Creator<OrderEntity> CREATOR = new Parcelable.Creator<OrderEntity>()
	{
		@Override
		public OrderEntity createFromParcel( Parcel source )
		{
			return new OrderEntity( source );
		}
		
		@Override
		public OrderEntity[] newArray( int size )
		{
			// Only allocates; the slots stay null until filled.
			return new OrderEntity[size];
		}
	};
}
