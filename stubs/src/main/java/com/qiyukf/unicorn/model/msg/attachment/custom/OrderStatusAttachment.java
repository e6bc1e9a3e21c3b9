// Stand-in for the NetEase Qiyu (Unicorn) SDK's OrderStatusAttachment.
package com.qiyukf.unicorn.model.msg.attachment.custom;

import com.qiyukf.unicorn.api.msg.attachment.MsgAttachment;

import java.util.ArrayList;
import java.util.List;

public class OrderStatusAttachment implements MsgAttachment {
    /**
     * Nothing here sets these fields, so the getters give null and an empty list, unlike the SDK,
     * which fills them from the message.
     */
    private String label;
    private String description;
    private List<OrderStatusButton> buttons = new ArrayList<>();

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public List<OrderStatusButton> getButtons() {
        return buttons;
    }

    public static class OrderStatusButton {
        private String label;
        private String action;
        private String params;

        public String getLabel() {
            return label;
        }

        public String getAction() {
            return action;
        }

        public String getParams() {
            return params;
        }
    }
}
