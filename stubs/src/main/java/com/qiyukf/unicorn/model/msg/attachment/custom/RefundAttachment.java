// Stand-in for the NetEase Qiyu (Unicorn) SDK's RefundAttachment.
package com.qiyukf.unicorn.model.msg.attachment.custom;

import com.qiyukf.unicorn.api.msg.attachment.MsgAttachment;

import java.util.ArrayList;
import java.util.List;

public class RefundAttachment implements MsgAttachment {
    /**
     * Nothing sets these, so label and state stay null and items empty, unlike the SDK's parsed
     * message.
     */
    private String label;
    private State state = new State();
    private List<String> items = new ArrayList<>();

    public String getLabel() {
        return label;
    }

    public State getState() {
        return state;
    }

    public List<String> getItems() {
        return items;
    }

    public static class State {
        private String text;
        private String code;

        public String getText() {
            return text;
        }

        public String getCode() {
            return code;
        }
    }
}
