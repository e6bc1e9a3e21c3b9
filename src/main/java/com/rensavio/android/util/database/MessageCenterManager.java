/*
 * Keeps one message-center record per key in the shared Realm, reached through the static
 * RealmManager.getRealm. The methods create, find, mark read and count unread messages.
 * findMessage with returnNull false creates a placeholder read record when none exists, and
 * markAsRead relies on that. After each state change the key is sent on RxBus under
 * "message_unread", and recordUnread also sends 0 under "user_unreadCount_event". Each write opens
 * and commits its own transaction, so callers must not already be inside a Realm transaction.
 */
package com.rensavio.android.util.database;

import android.app.Application;

import com.rensavio.android.entity.MessageCenterEntity;

import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.utils.util.Collections;
import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Description:
 * 消息中心数据库管理类
 */

public class MessageCenterManager extends RealmManager {
    private static MessageCenterManager instance;

    protected MessageCenterManager(Application application) {
        super(application);
    }

    /**
     * The first call creates the instance, and later calls return it whatever application they
     * pass.
     */
    public static MessageCenterManager getInstance(Application application) {
        if (instance == null) {
            instance = new MessageCenterManager(application);
        }
        return instance;
    }

    /**
     * 创建消息
     *
     * @param key
     * @param message
     * @param time
     * @param isRead
     * @return
     */
    public static MessageCenterEntity createMessage(String key, String message, String time, boolean isRead) {
        Realm realm = getRealm();
        realm.beginTransaction();
        // createObject is only allowed inside the write transaction begun just above.
        MessageCenterEntity messageCenterEntity = getRealm().createObject(MessageCenterEntity.class);
        messageCenterEntity.setKey(key);
        messageCenterEntity.setMessage(message);
        messageCenterEntity.setTime(time);
        messageCenterEntity.setRead(isRead);
        getRealm().commitTransaction();
        return messageCenterEntity;
    }

    /**
     * 查询某一类消息分类实体
     *
     * @param key
     * @param returnNull
     * @return
     */
    public static MessageCenterEntity findMessage(String key, boolean returnNull) {
        RealmResults<MessageCenterEntity> find = getRealm().where(MessageCenterEntity.class).equalTo("key", key).findAll();
        if (Collections.isNotEmpty(find)) {
            return find.get(0);
        } else if (!returnNull) {
            // The placeholder is saved as already read with an empty time, so later lookups find
            // it instead of creating another.
            return createMessage(key, "暂无新消息", "", true);
        } else {
            return null;
        }
    }

    /**
     * 标记为已读
     * 清除未读数量
     * @param key
     */
    public static void markAsRead(String key) {
        // Because returnNull is false, a missing key gets a placeholder record here, so the block
        // below also runs for unknown keys.
        MessageCenterEntity message = findMessage(key, false);
        if (message != null) {
            getRealm().beginTransaction();
            message.setRead(true);
            message.setUnReadNumber(0);
            getRealm().commitTransaction();
            RxBus.getDefault().send(key, "message_unread");
        }
    }

    /**
     * 未读消息记录
     * 自动增加一个消息未读数量
     * @param key
     * @param message
     * @param time
     */
    public static void recordUnread(String key, String message, String time) {
        // A new record is created only when the key is missing, and its fields are then
        // overwritten the same way as an existing one. For example, a record with unReadNumber 2
        // ends at 3 and is marked unread with the new text and time.
        MessageCenterEntity msg = findMessage(key, true);
        if (msg == null) msg = createMessage(key, message, time, false);
        getRealm().beginTransaction();
        msg.setMessage(message);
        msg.setTime(time);
        msg.setRead(false);
        msg.setUnReadNumber(msg.getUnReadNumber() + 1);
        getRealm().commitTransaction();
        RxBus.getDefault().send((int) 0, "user_unreadCount_event");
        RxBus.getDefault().send(key, "message_unread");
    }
}
