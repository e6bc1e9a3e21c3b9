/*
 * Full-screen dialog that lists consigners through a DialogShippersVModel. The list, title and
 * selection callback given to the constructor are handed to that view model when createViewModel
 * builds it, and onViewAttached casts the attached model back to that type.
 */
package com.rensavio.android.view.dialog;

import android.content.Context;

import com.rensavio.android.entity.ConsignerEntity;
import com.rensavio.android.viewmodel.item.cart.DialogShippersVModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelDialog;

import java.util.List;

import rx.functions.Action1;

public class ConsignerDialog extends ViewModelDialog {

    /**
     * Passed unchanged to the view model; this class never calls it itself.
     */
    private Action1<ConsignerEntity> callback;
    private List<ConsignerEntity> consigners;
    private String title;

    public ConsignerDialog(Context context, List<ConsignerEntity> consigners,
                           Action1<ConsignerEntity> callback, String title) {
        super(context);
        this.callback = callback;
        this.title = title;
        this.consigners = consigners;
    }

    public DialogShippersVModel newViewModel() {
        return new DialogShippersVModel(consigners, callback, title);
    }

    public void bindViewModel(DialogShippersVModel viewModel) {

    }

    @Override
    public BaseViewModel createViewModel() {
        return newViewModel();
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isChangeDialogAnimation() {
        return true;
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        // The cast holds only while the attached model is the one built by createViewModel.
        bindViewModel((DialogShippersVModel) model);
    }
}
