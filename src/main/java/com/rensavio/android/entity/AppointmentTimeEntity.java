/*
 * Holds date strings, plus hour and minute strings nested one and two levels deeper, along with a
 * fixed set of four minute labels.
 */
package com.rensavio.android.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppointmentTimeEntity {
    //日期
    private List<String> dates = new ArrayList<>();
    //小时
    private List<List<String>> hours = new ArrayList<>();
    //分钟
    private List<List<List<String>>> minutes = new ArrayList<>();
    // 通过这个就存 '0分  45分'这样的字符
    private List<String> minute_hour = Arrays.asList(
            "00", "15", "30", "45");

    public List<String> getDates() {
        return dates;
    }
    public List<List<String>> getHours() {
        return hours;
    }
    public List<List<List<String>>> getMinutes() {
        return minutes;
    }
    /**
     * Returns the fixed-size list from Arrays.asList holding 00, 15, 30 and 45; calling add or
     * remove on it throws UnsupportedOperationException, and no setter can replace it.
     */
    public List<String> getMinute_hour() {
        return minute_hour;
    }

    public void setDates(List<String> dates) {
        this.dates = dates;
    }

    public void setHours(List<List<String>> hours) {
        this.hours = hours;
    }
    public void setMinutes(List<List<List<String>>> minutes) {
        this.minutes = minutes;
    }

    /**
     * Leaves out minute_hour, so the fixed minute labels never appear in the output.
     */
    @Override
    public String toString() {
        return "AppointmentTimeEntity{" +
                "dates=" + dates +
                ", hours=" + hours +
                ", minutes=" + minutes +
                '}';
    }
}
