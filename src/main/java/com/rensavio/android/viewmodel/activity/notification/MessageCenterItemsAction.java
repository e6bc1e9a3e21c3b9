/*
 * Rebuilds the message center list from one DTO: it clears the adapter, adds a fixed consult row,
 * then a system row and a points row whose subtitle and time come from the latest message of each
 * kind, and finally notifies the adapter. A missing message or an empty body falls back to the
 * no-message hint; a missing message also leaves the time empty.
 */
package com.rensavio.android.viewmodel.activity.notification;

import com.rensavio.android.R;
import com.rensavio.android.dto.MessageCenterDTO;
import com.rensavio.android.viewmodel.item.MessageCenterItemViewModel;

import io.galvafen.utils.util.Strings;

import rx.functions.Action1;

class MessageCenterItemsAction implements Action1 {

    final MessageCenterViewModel owner;

    MessageCenterItemsAction(MessageCenterViewModel owner) {
        this.owner = owner;
    }

    public void bindMessageCenter(MessageCenterDTO centerDTO) {
        // Clearing first makes each load replace the rows rather than add to them, so after every
        // call the adapter holds exactly three items.
        owner.getAdapter().clear();
        owner.getAdapter().add(new MessageCenterItemViewModel("message_center_consult"));

        String systemContent=owner.getStrings(R.string.hint_no_message);
        String integralContent=owner.getStrings(R.string.hint_no_message);
        String systemDate="";
        String integralDate="";
        // Example: a system message with an empty body still shows the hint as subtitle, but its
        // created-at time is kept.
        if (centerDTO.getLastSystemMessage()!=null){
            systemContent=centerDTO.getLastSystemMessage().getBody();
            if (Strings.isEmpty(systemContent)){
                systemContent=owner.getStrings(R.string.hint_no_message);
            }
            systemDate=centerDTO.getLastSystemMessage().getCreatedAt();
        }
        if (centerDTO.getLastPointMessage()!=null){
            integralContent=centerDTO.getLastPointMessage().getBody();
            if (Strings.isEmpty(integralContent)){
                integralContent=owner.getStrings(R.string.hint_no_message);
            }
            integralDate=centerDTO.getLastPointMessage().getCreatedAt();
        }

        owner.getAdapter().add(new MessageCenterItemViewModel("message_center_system")
                .setSubtitle(systemContent).setTime(systemDate));
        owner.getAdapter().add(new MessageCenterItemViewModel("message_center_integral")
                .setSubtitle(integralContent).setTime(integralDate));
        owner.getAdapter().notifyDataSetChanged();
    }

    /**
     * Called from doOnNext after the null filter, so bindMessageCenter can dereference the DTO
     * directly.
     */
    public void call(Object object) {
        bindMessageCenter((MessageCenterDTO) object);
    }
}
