/*
 * Hosts a ConsultingServiceViewModel that is built without arguments, so this activity needs no
 * intent extras. It has no intent factory. onViewAttached casts the model for the empty
 * bindViewModel.
 */
package com.rensavio.android.view.activity.product;

import com.rensavio.android.viewmodel.activity.productdetail.ConsultingServiceViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

public class ProductDetailConsultingServiceActivity extends ViewModelActivity {

    public ConsultingServiceViewModel newViewModel() {
        return new ConsultingServiceViewModel();
    }

    public void bindViewModel(ConsultingServiceViewModel viewModel) {

    }

    @Override
    public BaseViewModel createViewModel() {
        return newViewModel();
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        bindViewModel((ConsultingServiceViewModel) model);
    }
}
