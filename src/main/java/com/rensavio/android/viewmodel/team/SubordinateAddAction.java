/*
 * Passes the whole list of subordinate item view models from one load to the owner's
 * onAddViewModel, together with the page that SubordinatePageFunc stored.
 */
package com.rensavio.android.viewmodel.team;

import com.rensavio.android.viewmodel.item.TeamMemberViewModel;

import java.util.List;

import rx.functions.Action1;

class SubordinateAddAction implements Action1<List<TeamMemberViewModel>> {
    final SubordinateListViewModel owner;

    SubordinateAddAction(SubordinateListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(List<TeamMemberViewModel> viewModels) {
        owner.onAddViewModel(owner.page, viewModels);
    }
}
