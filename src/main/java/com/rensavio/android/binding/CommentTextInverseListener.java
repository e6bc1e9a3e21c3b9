/*
 * Pushes text typed into the comment EditText of an ItemOrderCommentBinding back into its view
 * model's comment field. This is the reverse half of the two-way comment binding whose forward
 * half runs in that binding's executeBindings.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class CommentTextInverseListener implements InverseBindingListener {
    final ItemOrderCommentBinding binding;

    CommentTextInverseListener(ItemOrderCommentBinding binder) {
        this.binding = binder;
    }

    @Override
    public void onChange() {
        // Inverse of item.comment.get()
        //         is item.comment.set(text)
        java.lang.String text = TextViewBindingAdapter.getTextString(binding.etComment);
        // localize variables for thread safety
        // item.comment
        android.databinding.ObservableField<String> comment = null;
        // item
        com.rensavio.android.viewmodel.item.CommentViewModel item = binding.item;
        // item != null
        boolean itemNotNull = false;
        // item.comment != null
        boolean itemCommentNotNull = false;


        // When the bound item or its comment field is null, the typed text is dropped and nothing
        // is created to hold it.
        itemNotNull = (item) != (null);
        if (itemNotNull) {


            comment = item.comment;

            itemCommentNotNull = (comment) != (null);
            if (itemCommentNotNull) {

                comment.set(text);
            }
        }
    }
}
