/*
 * Team-member row. onViewAttached copies avatar, role, masked username and team totals from the
 * team entity into bound fields. A click opens the member detail unless the row is read-only, and
 * withDetailVisible sets a flag that is passed on to the detail screen.
 */
package com.rensavio.android.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemMyTeamBinding;
import com.rensavio.android.entity.TeamEntity;
import com.rensavio.android.view.activity.mine.MyTeamDetailActivity;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Regs;

public class TeamMemberViewModel extends BaseViewModel<ViewInterface<ItemMyTeamBinding>> {
    public ObservableField<String> maskedUsername = new ObservableField<>("");
    public ObservableField<String> avatarUrl = new ObservableField<>("");
    public ObservableField<String> roleName = new ObservableField<>("");
    public ObservableField<String> totalCount = new ObservableField<>("0");
    public ObservableField<String> chiefCount = new ObservableField<>("0");
    public ObservableField<String> managerCount = new ObservableField<>("0");
    public ObservableField<String> totalAmount = new ObservableField<>("0.00");
    /**
     * Set by the constructor; when true, openTeamDetail never navigates.
     */
    public boolean readOnly = false;
    public boolean detailVisible = false;
    private TeamEntity team;


    public TeamMemberViewModel(TeamEntity team, boolean readOnly) {
        this.team = team;
        this.readOnly = readOnly;
    }

    private void bindUsername() {
        // Usernames that Regs.isMobile rejects are shown unchanged.
        if (!Regs.isMobile(team.getMember().getUsername())) {
            this.maskedUsername.set(team.getMember().getUsername());
            return;
        }

        // Masks the middle four digits of an 11-digit run, so 13812345678 becomes 138****5678.
        String formattedPhone = team.getMember().getUsername().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        this.maskedUsername.set(formattedPhone);
    }

    public TeamMemberViewModel withDetailVisible(boolean visible) {
        this.detailVisible = visible;
        return this;
    }

    public void openTeamDetail(View view) {
        if (readOnly || team.getMember() == null) {
            return;
        }

        Context context = view.getContext();
        context.startActivity(MyTeamDetailActivity.createIntent(context, team, detailVisible));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_my_team;
    }

    @Override
    public void onViewAttached(View view) {
        // A null team leaves every field at its default: empty strings, counts "0" and amount
        // "0.00". Member and info are checked separately, so either one alone can be absent.
        if (team == null) {
            return;
        }

        if (team.getMember() != null) {
            avatarUrl.set(team.getMember().getAvatarUrl());
            bindUsername();
            roleName.set(team.getMember().getRoleName());
        }

        if (team.getInfo() != null) {
            totalCount.set(team.getInfo().getTotalCount());
            chiefCount.set(team.getInfo().getChiefCount());
            managerCount.set(team.getInfo().getManagerCount());
            totalAmount.set(team.getInfo().getTotalAmount());
        }
    }
}
