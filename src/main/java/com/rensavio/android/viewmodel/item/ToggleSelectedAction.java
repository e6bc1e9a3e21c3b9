/*
 * Completion step of deselectOthers: it flips the tapped child's selected state, records the child
 * as selectedChild or clears that field, notifies onSelectChanged and posts a PlainEvent.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.event.PlainEvent;

import io.galvafen.library.core.event.EventHub;

import rx.functions.Action0;

class ToggleSelectedAction implements Action0 {
    final AttributeFlexBoxChildViewModel child;
    final ProductAttributeViewModel owner;

    ToggleSelectedAction(ProductAttributeViewModel owner,
                         AttributeFlexBoxChildViewModel child) {
        this.owner = owner;
        this.child = child;
    }

    @Override
    public void call() {
        // Because the state is flipped, a tap on the already selected child unselects it and
        // leaves selectedChild null.
        child.getSelected().set(!child.getSelected().get());
        if (child.getSelected().get()) {
            owner.selectedChild = child;
        } else {
            owner.selectedChild = null;
        }
        if (owner.onSelectChanged != null) {
            owner.onSelectChanged.call(child.getEntity(), child.getSelected().get());
        }
        // Posted on every toggle, whether or not a callback is set.
        EventHub.post(new PlainEvent());

    }
}
