// Stand-in for the shop's REST server (test/dev only): the records it keeps in memory, the seed layout and small JSON helpers.
package com.rensavio.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Records of the stand-in server. Seed records carry the JSON names of seed.json. */
final class Data {
    private Data() {
    }

    /** Layout of seed.json. */
    static final class Seed {
        String service_phone;
        com.google.gson.JsonObject newest;
        Map<String, List<Map<String, Object>>> share;
        List<Role> roles;
        List<PriceRole> price_roles;
        List<Category> categories;
        List<Category> filters;
        List<Product> products;
        List<Activity> activities;
        List<Banner> banners;
        List<String> hot_sale_ids;
        List<String> home_news_ids;
        List<Map<String, Object>> news_types;
        List<News> news;
        List<Coupon> coupons;
        List<SeedUser> users;
        List<Map<String, Object>> regions;
        List<String> cancel_reasons;
        double shipping_fee;
        double free_shipping_over;
        int register_points;
        double points_per_yuan;
        double earn_points_per_yuan;
        String courier_company;
    }

    static final class Role {
        int id;
        String name;
    }

    /** A price column: money at {@code rate} of the inventory price, or points at {@code points_per_yuan}. */
    static final class PriceRole {
        String role_id;
        String role_name;
        String type;
        double rate = 1;
        int min_role = 1;
    }

    static final class Category {
        String id;
        String name;
        String image;
        List<Category> children = new ArrayList<>();
    }

    static final class Standard {
        String name;
        String value;
    }

    static final class Product {
        String id;
        String product_name;
        String product_serial_number;
        String product_image;
        double market_price;
        double price;
        String description;
        int sales;
        String category_id;
        int page_view;
        List<String> images = new ArrayList<>();
        List<String> filter_ids = new ArrayList<>();
        List<Standard> standards = new ArrayList<>();
        List<Attribute> attributes = new ArrayList<>();
        List<Inventory> inventories = new ArrayList<>();
        String created_at;
    }

    static final class Attribute {
        String id;
        String name;
        List<AttrValue> values = new ArrayList<>();
    }

    static final class AttrValue {
        String id;
        String value;
        String image;
    }

    static final class Inventory {
        String id;
        int number;
        String image;
        double price;
        double mark_price;
        /** One value id per attribute, in the order of the product's attributes. */
        List<String> value_ids = new ArrayList<>();
        int sales_number;
    }

    /** {@code minus}: spend {@code enough} save {@code minus}; {@code limit}: flash sale at {@code limit_discount} tenths. */
    static final class Activity {
        String id;
        String type;
        String title;
        String image;
        double enough;
        double minus;
        String limit_discount;
        int limit_number;
        double start_offset_hours;
        double end_offset_hours;
        List<String> product_ids = new ArrayList<>();
        transient long start;
        transient long end;
        /** inventory id -> flash-sale units sold */
        transient Map<String, Integer> sold = new LinkedHashMap<>();
    }

    static final class Banner {
        String id;
        String image;
        String type;
        String target_id;
        String is_jump;
        String title;
        String page_url;
    }

    static final class News {
        String id;
        String type_id;
        String title;
        String image;
        String url;
        String summary;
        String page_url;
        String video_url;
        String created_at;
        int views;
    }

    static final class Coupon {
        String id;
        String title;
        String description;
        double amount;
        double enough;
        int validity_days;
    }

    static final class SeedUser {
        String id;
        String phone;
        String password;
        String username;
        String realname;
        int role;
        String upgrade_result;
    }

    // ---- runtime state ----

    static final class User {
        String id;
        String phone;
        String password;
        String payPassword;
        int roleId = 1;
        String agentId = "0";
        String superiorId;
        int points;
        double balance;
        /** Profile fields under their JSON names. */
        final Map<String, Object> profile = new LinkedHashMap<>();
        String createdAt = now();
    }

    static final class Cart {
        String id;
        String userId;
        String productId;
        String inventoryId;
        String roleId;
        int number;
    }

    static final class Address {
        String id;
        String userId;
        Map<String, Object> fields = new LinkedHashMap<>();
    }

    static final class Line {
        String id;
        String productId;
        String inventoryId;
        String roleId;
        int number;
        double unitPrice;
        int unitPoint;
        boolean point;
        String activityId;
        String refundStatus = "not_apply";
        String cartId;
    }

    static final class Order {
        String id;
        String sn;
        String userId;
        /** "pre" until submitted, then waiting_pay, waiting_deliver, delivered, completed, cancelled. */
        String status = "pre";
        List<Line> lines = new ArrayList<>();
        String addressId;
        String couponRecordId;
        String consignorId;
        String remark;
        String cancelReason;
        String courierNumber;
        String deliverPlace;
        String hasComment = "0";
        String paymentMode;
        Map<String, Object> address;
        double total;
        int pointTotal;
        double activityDiscount;
        double couponDiscount;
        double shippingFee;
        double payTotal;
        String createdAt = now();
        final List<Map<String, Object>> trace = new ArrayList<>();
    }

    static final class CouponRecord {
        String id;
        String userId;
        String couponId;
        String status = "0";
        String validUntil;
    }

    static final class Comment {
        String productId;
        String userId;
        boolean anonymous;
        String content;
        int grade;
        List<String> images;
        String attributes;
        String createdAt = now();
    }

    static final class Notice {
        String id;
        String userId;
        String type;
        String title;
        String body;
        String orderSn;
        String senderType = "system";
        String createdAt = now();
        /** Welfare notices: the product offered, the pre-order a product action made, whether an action was taken. */
        String productId;
        String welfareOrderSn;
        boolean acted;
    }

    // ---- helpers ----

    /** Ordered map from key/value pairs. */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static String now() {
        return fmt(System.currentTimeMillis());
    }

    static String fmt(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static double round2(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** Money as the app shows it in strings: "12.50". */
    static String money(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String maskPhone(String phone) {
        return phone == null || phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** Thrown by handlers: a business error (HTTP 200 + status error) or an HTTP status. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int http;
        final int code;

        Fail(int http, int code, String message) {
            super(message);
            this.http = http;
            this.code = code;
        }

        static Fail of(String message) {
            return new Fail(200, 422, message);
        }
    }
}
