/*
 * Wraps a receipt address entity in observable string properties that a view can bind to and edit,
 * then rebuilds an entity from their values. The constructor copies each entity field into its own
 * RxProperty once and keeps the id as a plain string. toEntity reads the properties at the moment
 * it is called. It also derives a space-free copy of the region for display.
 */
package com.rensavio.android.entity.observables;

import com.rensavio.android.entity.ReceiptAddressEntity;

import io.galvafen.library.rx.RxProperty;

public class AddressObservable {
    private RxProperty<String> addressDetail;
    /**
     * The id is a plain string, not a property, so it passes unchanged from the source entity into
     * every entity that toEntity builds.
     */
    private String id;
    private RxProperty<String> isDefault;
    private RxProperty<String> name;
    private RxProperty<String> phone;
    private RxProperty<String> region;
    private RxProperty<String> regionNoSpilt;
    private RxProperty<String> zip;

    public AddressObservable(ReceiptAddressEntity entity) {
        this.id = entity.getId();
        this.name = new RxProperty<>(entity.getName());
        this.region = new RxProperty<>(entity.getRegion());
        // Removes every space character from the region, so "A B C" becomes "ABC", and a null
        // region gives "" rather than null. It is computed once here and does not follow later
        // changes to the region property.
        this.regionNoSpilt = new RxProperty<>(entity.getRegion() == null ? "" : entity.getRegion().replaceAll(" ", ""));
        this.addressDetail = new RxProperty<>(entity.getDetailedAddress());
        this.phone = new RxProperty<>(entity.getPhone());
        this.zip = new RxProperty<>(entity.getZip());
        this.isDefault = new RxProperty<>(entity.getIsDefault());
    }

    public RxProperty<String> getAddressDetail() {
        return this.addressDetail;
    }

    public String getId() {
        return this.id;
    }

    public RxProperty<String> getIsDefault() {
        return this.isDefault;
    }

    public RxProperty<String> getName() {
        return this.name;
    }

    public RxProperty<String> getPhone() {
        return this.phone;
    }

    public RxProperty<String> getRegion() {
        return this.region;
    }

    public RxProperty<String> getRegionNoSpilt() {
        return this.regionNoSpilt;
    }

    public RxProperty<String> getZip() {
        return this.zip;
    }

    /**
     * Only name and detailed address are trimmed; regionNoSpilt is not written back, so the
     * entity's region comes from the region property.
     */
    public ReceiptAddressEntity toEntity() {
        ReceiptAddressEntity entity = new ReceiptAddressEntity();
        entity.setId(this.id);
        entity.setName(this.name.getValue().trim());
        entity.setRegion(this.region.getValue());
        entity.setDetailedAddress(this.addressDetail.getValue().trim());
        entity.setPhone(this.phone.getValue());
        entity.setZip(this.zip.getValue());
        entity.setIsDefault(this.isDefault.getValue());
        return entity;
    }
}
