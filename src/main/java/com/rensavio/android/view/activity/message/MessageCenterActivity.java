/*
 * Activity that creates a MessageCenterViewModel with no inputs. Once the view model is attached,
 * it is passed, cast to MessageCenterViewModel, into attachViewModel, which performs no work, so
 * nothing is marked read here.
 */
package com.rensavio.android.view.activity.message;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.notification.MessageCenterViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：消息中心
 */
public class MessageCenterActivity extends ViewModelActivity {
    public static Intent newIntent(Context context) {
        // No extras are added, since buildViewModel reads nothing from the intent.
        return new Intent(context, MessageCenterActivity.class);
    }

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    public MessageCenterViewModel buildViewModel() {
        return new MessageCenterViewModel();
    }

    public void attachViewModel(MessageCenterViewModel viewModel) {

    }

    @Override
    public void onViewAttached(BaseViewModel viewModel) {
        attachViewModel((MessageCenterViewModel) viewModel);
    }
}
