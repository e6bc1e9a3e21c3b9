/*
 * Holds an appointment's fields as bindable RxProperty values built from an AppointmentEntity, and
 * toEntity copies their current values back into a new entity; the id stays a plain string taken
 * from the source.
 */
package com.rensavio.android.entity.observables;

import com.rensavio.android.entity.AppointmentEntity;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.utils.util.Strings;

public class AppointmentObservable {
    private RxProperty<String> content;
    private RxProperty<String> dateTime;
    private String id;
    private RxProperty<String> name;
    private RxProperty<String> number;
    private RxProperty<String> phone;

    public AppointmentObservable(AppointmentEntity entity) {
        this.id = entity.getId();
        this.name = new RxProperty<>(entity.getName());
        this.phone = new RxProperty<>(entity.getPhone());
        // Shows the count with "人" appended, so "3" becomes "3人"; when Strings.isEmpty reports the
        // number empty, the property holds "".
        this.number = new RxProperty<>(Strings.isEmpty(entity.getNumber()) ? "" : entity.getNumber() + "人");
        this.content = new RxProperty<>(entity.getContent());
        this.dateTime = new RxProperty<>(entity.getDatetime());
    }

    public RxProperty<String> getContent() {
        return this.content;
    }

    public RxProperty<String> getDateTime() {
        return this.dateTime;
    }

    public String getId() {
        return this.id;
    }

    public RxProperty<String> getName() {
        return this.name;
    }

    public RxProperty<String> getNumber() {
        return this.number;
    }

    public RxProperty<String> getPhone() {
        return this.phone;
    }

    /**
     * Name and content are trimmed; number is copied exactly as the property holds it, including
     * any suffix added in the constructor.
     */
    public AppointmentEntity toEntity() {
        AppointmentEntity entity = new AppointmentEntity();
        entity.setId(this.id);
        entity.setName(this.name.getValue().trim());
        entity.setPhone(this.phone.getValue());
        entity.setNumber(this.number.getValue());
        entity.setContent(this.content.getValue().trim());
        entity.setDatetime(this.dateTime.getValue());
        return entity;
    }
}
